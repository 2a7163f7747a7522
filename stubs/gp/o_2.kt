// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Configuration), members that app/callbacks/SwitchingCallback.kt calls.
package gp

class o_2 {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
