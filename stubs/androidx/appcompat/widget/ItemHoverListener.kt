// Stand-in for a renamed library internal (appcompat MenuItemHoverListener, minified, over the stand-in menu types; appcompat's own MenuItemHoverListener takes MenuBuilder and MenuItem), members that app/adapter/ExceptionHandler.kt calls.
package androidx.appcompat.widget

import o.Listener
import o.Token

interface ItemHoverListener {
    fun onItemHoverEnter(token: Token, item: Listener)
    fun onItemHoverExit(token: Token, item: Listener)
}
