// Stand-in for a renamed library internal (kotlin-reflect annotation argument visitors), members that app/core/MediaAdapter.kt calls.
package app.annotations

import app.constants.ClassLiteral
import app.ui.CallableId
import app.ui.NameSegment

interface Stream

interface ArgumentVisitor {
    fun visitArray(name: NameSegment): Stream
    fun visitEnum(name: NameSegment, enumClassId: CallableId, enumEntryName: NameSegment)
    fun visitEnd()
    fun visitAnnotation(classId: CallableId, name: NameSegment?): ArgumentVisitor?
    fun visitClassLiteral(name: NameSegment, value: ClassLiteral)
    fun visit(name: NameSegment, value: Any?)
}
