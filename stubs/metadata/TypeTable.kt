// Stand-in for a renamed library internal (kotlin-reflect TypeTable), members that div/view/DispatchLambda.kt calls.
package metadata

class TypeTable(@JvmField val typeTable: Any?)

// kotlin-reflect NameResolver, type only, for app/dispatch/DispatchTask.kt.
interface NameResolver
