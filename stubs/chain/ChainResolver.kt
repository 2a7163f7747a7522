// Stand-in for a renamed library internal (a node matcher chain), members that app/dispatch/DispatchTask.kt calls.
package chain

import nodes.Node

class ChainResolver(val matcher: Matcher) {
    interface Matcher {
        fun matches(node: Node): Boolean
    }
}
