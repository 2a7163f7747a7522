// Stand-in for a renamed library internal (DivKit two-way string variable binder callbacks), members that app/core/MediaAdapter.kt calls.
package app.select

import app.bindings.ValueUpdater

interface SelectionObserver {
    fun setValueUpdater2(m: ValueUpdater)
    fun setSelectedOptionText(text: Any?)
}
