// Stand-in for a renamed library internal (a factory by kind), members that app/core/MediaAdapter.kt calls.
package app.factories

class KeyedFactory(@JvmField val kind: Int)
