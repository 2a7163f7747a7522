// Stand-in for a renamed library internal (kotlin-reflect DeserializationComponents and ClassDeserializer), members that androidx/lifecycle/LazyInitializer.kt calls.
package deserializationcore

import nameresolution.NameResolver

object ClassFilter {
    @JvmField val excludedClassIds: Set<Any> = emptySet()
}

class Components {
    @JvmField val annotationLoader = AnnotationLoader()

    class AnnotationLoader {
        fun loadAnnotations(proto: Any?, nameResolver: NameResolver): List<Any?> = emptyList()
    }
}
