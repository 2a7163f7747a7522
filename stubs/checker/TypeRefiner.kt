// Stand-in for a renamed library internal (kotlin-reflect KotlinTypeRefiner and NewCapturedTypeConstructor), members that app/dispatch/DispatchTask.kt calls.
package checker

import typemodel.KotlinTypeMarker

class TypeRefiner {
    fun refineType(type: KotlinTypeMarker): Any? = type
}

class NewCapturedTypeConstructor(val supertypesLazy: Any?)
