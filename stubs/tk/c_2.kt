// Stand-in for a renamed library internal (DivKit evaluable DateTime), members that app/core2/DescriptorSupplier.kt calls.
package tk

import java.util.TimeZone

class c_2 {
    @JvmField val b = 0L

    companion object {
        @JvmField val g: TimeZone = TimeZone.getDefault()
    }
}
