// Stand-in for a renamed library internal (DivKit DivFocusBinder and input text binding), members that div/view files call.
package binding

import android.view.View
import expression.ExpressionResolver
import model.Border

class FocusBinder(@JvmField val actionBinder: Any) {
    companion object {
        @JvmStatic fun applyBorder(border: Border, view: View, resolver: ExpressionResolver) {}
    }
}

class TextBinding
