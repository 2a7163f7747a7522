// Stand-in for a renamed library internal (appcompat Toolbar and menu listener interfaces, minified), type only, for app/wrapper/TypedWrapper.kt and app/dispatch3/ReplacementPolicy.kt.
package androidx.appcompat.widget

interface b1_2

interface r_2

interface u3_2
