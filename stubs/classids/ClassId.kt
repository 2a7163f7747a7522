// Stand-in for a renamed library internal (kotlin-reflect ClassId, the same as naming.ClassId), for app/core/Dispatcher.kt.
package classids

typealias ClassId = naming.ClassId
