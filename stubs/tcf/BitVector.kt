// Stand-in for a renamed library internal (IAB TCF BitReader), members that app/support/MultiFunction.kt calls.
package tcf

class BitVector {
    /**
     * Always zero or false here, whatever the offset; the TCF reader reads bits.
     */
    fun readLong(offset: Int): Long = 0
    fun readBit(offset: Int) = false
    fun readInt(offset: Int) = 0
}
