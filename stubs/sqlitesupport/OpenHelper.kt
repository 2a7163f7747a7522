// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper), type only, for app/support/MultiFunction.kt.
package sqlitesupport

interface OpenHelper
