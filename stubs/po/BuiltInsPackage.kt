// Stand-in for a renamed library internal (kotlin-reflect JvmBuiltInsCustomizer), members that app/adapter/ExceptionHandler.kt calls.
package po

import dp.ClassDescriptorFactory
import qo.ClassDeclarationRef

class BuiltInsPackage {
    fun descriptorFor(declaration: ClassDeclarationRef): ClassDescriptorFactory? = null
}
