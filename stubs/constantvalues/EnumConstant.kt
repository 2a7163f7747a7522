// Stand-in for a renamed library internal (kotlin-reflect EnumValue constant), members that androidx/lifecycle/v0_2.kt calls.
package constantvalues

import naming.ClassName
import naming.SimpleName

class EnumConstant(@JvmField val enumClassId: ClassName, @JvmField val enumEntryName: SimpleName)
