// Stand-in for a renamed library internal (a node), type only, for app/dispatch/DispatchTask.kt.
package nodes

class Node
