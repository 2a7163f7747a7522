// Stand-in for a renamed library internal (kotlin-reflect DFS.Neighbors), members that app/adapter/ExceptionHandler.kt calls.
package oq

interface SupertypeCollector {
    fun getSupertypes(declaration: Any?): Iterable<*>
}
