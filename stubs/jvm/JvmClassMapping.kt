// Stand-in for a renamed library internal (kotlin JvmClassMappingKt), members that app/core/Dispatcher.kt calls.
package jvm

import reflection.ClassRef

object JvmClassMapping {
    @JvmStatic fun javaClassOf(key: ClassRef): Class<*> = key.java
}
