// Stand-in for a renamed library internal (kotlin-reflect lazy descriptor registry), members that cast/CollectionQueryListener.java calls.
package lazy

object LazyCollections {
    @JvmStatic fun register(supplier: Any?) {}
}
