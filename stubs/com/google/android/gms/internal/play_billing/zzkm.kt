// Stand-in for Play Billing's internal log protos (billing is not served): members that app/core/Dispatcher.kt calls.
package com.google.android.gms.internal.play_billing

class zzjh
class zzjl
class zzkc
class zzks

class zzkm {
    class Builder {
        private val event = zzkm()
        fun zzo(clientInfo: zzkc): Builder = this
        fun zza(failure: zzjh): Builder = this
        fun zzm(success: zzjl): Builder = this
        fun zzp(event: zzks?): Builder = this
        fun zzf(): Any = event
    }

    companion object {
        @JvmStatic fun zzc(): Builder = Builder()
    }
}
