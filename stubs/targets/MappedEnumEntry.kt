// Stand-in for a renamed library internal (kotlin-reflect KotlinTarget and KotlinRetention entries), members that androidx/lifecycle/LazyInitializer.kt calls.
package targets

class MappedEnumEntry(@JvmField val name: String)
