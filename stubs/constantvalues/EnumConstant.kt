// Stand-in for a renamed library internal (kotlin-reflect EnumValue constant), members that androidx/lifecycle/LazyInitializer.kt calls.
package constantvalues

import naming.ClassId
import naming.SimpleName

class EnumConstant(@JvmField val enumClassId: ClassId, @JvmField val enumEntryName: SimpleName)
