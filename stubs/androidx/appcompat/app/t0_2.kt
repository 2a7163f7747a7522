// Stand-in for a renamed library internal (an int-keyed holder; not appcompat), members that app/wrapper/TypedWrapper.kt calls.
package androidx.appcompat.app

class t0_2(@JvmField val a: Int) {
    fun h(value: Int) {}
}
