// Stand-in for a renamed library internal (DivKit DivBorderSupports), members that app/dispatch3/ReplacementPolicy.kt calls.
package divview

import android.view.View
import divmodel.Border
import expression.ExpressionResolver

interface BorderView {
    fun applyBorder(border: Border?, view: View, resolver: ExpressionResolver)
}
