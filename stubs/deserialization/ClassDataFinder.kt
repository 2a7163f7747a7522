// Stand-in for a renamed library internal (kotlin-reflect ClassData and ClassDataFinder), members that app/dispatch3/ReplacementPolicy.kt and div/view/DispatchLambda.kt call.
package deserialization

import names.CallableId

class ClassData(
    val nameResolver: Any? = null,
    val classProto: ClassProto = ClassProto(null, null),
    val metadataVersion: Any? = null,
    val sourceElement: Any? = null
)

interface ClassDataFinder {
    fun findClass(classId: CallableId): ClassData?
}
