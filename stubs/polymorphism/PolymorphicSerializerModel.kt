// Stand-in for a renamed library internal (kotlinx.serialization PolymorphicSerializer, served), for androidx/lifecycle/v0_2.kt.
package polymorphism

typealias PolymorphicSerializerModel = kotlinx.serialization.PolymorphicSerializer<*>
