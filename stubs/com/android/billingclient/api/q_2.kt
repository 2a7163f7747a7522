// Stand-in for a renamed library internal (Play Billing QueryProductDetailsParams.Product, obfuscated; billing is not served), members that app/core/TaggedHolder.kt calls.
package com.android.billingclient.api

class q_2(@JvmField val builder: Any?)
