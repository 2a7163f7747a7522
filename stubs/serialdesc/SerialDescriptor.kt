// Stand-in for a renamed library internal (kotlinx.serialization descriptors), members that div/view/DispatchLambda.kt calls.
package serialdesc

fun interface SerialDescriptor {
    fun serialName(): String
}

class SerialDescriptorImpl(val elementNames: Array<String>, val elementDescriptors: Array<SerialDescriptor>)

class ClassSerialDescriptorBuilder {
    companion object {
        @JvmStatic fun element(builder: ClassSerialDescriptorBuilder, elementName: String, descriptor: SerialDescriptor) {}
    }
}

class NoOpBuilder {
    companion object {
        @JvmField val INSTANCE = NoOpBuilder()
    }
}

enum class PolymorphicKind { OPEN }
