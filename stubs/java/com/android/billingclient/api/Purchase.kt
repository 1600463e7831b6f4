// Stand-in for Play Billing's Purchase (billing): a purchase read from JSON, which test code builds, e.g.
//   Purchase("""{"productId":"some.sku","purchaseToken":"t1","purchaseState":1,"acknowledged":false}""", "")
// "purchaseState" holds a Purchase.PurchaseState constant (PURCHASED = 1); without it the state is
// UNSPECIFIED_STATE (0). The signature is not checked.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(json: String, signature: String) {
    private val purchase = JSONObject(json)

    val purchaseState: Int
        get() = purchase.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE)

    val skus: ArrayList<String>
        get() = arrayListOf(purchase.optString("productId"))

    val purchaseToken: String
        get() = purchase.optString("purchaseToken")

    val isAcknowledged: Boolean
        get() = purchase.optBoolean("acknowledged")

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
    }
}
