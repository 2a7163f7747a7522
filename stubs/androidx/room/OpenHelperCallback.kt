// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Callback, named like the OpenHelper stand-ins), type only, for app/callbacks/SwitchingCallback.kt, app/support/MultiFunction.kt and sqlite/FrameworkOpenHelper.kt.
package androidx.room

open class OpenHelperCallback {
    // kotlin-reflect lazy Java type parameter resolver fields, for div/view/DispatchLambda.kt
    @JvmField var b = 0
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
}
