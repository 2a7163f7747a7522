// Stand-in for a Play Billing internal (its ImmutableList; billing is not served): members that app/dispatch3/ReplacementPolicy.kt calls.
package com.google.android.gms.internal.play_billing

object zzbw {
    @JvmStatic fun zzk(items: List<*>): Any = java.util.Collections.unmodifiableList(ArrayList(items))
}
