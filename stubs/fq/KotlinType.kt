// Stand-in for a renamed library internal (kotlin-reflect KotlinType), members that app/adapter/ExceptionHandler.kt calls.
package fq

class KotlinType {
    val constructor = TypeConstructor()

    class TypeConstructor {
        val declarationDescriptor: Descriptor? = null
    }

    class Descriptor {
        val original: Any? = null
    }
}
