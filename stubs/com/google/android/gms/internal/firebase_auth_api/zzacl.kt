// Stand-in for a Firebase Auth internal (not served): members that app/core/Dispatcher.kt calls.
package com.google.android.gms.internal.firebase_auth_api

import android.app.Activity

object zzacl {
    @JvmStatic fun zzb(activity: Activity, applicationId: String?) {}
}
