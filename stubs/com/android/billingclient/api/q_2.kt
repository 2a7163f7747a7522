// Stand-in for a renamed library internal (Play Billing QueryProductDetailsParams.Product, obfuscated; billing is not served), members that app/core/TaggedHolder.kt and app/dispatch3/ReplacementPolicy.kt call.
package com.android.billingclient.api

import app.core.TaggedHolder

class q_2(@JvmField val builder: Any?) {
    // The builder's second value is the product type.
    @JvmField val b: String? = (builder as TaggedHolder).second as String?
}
