// Stand-in for a renamed library internal (kotlin-reflect ClassId and NameResolver, the same as naming.ClassId and nameresolution.NameResolver), for app/dispatch3/ReplacementPolicy.kt and app/core/Dispatcher.kt.
package names

typealias CallableId = naming.ClassId
typealias NameResolver = nameresolution.NameResolver
