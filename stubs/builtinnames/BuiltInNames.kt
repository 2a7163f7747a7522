// Stand-in for a renamed library internal (kotlin-reflect StandardNames.FqNames), members that androidx/lifecycle/LazyInitializer.kt calls.
package builtinnames

import naming.FqName

object BuiltInNames {
    @JvmField val enumClassName = FqName("kotlin.Enum")
}
