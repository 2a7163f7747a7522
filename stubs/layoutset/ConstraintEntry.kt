// Stand-in for a renamed library internal (ConstraintLayout ConstraintSet.Constraint), members that app/core/TaggedHolder.kt calls.
package layoutset

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintAttribute

class ConstraintEntry {
    @JvmField var viewId: Int = -1
    @JvmField val layout = Layout()
    @JvmField val propertySet = Attributes()
    @JvmField val transform = Attributes()
    @JvmField val motion = Attributes()
    @JvmField val customAttributes = HashMap<String, ConstraintAttribute>()

    open class Attributes {
        // Empty here, while ConstraintLayout reads the styled attributes into these fields.
        fun fillFromAttributes(context: Context, attrs: AttributeSet) {}
    }

    class Layout : Attributes() {
        @JvmField var isGuideline = false
        @JvmField var helperType = 0
    }
}
