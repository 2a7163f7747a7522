// Stand-in for a renamed library internal (kotlin-reflect KotlinJvmBinaryClass.AnnotationArgumentVisitor), members that app/adapter/ExceptionHandler.kt calls.
package hp

import op.CallableId
import op.NameSegment
import tp.Value

interface ChildProvider {
    fun visitArray(name: NameSegment): ValueConverter?
    fun visit(name: NameSegment, value: Any?)
    fun visitAnnotation(classId: CallableId, name: NameSegment): ChildProvider?
    fun visitEnum(name: NameSegment, enumClassId: CallableId, enumEntryName: NameSegment)
    fun visitClassLiteral(name: NameSegment, value: Value)
    fun visitEnd()
}
