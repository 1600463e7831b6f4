// Stand-in for Play Billing's SkuDetails (billing): a sku and its price as shown to the user.
package com.android.billingclient.api

class SkuDetails internal constructor(val sku: String, val price: String)
