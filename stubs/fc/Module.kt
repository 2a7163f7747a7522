// Stand-in for a renamed library internal (a Dagger module and its provider factory), members that app/wrapper/TypedWrapper.kt calls.
package fc

class Module

class ModuleProviderFactory(@JvmField val module: Module, @JvmField val kind: Int) : inject.Provider {
    override fun get(): Any? = null
}
