// Stand-in for a renamed library internal (Firebase Auth internal, obfuscated; Firebase is not served), members that app/core/TaggedHolder.kt calls.
package com.google.android.gms.internal.firebase_auth_api

class zzac(private val separator: Char) {
    fun zza(text: CharSequence): List<String> = text.split(separator)

    companion object {
        @JvmStatic
        fun zza(separator: Char): zzac = zzac(separator)
    }
}
