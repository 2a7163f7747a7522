// Stand-in for a renamed library internal (DivKit expression resolver caches), members that div/view/DispatchLambda.kt calls.
package expressions

class VariableDependencyTracker {
    val dependentsByVariable = LinkedHashMap<String, Any?>()
    val cachedValues = LinkedHashMap<String, Any?>()
    val observersByExpression = LinkedHashMap<String, Any?>()
}
