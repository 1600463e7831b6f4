// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (billing): hears that a purchase is acknowledged.
package com.android.billingclient.api

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
