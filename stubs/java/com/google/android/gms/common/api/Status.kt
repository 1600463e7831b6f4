// Stands in for Play services' Status (play-services-base): the code and message of a failed call.
package com.google.android.gms.common.api

data class Status(val statusCode: Int, val statusMessage: String? = null)
