// Stand-in hook for the Play Store behind Play Billing (billing): the purchase a billing flow for sku
// ends with, or null when the user buys nothing. BillingClient.playStore holds it; only tests set it.
package com.android.billingclient.api

fun interface PlayStore {
    fun purchase(sku: String): Purchase?
}
