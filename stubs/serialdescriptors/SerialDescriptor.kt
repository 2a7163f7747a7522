// Stand-in for a renamed library internal (kotlinx.serialization SerialDescriptor), members that app/dispatch/DispatchTask.kt calls.
package serialdescriptors

interface SerialDescriptor {
    fun elementsCount(): Int
    fun elementName(index: Int): String
    fun elementAnnotations(index: Int): List<Any?>
}
