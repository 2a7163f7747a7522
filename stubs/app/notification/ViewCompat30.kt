// Stand-in for a renamed library internal (androidx.core WindowInsetsControllerCompat.Impl30), members that app/adapter/ExceptionHandler.kt calls.
package app.notification

import android.view.View

class ViewCompat30(@JvmField var view: View?, @JvmField val kind: Int)
