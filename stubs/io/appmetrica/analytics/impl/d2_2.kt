// Stand-in for a renamed library internal of the AppMetrica SDK, type only, for app/callbacks/SwitchingCallback.kt calls.
package io.appmetrica.analytics.impl

class d2_2
