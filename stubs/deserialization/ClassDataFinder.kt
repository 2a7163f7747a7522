// Stand-in for a renamed library internal (kotlin-reflect ClassData, ClassDataFinder, ProtoContainer and AnnotationAndConstantLoader), members that app/dispatch3/ReplacementPolicy.kt, div/view/DispatchLambda.kt and app/core/Dispatcher.kt call (each finder implements one of the two lookups).
package deserialization

import naming.ClassId

/**
 * Every field has a default here, unlike kotlin-reflect's ClassData, which requires all four.
 */
class ClassData(
    val nameResolver: Any? = null,
    val classProto: ClassProto = ClassProto(null, null),
    val metadataVersion: Any? = null,
    val sourceElement: Any? = null
)

/**
 * Both lookups give null unless overridden, so an implementer of one still answers null from the
 * other; kotlin-reflect's ClassDataFinder has only an abstract findClassData.
 */
interface ClassDataFinder {
    fun findClass(classId: ClassId): ClassData? = null
    fun findClassData(classId: naming.ClassId): ClassData? = null
}

open class ProtoContainer(@JvmField val nameResolver: Any?)

class ClassContainer(@JvmField val classProto: proto.ProtoMessage, nameResolver: Any?) : ProtoContainer(nameResolver)

interface AnnotationAndConstantLoader {
    fun loadTypeParameterAnnotations(proto: proto.ProtoTypeParameter, nameResolver: nameresolution.NameResolver): List<Any?>
    fun loadTypeAnnotations(proto: proto.ProtoType, nameResolver: nameresolution.NameResolver): List<Any?>
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: proto.ProtoProperty, expectedType: types.KotlinType): Any?
    fun loadPropertyConstant(container: ProtoContainer, proto: proto.ProtoProperty, expectedType: types.KotlinType): Any?
    fun loadCallableAnnotations(container: ProtoContainer, proto: protobuf.MessageLite, kind: Int): List<Any?>
    fun loadValueParameterAnnotations(container: ProtoContainer, callableProto: protobuf.MessageLite, kind: Int, parameterIndex: Int, proto: proto.ProtoValueParameter): List<Any?>
    fun loadClassAnnotations(container: ClassContainer): List<Any?>
    fun loadEnumEntryAnnotations(container: ClassContainer, proto: proto.ProtoEnumEntry): List<Any?>
    fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: protobuf.MessageLite, kind: Int): List<Any?>
    fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: proto.ProtoProperty): List<Any?>
    fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: proto.ProtoProperty): List<Any?>
}
