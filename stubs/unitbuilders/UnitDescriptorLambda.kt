// Stand-in for a renamed library internal (kotlinx.serialization ObjectSerializer descriptor builder lambda), members that androidx/lifecycle/LazyInitializer.kt calls.
package unitbuilders

import serialinternal.ObjectSerializerModel

class UnitDescriptorLambda(@JvmField val serializer: ObjectSerializerModel, @JvmField val kind: Int)
