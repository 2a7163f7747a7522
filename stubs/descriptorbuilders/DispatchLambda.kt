// Stand-in for a renamed library internal (kotlinx.serialization PolymorphicSerializer descriptor builder lambda), members that androidx/lifecycle/LazyInitializer.kt calls.
package descriptorbuilders

import kotlinx.serialization.PolymorphicSerializer

class DispatchLambda(@JvmField val serializer: PolymorphicSerializer<*>, @JvmField val kind: Int)
