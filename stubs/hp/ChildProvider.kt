// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor), members that app/adapter/ExceptionHandler.kt calls.
package hp

import op.CallableId
import op.NameSegment
import tp.Value

interface ChildProvider {
    fun createConverter(name: NameSegment): ValueConverter?
    fun setMetadataField(f: NameSegment, v: Any?)
    fun createChild(id: CallableId, name: NameSegment): ChildProvider?
    fun onEmpty(result: NameSegment, data: CallableId, argAsmName: NameSegment)
    fun onTrackSelected(name: NameSegment, value: Value)
    fun onEnd()
}
