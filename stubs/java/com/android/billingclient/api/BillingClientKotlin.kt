// Stand-in for Play Billing's Kotlin extensions (billing-ktx): the details of every requested sku, in
// the store's order (sorted by sku), each at the same price.
package com.android.billingclient.api

class SkuDetailsResult internal constructor(val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(params.skusList.sorted().map { SkuDetails(it, "\$1.99") })
