// Stand-in for Play Billing's PurchasesUpdatedListener (billing): hears how a billing flow ended.
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}
