// Stand-in for a renamed library internal (a byte buffer allocator), members that app/support/ErrorWrapper.kt calls.
package alloc

object Allocator {
    @JvmStatic fun allocate(size: Int): Any = ByteArray(size)
}
