// Stand-in for a renamed library internal (a Dagger module and its provider factory), members that app/wrapper/TypedWrapper.kt calls.
package fc

class f_2

class g_2(@JvmField val module: f_2, @JvmField val kind: Int) : kn.a_2 {
    override fun get(): Any? = null
}
