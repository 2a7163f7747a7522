// Stand-in for a Play Billing internal helper (billing is not served): members that app/wrapper/TypedWrapper.kt and app/core/Dispatcher.kt call.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log

class zze {
    class Result(@JvmField val a: Int)

    companion object {
        // No billing service here: every result reads as 6 (ERROR), so nothing is paid.
        @JvmStatic fun zzf(data: Intent?, tag: String): Result = Result(6)
        @JvmStatic fun zzl(tag: String, message: String) {
            Log.w(tag, message)
        }

        @JvmStatic fun zzm(tag: String, message: String, throwable: Throwable) {
            Log.w(tag, message, throwable)
        }
    }
}
