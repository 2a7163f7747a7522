// Stand-in for a renamed library internal of the AppLovin SDK, type only, for app/callbacks/SwitchingCallback.kt calls.
package com.applovin.impl.sdk.ad

open class e_2
