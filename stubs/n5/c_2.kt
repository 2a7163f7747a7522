// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper), type only, for app/callbacks/SwitchingCallback.kt calls.
package n5

interface c_2
