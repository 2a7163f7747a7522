// Stand-in for a renamed library internal (kotlin-reflect AbstractTypeConstructor supertypes), members that androidx/lifecycle/LazyInitializer.kt calls.
package lazysupertypes

class LazySupertypes(@JvmField val compute: (() -> Any?)?)
