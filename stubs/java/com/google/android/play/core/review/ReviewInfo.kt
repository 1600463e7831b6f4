// Stand-in for Play in-app review's ReviewInfo (play-review): the ticket for one review flow.
package com.google.android.play.core.review

class ReviewInfo internal constructor()
