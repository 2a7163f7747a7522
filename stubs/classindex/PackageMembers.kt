// Stand-in for a renamed library internal (kotlin-reflect deserialized package scope and its class index), members that androidx/lifecycle/LazyInitializer.kt calls.
package classindex

class PackageMembers {
    @JvmField val classIndex = ClassIndex()

    class ClassIndex {
        @JvmField val classesById: Map<Any, Any?> = LinkedHashMap()
    }
}
