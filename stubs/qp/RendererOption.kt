// Stand-in for a renamed library internal (kotlin-reflect DescriptorRendererOptionsImpl option delegate), members that app/core2/DescriptorSupplier.kt calls.
package qp

import kotlin.properties.ObservableProperty

/**
 * Ignores options; kotlin-reflect refuses changes once the options are locked.
 */
class RendererOption(initialValue: Any?, options: DescriptorRendererOptionsImpl) : ObservableProperty<Any?>(initialValue)
