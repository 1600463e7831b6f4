// Stand-in for Play in-app review's ReviewManagerFactory (play-review): makes the review manager.
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}
