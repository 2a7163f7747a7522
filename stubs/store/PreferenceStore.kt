// Stand-in for a renamed library internal (Firebase preference store), members that app/notification/ContextTypeHolder.kt calls.
package store

import android.content.Context

class PreferenceStore(@JvmField val context: Context)
