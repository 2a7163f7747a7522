// Stand-in for a renamed library internal (appcompat AppCompatCallback, minified), members that app/core/TaggedHolder.kt calls.
package androidx.appcompat.app

import actionmode.ModeHandle

interface p_2 {
    fun onSupportActionModeFinished(mode: ModeHandle?)
}
