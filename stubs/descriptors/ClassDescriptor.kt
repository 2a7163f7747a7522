// Stand-in for a renamed library internal (kotlin-reflect descriptors), members that div/view/DispatchLambda.kt and app/dispatch/DispatchTask.kt call.
package descriptors

import types.KotlinType

interface ClassDescriptor {
    fun defaultType(): Any? = null
}

interface Annotated {
    val annotations: Any?
}

interface TypeParameterDescriptor {
    val upperBounds: List<KotlinType>
    fun original(): TypeParameterDescriptor
    fun defaultType(): KotlinType
    fun typeConstructor(): Any?
}

class SourceElement {
    companion object {
        @JvmField val NONE = SourceElement()
        // the same under kotlin-reflect's name, for app/core/Dispatcher.kt
        @JvmField val NO_SOURCE = NONE
    }
}

object PackageFragments {
    @JvmStatic fun find(fragments: Any?, fqName: naming.FqName): List<Any?> = emptyList()
}

// Descriptor types and the module class lookup, members that app/dispatch/DispatchTask.kt calls.
interface DeclarationDescriptor

interface FunctionDescriptor

object FindClassInModule {
    @JvmStatic fun findNonGenericClassAcrossDependencies(module: builtins.ModuleDescriptor, classId: naming.ClassId, notFoundClasses: notfound.NotFoundClasses): ClassDescriptor =
        object : ClassDescriptor {}
}
