// Stand-in for a renamed library internal (kotlin-reflect ResolutionScope.DefaultImpls), members that app/core2/DescriptorSupplier.kt calls.
package un

class ResolutionScopeDefaultImpls {
    companion object {
        @JvmStatic fun e(scope: Any?, kindFilter: Any?, mask: Int): Any? = null
    }
}
