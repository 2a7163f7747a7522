// Stand-in for a renamed library internal (DivKit evaluable DateTime value), type only for app/adapter/ExceptionHandler.kt; members that app/core2/DescriptorSupplier.kt calls.
package tk

import java.util.TimeZone

class DateTime {
    @JvmField val b = 0L

    companion object {
        @JvmField val g: TimeZone = TimeZone.getDefault()
    }
}
