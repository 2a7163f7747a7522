// Stand-in for a renamed library internal (kotlin-reflect descriptor implementations), members that app/dispatch/DispatchTask.kt calls.
package descriptorimpl

import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import jvmbuiltins.CloneableScope
import names.Name
import storage.StorageManager
import types.KotlinType
import types.TypeSubstitutor

interface ClassConstructor

class ClassDescriptorImpl(
    val containingDeclaration: DeclarationDescriptor,
    val name: Name,
    val modality: Int,
    val kind: Int,
    val supertypes: Collection<*>,
    val storageManager: StorageManager
) : ClassDescriptor {
    /**
     * This stub drops these arguments, unlike kotlin-reflect's ClassDescriptorImpl.initialize,
     * which stores them.
     */
    fun initialize(scope: CloneableScope, constructors: Set<*>, primaryConstructor: Any?) {}
}

open class FunctionDescriptorBase {
    open val kind: Any? = null
    val dispatchReceiverParameter: ReceiverParameter? = null

    fun contextReceiverParameters(): List<ReceiverParameter> = emptyList()

    /**
     * This stub stores none of its arguments, unlike kotlin-reflect's
     * FunctionDescriptorImpl.initialize, which does, so dispatchReceiverParameter stays null here.
     */
    fun initialize(
        extensionReceiver: Any?,
        dispatchReceiver: Any?,
        contextReceivers: List<Any?>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: Any,
        modality: Int,
        visibility: Any?
    ): FunctionDescriptorBase = this

    class ReceiverParameter {
        fun substitute(substitutor: TypeSubstitutor): Any? = this
    }
}

class TypeAliasConstructor(
    val storageManager: StorageManager,
    val typeAlias: TypeAlias,
    underlyingConstructor: ClassConstructor,
    original: TypeAliasConstructor?,
    annotations: Any?,
    override val kind: Any?,
    source: Any?
) : FunctionDescriptorBase() {
    val returnType: KotlinType? = null

    fun valueParameters(): List<Any?> = emptyList()

    class TypeAlias {
        val visibility: Any? = null
        fun source(): Any? = null
        fun classDescriptor(): Any? = null
        fun expandedType(): KotlinType = KotlinType()
        fun declaredTypeParameters(): List<Any?> = emptyList()
    }
}
