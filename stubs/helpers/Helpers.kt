// Stand-in for a renamed library internal (kotlinx.serialization buildSerialDescriptor and kotlin-reflect compact; the former is served), members that androidx/lifecycle/LazyInitializer.kt calls.
package helpers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object Helpers {
    @JvmStatic fun compact(list: List<*>): Collection<*> = list

    /**
     * The builder argument is ignored, so the descriptor has no elements, unlike the library's
     * builder.
     */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic fun buildDescriptor(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Any?): SerialDescriptor =
        buildSerialDescriptor(name, kind, *typeParameters)
}
