// Stand-in for Play Billing's BillingResult (billing): the response code of a billing call.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int)
