// Stand-in for a renamed library internal (androidx.core ContentInfoCompat), members that app/adapter/ExceptionHandler.kt calls.
package app.notification

import app.adapter2.ContentInfoWrapper

class ContentInfoCompat(@JvmField val compat: ContentInfoWrapper)
