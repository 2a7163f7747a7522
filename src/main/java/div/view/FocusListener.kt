/*
 * Applies border styles and runs actions when a view gains or loses focus, using the binder's
 * action binder and the binding context's expression resolver. The four style and action fields
 * start null and are set after construction. A null field skips its step, so a listener with no
 * fields set does nothing on focus changes.
 */
package div.view

import android.view.View

import binding.FocusBinder
import core.BindingContext
import model.Border

class FocusListener(@JvmField val binder: FocusBinder, @JvmField val bindingContext: BindingContext) : View.OnFocusChangeListener {
    /**
     * Also gates the blur border: without a focus border, blurStyle is never applied.
     */
    @JvmField var focusStyle: Border? = null
    @JvmField var blurStyle: Border? = null
    @JvmField var focusActions: List<Any?>? = null
    @JvmField var blurActions: List<Any?>? = null

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binder = this.binder
        val bindingContext = this.bindingContext
        if (hasFocus) {
            // On gaining focus, the focus border is applied before the focus actions run.
            this.focusStyle?.let { FocusBinder.applyBorder(it, v, bindingContext.expressionResolver) }
            this.focusActions?.let {
                (binder.actionBinder as ActionBinder).handleActions(bindingContext, v, it, "focus")
            }
        } else {
            // The blur border is only applied when a focus border is set
            if (this.focusStyle != null) {
                this.blurStyle?.let { FocusBinder.applyBorder(it, v, bindingContext.expressionResolver) }
            }
            // Blur actions run whether or not a focus border is set.
            this.blurActions?.let {
                (binder.actionBinder as ActionBinder).handleActions(bindingContext, v, it, "blur")
            }
        }
    }
}
