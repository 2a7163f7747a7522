// Stand-in for a renamed library internal (appcompat MenuItemHoverListener, minified), members that app/adapter/ExceptionHandler.kt calls.
package androidx.appcompat.widget

import o.Listener
import o.Token

interface i2_2 {
    fun onItemHoverEnter(token: Token, item: Listener)
    fun onItemHoverExit(token: Token, item: Listener)
}
