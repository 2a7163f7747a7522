// Stand-in for a renamed library internal of the AppMetrica SDK (location reader), members that app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.location.impl

import android.location.LocationManager

class LocationReader {
    companion object {
        @JvmStatic fun a(provider: LocationReader, manager: LocationManager): Any? = null
    }
}
