// Stand-in for a renamed library internal (appcompat action-mode fade-out listener, minified), members that app/core/TaggedHolder.kt calls.
package androidx.appcompat.app

class ActionModeFadeOutListener(@JvmField val target: Any?, @JvmField val kind: Int)
