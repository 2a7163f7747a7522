// Stand-in for a renamed library internal (kotlin-reflect GivenFunctionsMemberScope), members that app/core2/DescriptorSupplier.kt calls.
package yp

class GivenFunctionsMemberScope {
    @JvmField val b = ClassDescriptor()

    fun h(): List<Any?> = emptyList()

    class ClassDescriptor {
        fun p(): TypeConstructor = TypeConstructor()
    }

    class TypeConstructor {
        fun f(): Any? = null
    }
}
