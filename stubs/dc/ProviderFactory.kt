// Stand-in for a renamed library internal (a Dagger generated factory), members that app/wrapper/TypedWrapper.kt calls.
package dc

import fc.ModuleProviderFactory

class ProviderFactory(@JvmField val first: inject.Provider, @JvmField val second: inject.Provider, @JvmField val third: ModuleProviderFactory, @JvmField val kind: Int) : inject.Provider {
    /**
     * Always null; a Dagger factory returns a built instance.
     */
    override fun get(): Any? = null
}
