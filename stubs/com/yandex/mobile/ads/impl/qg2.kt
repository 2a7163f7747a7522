// Stand-in for a renamed library internal (OkHttp's named thread factory; not Yandex), members that app/core/MediaAdapter.kt calls.
package com.yandex.mobile.ads.impl

import java.util.concurrent.ThreadFactory

class qg2(private val name: String, private val daemon: Boolean, kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also { it.isDaemon = daemon }
}
