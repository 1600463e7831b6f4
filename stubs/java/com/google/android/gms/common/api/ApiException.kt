// Stand-in for Play services' ApiException (play-services-basement): a failed Play services call and its status code.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int) : Exception("Play services call failed with status $statusCode")
