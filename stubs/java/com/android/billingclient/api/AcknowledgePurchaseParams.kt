// Stand-in for Play Billing's AcknowledgePurchaseParams (billing): the purchase to acknowledge.
package com.android.billingclient.api

class AcknowledgePurchaseParams private constructor() {
    class Builder internal constructor() {
        fun setPurchaseToken(purchaseToken: String) = this

        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
