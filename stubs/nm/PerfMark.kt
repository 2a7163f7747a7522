// Stand-in for a renamed library internal (PerfMark; not served), members that app/wrapper/TypedWrapper.kt calls.
package nm

class PerfMark {
    companion object {
        @JvmField val a = Any()
        @JvmStatic fun c() {}
    }
}
