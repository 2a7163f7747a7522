// Stand-in for a renamed library internal (kotlin-reflect KotlinClassFinderKt), members that app/core/Dispatcher.kt calls.
package finders

import binaryclasses.BinaryClass
import compat.MultiAdapter
import descriptors.SourceElement
import naming.ClassId

object KotlinClassFinders {
    /**
     * Always null in this stub; kotlin-reflect looks the class up through the finder.
     */
    @JvmStatic fun findKotlinClass(finder: MultiAdapter, classId: ClassId, source: SourceElement): BinaryClass? = null
}
