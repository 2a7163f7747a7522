// Stand-in for a renamed library internal (firebase-components ComponentContainer under this name), type only, for app/callbacks/SwitchingCallback.kt calls.
package com.adcolony.sdk

open class f3_2
