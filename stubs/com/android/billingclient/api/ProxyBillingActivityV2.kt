// Stand-in for Play Billing's ProxyBillingActivityV2 (billing is not served): members that app/wrapper/TypedWrapper.kt calls.
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

class ProxyBillingActivityV2 : Activity() {
    @JvmField var g: ResultReceiver? = null
}
