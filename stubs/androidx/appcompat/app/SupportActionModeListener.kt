// Stand-in for a renamed library internal (appcompat AppCompatCallback, minified; named for its one called member, as appcompat's own AppCompatCallback takes its ActionMode), members that app/core/TaggedHolder.kt calls.
package androidx.appcompat.app

import actionmode.ModeHandle

interface SupportActionModeListener {
    fun onSupportActionModeFinished(mode: ModeHandle?)
}
