// Stand-in for a renamed library internal (kotlin-reflect ClassDeserializer and its key), members that div/view/DispatchLambda.kt calls.
package deserializer

import deserialization.ClassData
import deserialization.DeserializationComponents
import naming.ClassId

class ClassDeserializer(val components: DeserializationComponents) {
    fun deserializeClass(classId: ClassId, classData: ClassData?): Any? = null

    companion object {
        @JvmField val blockedClassIds: Set<ClassId> = emptySet()
    }
}

class ClassKey(val classId: ClassId, val classData: ClassData?)
