// Stand-in for a renamed library internal (androidx.core ContentInfoCompat.Compat31Impl), members that app/adapter/ExceptionHandler.kt calls.
package app.adapter2

import android.view.ContentInfo

class ContentInfoWrapper(@JvmField val info: ContentInfo)
