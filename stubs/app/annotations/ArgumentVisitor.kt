// Stand-in for a renamed library internal (kotlin-reflect annotation argument visitors), members that app/core/MediaAdapter.kt calls.
package app.annotations

import app.constants.ClassLiteral
import app.ui.CallableId
import app.ui.NameSegment

interface Stream

interface ArgumentVisitor {
    fun openStream(paramInt: NameSegment): Stream
    fun writeFrame(name: NameSegment, id: CallableId, entry: NameSegment)
    fun flushPending()
    fun newExchange(request: CallableId, context: NameSegment?): ArgumentVisitor?
    fun writeHeaders(headers: NameSegment, name: ClassLiteral)
    fun writeValue(name: NameSegment, value: Any?)
}
