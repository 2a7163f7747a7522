// Stand-in for a renamed library internal (kotlin-reflect DescriptorUtils), members that div/view/DispatchLambda.kt calls.
package utils

import descriptors.ClassDescriptor

object DescriptorUtils {
    @JvmStatic fun resolveModule(descriptor: ClassDescriptor): Any? = null
}
