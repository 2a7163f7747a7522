// Stand-in for a renamed library internal (kotlin-reflect AbstractTypeConstructor supertypes), members that androidx/lifecycle/v0_2.kt calls.
package lazysupertypes

class LazySupertypes(@JvmField val compute: (() -> Any?)?)
