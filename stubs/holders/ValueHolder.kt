// Stand-in for a renamed library internal (a value holder), members that androidx/lifecycle/LazyInitializer.kt calls.
package holders

class ValueHolder(@JvmField val value: Any?)
