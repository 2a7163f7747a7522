// Stand-in for a renamed library internal (kotlin-reflect Java annotation target and retention mapping), members that androidx/lifecycle/LazyInitializer.kt calls.
package annotationmapping

object AnnotationArgumentMapper {
    @JvmField val enumEntriesByName: Map<String, Any?> = emptyMap()
    @JvmStatic fun mapArguments(arguments: List<*>): Any? = null
}

object AnnotationParameterNames {
    @JvmField val enumValue: Any = "value"
    @JvmField val arrayValue: Any = "allowedTargets"
}

class EnumArgumentAnnotation(@JvmField val argument: Any?)

class TargetArgumentAnnotation(@JvmField val argument: Any?)
