// Stand-in for a renamed library internal (DivKit storage statement-collecting lambda), members that app/wrapper/TypedWrapper.kt calls.
package ak

import r8.c_2
import ul.h_2

class u0_2(@JvmField val kind: Int, @JvmField val database: c_2, @JvmField val records: Any?) {
    operator fun invoke(statements: ArrayList<h_2>) {}
}
