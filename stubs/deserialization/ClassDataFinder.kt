// Stand-in for a renamed library internal (kotlin-reflect ClassData and ClassDataFinder), members that app/dispatch3/ReplacementPolicy.kt calls.
package deserialization

import names.CallableId

class ClassData

interface ClassDataFinder {
    fun findClass(classId: CallableId): ClassData?
}
