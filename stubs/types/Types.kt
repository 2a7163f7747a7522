// Stand-in for a renamed library internal (kotlin-reflect KotlinType, AbstractTypeConstructor, WrappedType and TypeUtils), members that androidx/lifecycle/LazyInitializer.kt and div/view/DispatchLambda.kt call.
package types

import memberscopes.MemberScope

abstract class Type {
    abstract fun memberScope(): MemberScope
}

abstract class SupertypeProvider {
    abstract fun computeSupertypes(): Collection<Any?>
}

@Suppress("UNCHECKED_CAST")
class Supertypes(allSupertypes: Collection<*>) {
    val allSupertypes: Collection<KotlinType> = allSupertypes as Collection<KotlinType>
    var supertypesWithoutCycles: List<KotlinType>? = null
}

class WrappedType(@JvmField val delegate: Any?)

object TypeTransforms {
    @JvmStatic fun transform(type: Any?): Any? = type
}
