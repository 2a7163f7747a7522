// Stand-in for a renamed library internal of Firebase Auth (not served), members that app/core/MediaAdapter.kt calls.
package com.google.android.gms.internal.firebase_auth_api

object zzach {
    @JvmStatic fun zzc(e: Exception): Boolean = false
}
