// Stand-in for a renamed library internal (DivKit DivSelectView), members that app/core/MediaAdapter.kt calls.
package app.views

import app.bindings.ValueUpdater

class SelectView {
    var text: CharSequence? = null
        private set

    fun setValueUpdater(updater: ValueUpdater) {}
    fun setText(text: CharSequence) {
        this.text = text
    }
}
