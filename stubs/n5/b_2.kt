// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Factory), members that app/callbacks/SwitchingCallback.kt calls.
package n5

interface b_2 {
    fun e(configuration: gp.o_2): c_2
}
