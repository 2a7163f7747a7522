// Stand-in for a renamed library internal (kotlin-reflect AbstractScopeAdapter), members that app/core2/DescriptorSupplier.kt calls.
package yp

class AbstractScopeAdapter : MemberScope {
    fun h(): Any? = null
}
