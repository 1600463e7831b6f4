// Stand-in for Play Billing's ConsumeResponseListener (billing): hears that a purchase is consumed.
package com.android.billingclient.api

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
