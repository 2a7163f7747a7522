// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper), type only, for app/support/MultiFunction.kt and app/callbacks/SwitchingCallback.kt.
package sqlitesupport

interface OpenHelper
