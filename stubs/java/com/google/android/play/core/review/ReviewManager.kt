// Stand-in for Play in-app review's ReviewManager (play-review): the review flow belongs to the Play Store,
// which is not here, so a request succeeds and the launched flow ends at once with no review.
package com.google.android.play.core.review

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
        Log.d("ReviewManager", "launchReviewFlow: no Play Store, no review shown")
        return Tasks.forResult(null)
    }
}
