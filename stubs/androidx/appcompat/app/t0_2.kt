// Stand-in for a renamed library internal (an int-keyed holder, and Play Billing's logger transport holder; not appcompat), members that app/wrapper/TypedWrapper.kt and app/core/Dispatcher.kt call.
package androidx.appcompat.app

class t0_2(@JvmField val a: Int) {
    @JvmField var c = false
    @JvmField var d: Any? = null

    constructor(a: Int, flag: Boolean) : this(a)

    fun h(value: Int) {}

    fun C(event: com.google.android.gms.internal.play_billing.zzkm) {}
}
