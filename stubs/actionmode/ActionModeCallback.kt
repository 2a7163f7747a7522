// Stand-in for a renamed library internal (appcompat ActionMode.Callback), members that app/core/TaggedHolder.kt calls.
package actionmode

import android.view.MenuItem
import menu.MenuModel

interface ActionModeCallback {
    fun onActionItemClicked(mode: ModeHandle, item: MenuItem): Boolean
    fun onCreateActionMode(mode: ModeHandle, menu: MenuModel): Boolean
    fun onPrepareActionMode(mode: ModeHandle, menu: MenuModel): Boolean
    fun onDestroyActionMode(mode: ModeHandle)
}
