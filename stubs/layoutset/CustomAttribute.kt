// Stand-in for a renamed library internal (ConstraintLayout ConstraintAttribute), members that app/core/TaggedHolder.kt calls.
package layoutset

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object CustomAttribute {
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, custom: HashMap<String, Any?>) {}
}
