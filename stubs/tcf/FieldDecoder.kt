// Stand-in for a renamed library internal (IAB TCF field value and offset functions), members that app/support/MultiFunction.kt calls.
package tcf

interface FieldDecoder {
    fun apply(input: Any?): Any?
    fun isApplicable(): Boolean
}
