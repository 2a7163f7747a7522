// Stand-in for a renamed library internal (appcompat action-mode fade-out listener, minified), members that app/core/TaggedHolder.kt calls.
package androidx.appcompat.app

class z_2(@JvmField val target: Any?, @JvmField val kind: Int)
