// Stand-in for a renamed library internal (IAB TCF range-entry decoder), members that app/support/MultiFunction.kt calls.
package bits

import tcf.BitVector

object RangeDecoder {
    @JvmStatic fun maxIdFromRanges(reader: BitVector, offset: Int): Int = 0
}
