// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Factory), members that app/support/MultiFunction.kt calls.
package sqlitesupport

import database.OpenHelperConfiguration

interface OpenHelperFactory {
    fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper
}
