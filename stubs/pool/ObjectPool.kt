// Stand-in for a renamed library internal (a fixed-size object pool), members that app/dispatch3/ReplacementPolicy.kt calls.
package pool

class ObjectPool(@JvmField val maxSize: Int)
