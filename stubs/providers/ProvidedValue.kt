// Stand-in for a renamed library internal (a provided value), members that androidx/lifecycle/LazyInitializer.kt calls.
package providers

class ProvidedValue(@JvmField val value: Any?)
