// Stand-in for a renamed library internal (kotlin-reflect DescriptorRendererOptionsImpl option delegate), members that app/core2/DescriptorSupplier.kt calls.
package qp

import kotlin.properties.ObservableProperty

class j(initialValue: Any?, options: k_2) : ObservableProperty<Any?>(initialValue)
