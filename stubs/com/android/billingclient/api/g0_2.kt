// Stand-in for a renamed Play Billing internal (its BillingLogger interface; billing is not served): type only, for app/core/Dispatcher.kt.
package com.android.billingclient.api

interface g0_2
