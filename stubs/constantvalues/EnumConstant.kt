// Stand-in for a renamed library internal (kotlin-reflect EnumValue constant), members that androidx/lifecycle/v0_2.kt calls.
package constantvalues

import naming.ClassId
import naming.SimpleName

class EnumConstant(@JvmField val enumClassId: ClassId, @JvmField val enumEntryName: SimpleName)
