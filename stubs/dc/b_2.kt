// Stand-in for a renamed library internal (a Dagger generated factory), members that app/wrapper/TypedWrapper.kt calls.
package dc

import fc.g_2

class b_2(@JvmField val first: kn.a_2, @JvmField val second: kn.a_2, @JvmField val third: g_2, @JvmField val kind: Int) : kn.a_2 {
    override fun get(): Any? = null
}
