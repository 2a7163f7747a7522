// Stand-in for a renamed library internal (IAB TCF range-entry reader), members that cast/CollectionQueryListener.java calls.
package encoding

import consent.BitReader

object VarIntReader {
    @JvmStatic fun read(reader: BitReader, offset: Int): Int = 0
}
