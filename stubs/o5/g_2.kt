// Stand-in for a renamed library internal (androidx.sqlite FrameworkSQLiteOpenHelper), members that app/callbacks/SwitchingCallback.kt calls.
package o5

import android.content.Context

class g_2(context: Context, name: String?, callback: androidx.room.p_2, useNoBackupDirectory: Boolean, allowDataLossOnRecovery: Boolean) : n5.c_2
