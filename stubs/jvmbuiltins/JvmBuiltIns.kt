// Stand-in for a renamed library internal (kotlin-reflect JvmBuiltIns, its customizer and the Cloneable class factory), members that app/dispatch/DispatchTask.kt calls.
package jvmbuiltins

import builtins.BuiltIns
import builtins.ModuleDescriptor
import descriptorimpl.ClassDescriptorImpl
import lambdas.BuiltInsSettingsLambda
import names.Name
import naming.ClassId
import naming.FqName
import storage.StorageManager

class JvmBuiltIns : BuiltIns()

class JvmBuiltInsCustomizer(private val module: ModuleDescriptor, storageManager: StorageManager, settings: BuiltInsSettingsLambda) {
    /**
     * Builds a new Settings on each call and ignores the settings argument, while kotlin-reflect
     * computes them once from it.
     */
    fun settings(): Settings = Settings(module)

    class Settings(val module: ModuleDescriptor)
}

class CloneableClassFactory(val module: ModuleDescriptor, val computeContainingDeclaration: (ModuleDescriptor) -> Any?) {
    companion object {
        val CLONEABLE_NAME = Name.identifier("Cloneable")
        val CLONEABLE_CLASS_ID = ClassId(FqName("kotlin"), FqName("Cloneable"))
    }
}

class CloneableScope(storageManager: StorageManager, containingClass: ClassDescriptorImpl)
