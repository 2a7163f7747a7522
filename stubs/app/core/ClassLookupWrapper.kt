// Stand-in for a renamed library internal (kotlin-reflect KotlinClassFinder result), members that app/notification/ContextTypeHolder.kt calls.
package app.core

class ClassLookupWrapper(@JvmField val target: Any?, @JvmField val kind: Int)
