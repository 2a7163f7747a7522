/*
 * Forwards each pixel copy result code to oa_2.a, together with the stored handler and owner.
 */
package ui.listeners

import android.view.PixelCopy.OnPixelCopyFinishedListener

import com.inmobi.media.oa_2

import kotlin.jvm.internal.u_2

class PixelCopyListener(val handler: u_2, val owner: oa_2) : OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        oa_2.a(handler, owner, copyResult)
    }
}
