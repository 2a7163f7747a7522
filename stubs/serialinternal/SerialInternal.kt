// Stand-in for a renamed library internal (kotlinx.serialization ObjectSerializer and hashCodeImpl), members that androidx/lifecycle/LazyInitializer.kt and app/dispatch/DispatchTask.kt call.
package serialinternal

import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.DescriptorImpl

class ObjectSerializerModel

object SerialHelpers {
    @JvmStatic fun hashCodeOf(descriptor: DescriptorImpl, typeParameters: Array<SerialDescriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}

// kotlinx.serialization CacheEntry, EnumSerializer and EnumDescriptor; a kotlin-reflect type argument lambda, members that app/dispatch/DispatchTask.kt calls.
class CacheEntry(@JvmField val serializer: kotlinx.serialization.KSerializer<*>?)

open class EnumEntryTable(val serialName: String) {
    val elementNames = ArrayList<String>()

    /**
     * isOptional is dropped; the real descriptor records each element's optionality.
     */
    fun addElement(name: String, isOptional: Boolean) {
        elementNames.add(name)
    }
}

class EnumDescriptor(serialName: String, val elementsCount: Int) : EnumEntryTable(serialName)

class EnumSerializer(val values: Array<Enum<*>>) {
    val overriddenDescriptor: EnumEntryTable? = null
}

class IndexedTypeLambda(val type: reflection.ReflectType, val index: Int, val parameterizedTypeArguments: Lazy<Any?>) : () -> Any? {
    override fun invoke(): Any? = null
}
