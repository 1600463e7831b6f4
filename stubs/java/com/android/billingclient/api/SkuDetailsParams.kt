// Stand-in for Play Billing's SkuDetailsParams (billing): the skus to look up.
package com.android.billingclient.api

class SkuDetailsParams private constructor(internal val skusList: List<String>) {
    class Builder internal constructor() {
        private var skusList: List<String> = emptyList()

        fun setSkusList(skusList: List<String>) = apply { this.skusList = skusList.toList() }

        fun setType(type: String) = this

        fun build() = SkuDetailsParams(skusList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
