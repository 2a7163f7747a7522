// Stand-in for a renamed library internal (kotlin-reflect deserialized package fragment), members that div/view/DispatchLambda.kt calls.
package fragment

class DeserializedPackageFragment {
    fun memberScope(): Any? = null
    fun initialize(components: Any?) {}
}
