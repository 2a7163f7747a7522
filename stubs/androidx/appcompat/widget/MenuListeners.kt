// Stand-in for a renamed library internal (appcompat ActionMenuView.OnMenuItemClickListener and Toolbar.OnMenuItemClickListener, whose onMenuItemClick their callers inline, and a menu listener, minified), type only, for app/wrapper/TypedWrapper.kt and app/dispatch3/ReplacementPolicy.kt.
package androidx.appcompat.widget

interface b1_2

interface ActionMenuItemClickListener

interface ToolbarItemClickListener
