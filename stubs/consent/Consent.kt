// Stand-in for a renamed library internal (IAB TCF string decoder), members that cast/CollectionQueryListener.java calls.
package consent

interface ConsentListener {
    fun apply(obj: Any?): Any?
}

class BitReader {
    /**
     * Always 0, and consumes no bits.
     */
    fun readBits(count: Int): Int = 0
}

class FieldDefinition {
    fun readCount(reader: BitReader): Int = 0
    fun read(reader: BitReader): Int = 0

    companion object {
        @JvmField val CORE_NUM_PUB_RESTRICTION = FieldDefinition()
        @JvmField val PURPOSE_ID = FieldDefinition()
        @JvmField val RESTRICTION_TYPE = FieldDefinition()
    }
}
