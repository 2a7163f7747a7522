// Stand-in for a renamed library internal (kotlin-reflect ScopesHolderForClass), members that app/core2/DescriptorSupplier.kt calls.
package qo

class ScopesHolderForClass {
    @JvmField var b: Any? = null
}
