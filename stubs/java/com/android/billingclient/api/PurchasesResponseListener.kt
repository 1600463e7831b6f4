// Stand-in for Play Billing's PurchasesResponseListener (billing): hears the purchases the user owns.
package com.android.billingclient.api

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
