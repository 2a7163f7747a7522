// Stand-in for a renamed library internal (androidx.sqlite SupportSQLiteOpenHelper.Factory), members that app/support/MultiFunction.kt and app/callbacks/SwitchingCallback.kt call.
package sqlitesupport

import database.OpenHelperConfiguration

interface OpenHelperFactory {
    fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper
}
