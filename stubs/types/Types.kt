// Stand-in for a renamed library internal (kotlin-reflect KotlinType, AbstractTypeConstructor, WrappedType and TypeUtils; Supertypes and KotlinType are in TypeConstructors.kt), members that androidx/lifecycle/v0_2.kt calls.
package types

import memberscopes.MemberScope

abstract class Type {
    abstract fun memberScope(): MemberScope
}

abstract class SupertypeProvider {
    abstract fun computeSupertypes(): Collection<KotlinType>
}

class WrappedType(@JvmField val delegate: Any?)

object TypeTransforms {
    @JvmStatic fun transform(type: Any?): Any? = type
}
