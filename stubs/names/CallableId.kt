// Stand-in for a renamed library internal (kotlin-reflect ClassId, the same as naming.ClassId), for app/dispatch3/ReplacementPolicy.kt.
package names

typealias CallableId = naming.ClassId
