// Stand-in for a renamed library internal (kotlinx.serialization ClassValueCache), members that app/dispatch/DispatchTask.kt calls.
package cache

class ClassValueCache(val compute: Any?)
