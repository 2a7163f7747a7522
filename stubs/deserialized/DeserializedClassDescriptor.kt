// Stand-in for a renamed library internal (kotlin-reflect deserialized class descriptor and member scope), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package deserialized

import deserialization.ClassProto
import deserialization.DeserializationComponents

class DeserializedClassDescriptor(
    val context: DeserializationComponents,
    val classProto: ClassProto,
    val nameResolver: Any?,
    val metadataVersion: Any?,
    val sourceElement: Any?
) {
    val scope = deserialization.DeserializationContext(context, nameResolver)
    val protoContainer: Any? = null

    fun memberScope(): DeserializedMemberScope = DeserializedMemberScope()
}

class DeserializedMemberScope {
    fun classNames(): Set<Any?> = emptySet()
}
