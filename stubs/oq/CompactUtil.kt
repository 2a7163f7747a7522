// Stand-in for a renamed library internal (kotlin-reflect compact() helper), members that app/core2/DescriptorSupplier.kt calls.
package oq

class CompactUtil {
    companion object {
        @JvmStatic fun d(list: ArrayList<Any?>): Any? = null
    }
}
