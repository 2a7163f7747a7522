// Stand-in for a renamed library internal (Guava Predicate), members that cast/CollectionQueryListener.java calls.
package app.callbacks

interface ItemFilter {
    fun test(obj: Any?): Boolean
}
