// Stand-in for a renamed library internal (DivKit border helpers), members that app/dispatch3/ReplacementPolicy.kt calls.
package divutil

import divmodel.Border

object BorderUtils {
    @JvmStatic fun isConstantlyEmpty(border: Border): Boolean = false
}
