// Stand-in for a renamed library internal (androidx.sqlite FrameworkSQLiteOpenHelper), members that app/support/MultiFunction.kt and app/callbacks/SwitchingCallback.kt call.
package sqlite

import android.content.Context
import androidx.room.OpenHelperCallback
import sqlitesupport.OpenHelper

class FrameworkOpenHelper(context: Context, name: String?, callback: OpenHelperCallback, useNoBackupDirectory: Boolean, allowDataLossOnRecovery: Boolean) : OpenHelper
