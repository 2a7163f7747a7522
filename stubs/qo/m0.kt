// Stand-in for a renamed library internal (kotlin-reflect ScopesHolderForClass), members that app/core2/DescriptorSupplier.kt calls.
package qo

class m0 {
    @JvmField var b: Any? = null
}
