// Stand-in for renamed library internals of the AppMetrica SDK, members that com/vungle/ads/TaskRunnable.kt calls.
package io.appmetrica.analytics.impl

class e_2 {
    fun a() {}
}

class e2_2 {
    companion object {
        @JvmStatic fun a(task: e2_2) {}
    }
}

class i1_2 {
    fun e() {}

    companion object {
        @JvmStatic fun a(args: Array<Any?>) {}
    }
}

class n0_2 {
    fun o() {}
}
