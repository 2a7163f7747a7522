// Stand-in for a renamed library internal (Firebase Auth internal, obfuscated; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package com.google.android.gms.internal.firebase_auth_api

open class zzafn {
    open fun zza(): String = ""
}
