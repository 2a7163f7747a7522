// Stand-in for a renamed library internal (appcompat MenuBuilder.Callback, minified; j is the MenuBuilder, the same as Token), members that app/wrapper/TypedWrapper.kt calls.
package o

import android.view.MenuItem

typealias j = Token

interface MenuBuilderCallback {
    fun e(menu: j, item: MenuItem): Boolean
    fun w(menu: j)
}
