// Stand-in for a renamed library internal (androidx.core WindowInsetsControllerCompat.Impl), members that app/adapter/ExceptionHandler.kt calls.
package app.notification

import android.view.View

class ViewCompatBase(@JvmField val view: View, @JvmField val kind: Int)
