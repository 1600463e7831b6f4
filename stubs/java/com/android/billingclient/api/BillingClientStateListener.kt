// Stand-in for Play Billing's BillingClientStateListener (billing): hears that the connection is set up.
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}
