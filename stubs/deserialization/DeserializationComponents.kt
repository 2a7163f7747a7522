// Stand-in for a renamed library internal (kotlin-reflect deserialization components and class data), members that div/view/DispatchLambda.kt calls.
package deserialization

import metadata.TypeTable
import naming.ClassId

class DeserializationComponents {
    val classDescriptorFactories: List<ClassFactory> = emptyList()
    val classDataFinder = ClassDataFinder()
    val packageFragments: Any? = null

    fun createContext(fragment: Any?, nameResolver: Any?, typeTable: TypeTable, versionRequirements: Any?, metadataVersion: Any?, source: Any?): DeserializationComponents = this

    interface ClassFactory {
        fun createClass(classId: ClassId): Any?
    }

    class ClassDataFinder {
        fun findClassData(classId: ClassId): ClassData? = null
    }
}

class ClassProto(val typeTable: Any?, val versionRequirementTable: Any?)
