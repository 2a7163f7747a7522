// Stand-in for a renamed library internal (kotlin-reflect ClassifierDescriptor), members that app/adapter/ExceptionHandler.kt calls.
package qo

interface ClassifierRef {
    val typeConstructor: TypeConstructor

    class TypeConstructor {
        @JvmField val supertypes: Any? = emptyList<Any?>()
    }
}
