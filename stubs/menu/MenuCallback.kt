// Stand-in for a renamed library internal (appcompat MenuBuilder.Callback; MenuBuilder is MenuModel, served), members that app/dispatch3/ReplacementPolicy.kt calls.
package menu

import android.view.MenuItem

typealias MenuBuilder = MenuModel

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
    fun onPrepareMenu(menu: MenuBuilder)
}
