// Stand-in for a renamed library internal (IAB TCF FieldDefs), members that app/support/MultiFunction.kt and ErrorWrapper.kt call.
package tcf

enum class FieldDefs {
    PPTC_NUM_CUSTOM_PURPOSES, V1_VENDOR_IS_RANGE_ENCODING, V1_VENDOR_MAX_VENDOR_ID, V1_VENDOR_NUM_ENTRIES, PPTC_CUSTOM_PURPOSES_CONSENT;

    fun getOffset(reader: BitVector): Int = 0
    fun read(reader: BitVector): Any? = null
}
