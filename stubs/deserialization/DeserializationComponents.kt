// Stand-in for a renamed library internal (kotlin-reflect deserialization components and class data), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package deserialization

import metadata.TypeTable
import naming.ClassId

class DeserializationComponents {
    val classDescriptorFactories: List<ClassFactory> = emptyList()
    val classDataFinder = ClassDataFinder()
    val packageFragments: Any? = null
    val annotationLoader = AnnotationLoader()

    fun createContext(fragment: Any?, nameResolver: Any?, typeTable: TypeTable, versionRequirements: Any?, metadataVersion: Any?, source: Any?): DeserializationComponents = this

    class AnnotationLoader {
        fun loadTypeAnnotations(type: proto.TypeNameRef, nameResolver: metadata.NameResolver): List<Any?> = emptyList()
        fun loadEnumEntryAnnotations(container: Any?, proto: proto.EnumEntryProto): List<Any?> = emptyList()
    }

    interface ClassFactory {
        fun createClass(classId: ClassId): Any?
    }

    class ClassDataFinder {
        fun findClassData(classId: ClassId): ClassData? = null
    }
}

class ClassProto(val typeTable: Any?, val versionRequirementTable: Any?)

// kotlin-reflect MemberDeserializer and its context, members that app/dispatch/DispatchTask.kt calls.
class MemberDeserializer(val context: DeserializationContext)

class DeserializationContext(val components: Any?, val nameResolver: Any?)
