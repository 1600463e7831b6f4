// Stand-in for Play Billing's BillingFlowParams (billing): the sku a billing flow is for.
package com.android.billingclient.api

class BillingFlowParams private constructor(internal val skuDetails: SkuDetails) {
    class Builder internal constructor() {
        private lateinit var skuDetails: SkuDetails

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }

        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
