// Stand-in for a renamed library internal (kotlin-reflect DescriptorRendererOptionsImpl), members that app/core2/DescriptorSupplier.kt calls.
package qp

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DescriptorRendererOptionsImpl {
    @JvmField val K: ObservableProperty<Any?> = RendererOption(null, this)
    @JvmField var a = false

    fun m(): List<Any?> = emptyList()

    companion object {
        @JvmField val W: Array<KProperty<*>> = emptyArray()
    }
}
