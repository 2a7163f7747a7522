// Stand-in for a renamed library internal (DivKit storage statement executor), members that app/wrapper/TypedWrapper.kt calls.
package app.notification

import aj.y_2
import ul.h_2

class z_2 {
    fun t(kind: Int, vararg statements: h_2): y_2 = y_2(emptyList<Any?>())
}
