// Stands in for the Facebook SDK's FacebookSdk (com.facebook): nothing to start on this machine.
package com.facebook

import android.content.Context

object FacebookSdk {
    fun sdkInitialize(context: Context) {}
}
