// Stand-in for a renamed library internal (kotlin-reflect KotlinBuiltIns and ModuleDescriptor), members that app/dispatch/DispatchTask.kt and app/core/Dispatcher.kt call.
package builtins

import descriptors.ClassDescriptor
import naming.FqName

open class BuiltIns {
    fun builtInsModule(): ModuleDescriptor = ModuleDescriptor(this)
    fun anyType(): Any? = null
    fun getBuiltInClassByFqName(fqName: FqName): ClassDescriptor = object : ClassDescriptor {}
}

class ModuleDescriptor(val builtIns: BuiltIns)
