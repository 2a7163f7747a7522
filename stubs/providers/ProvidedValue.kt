// Stand-in for a renamed library internal (a provided value), members that androidx/lifecycle/v0_2.kt calls.
package providers

class ProvidedValue(@JvmField val value: Any?)
