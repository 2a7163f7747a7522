// Stand-in for a renamed library internal (Glide FactoryPools.Factory), members that app/support/MultiFunction.kt calls.
package pool

interface PoolFactory {
    fun create(): Any
}
