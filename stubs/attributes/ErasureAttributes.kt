// Stand-in for a renamed library internal (kotlin-reflect erasure type attributes), members that div/view/DispatchLambda.kt calls.
package attributes

import descriptors.TypeParameterDescriptor

class ErasureAttributes(@JvmField val visitedTypeParameters: Set<TypeParameterDescriptor>?) {
    companion object {
        /**
         * Keeps only visited parameters; the flags are dropped.
         */
        @JvmStatic fun copy(attributes: ErasureAttributes, flexibility: Int, isRaw: Boolean, visited: Set<*>?, defaultType: Any?, mask: Int): ErasureAttributes =
            ErasureAttributes(visited?.filterIsInstance<TypeParameterDescriptor>()?.toSet())
    }
}

class ErasureContext
