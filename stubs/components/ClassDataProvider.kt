// Stand-in for a renamed library internal (kotlin-reflect DeserializedDescriptorResolver), members that app/core/Dispatcher.kt calls.
package components

import binaryclasses.BinaryClass
import deserialization.ClassData

interface ClassDataProvider {
    fun createClassData(binaryClass: BinaryClass): ClassData?
}
