// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Callback), type only, for app/callbacks/SwitchingCallback.kt calls.
package androidx.room

open class p_2 {
    // kotlin-reflect lazy Java type parameter resolver fields, for div/view/DispatchLambda.kt
    @JvmField var b = 0
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
}
