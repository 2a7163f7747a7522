// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Callback), type only, for app/callbacks/SwitchingCallback.kt calls.
package androidx.room

open class p_2
