// Stand-in for a renamed library internal (kotlin-reflect KotlinType), members that app/adapter/ExceptionHandler.kt, app/core2/DescriptorSupplier.kt and div/view/DispatchLambda.kt (as types.KotlinType) call.
package fq

class KotlinType {
    val constructor = TypeConstructor()

    fun refine(refiner: Any?): KotlinType = this

    fun B(): Any? = null

    class TypeConstructor {
        val declarationDescriptor: Descriptor? = null
    }

    class Descriptor {
        val original: Any? = null
    }
}
