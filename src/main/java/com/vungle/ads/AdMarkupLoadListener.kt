/*
 * Relays load results to the owner; on success it passes the advertisement first, then reports
 * success with the stored markup.
 */
package com.vungle.ads

import com.vungle.ads.internal.load.a_2
import model.Advertisement

class AdMarkupLoadListener(private val owner: n0_2, val adMarkup: String) : a_2 {
    override fun onFailure(error: w2_2) {
        owner.onLoadFailure(owner, error)
    }

    override fun onSuccess(advertisement: Advertisement) {
        owner.onAdLoaded(advertisement)
        owner.onLoadSuccess(owner, adMarkup)
    }
}
