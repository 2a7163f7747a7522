// Stand-in for a renamed library internal (kotlinx.serialization PolymorphicSerializer descriptor builder lambda), members that androidx/lifecycle/v0_2.kt calls.
package descriptorbuilders

import polymorphism.PolymorphicSerializerModel

class DispatchLambda(@JvmField val serializer: PolymorphicSerializerModel, @JvmField val kind: Int)
