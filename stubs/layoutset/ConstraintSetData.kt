// Stand-in for a renamed library internal (ConstraintLayout ConstraintSet), members that app/core/TaggedHolder.kt calls.
package layoutset

import android.content.Context
import android.util.AttributeSet

class ConstraintSetData {
    @JvmField val constraints = HashMap<Int, ConstraintEntry>()

    companion object {
        // Ignores the attributes and returns a blank entry; ConstraintSet fills the entry from
        // them.
        @JvmStatic
        fun createEntry(context: Context, attrs: AttributeSet, override: Boolean): ConstraintEntry = ConstraintEntry()
    }
}
