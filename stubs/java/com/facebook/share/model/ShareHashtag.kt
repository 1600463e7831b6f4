// Stands in for the Facebook SDK's ShareHashtag (com.facebook.share.model).
package com.facebook.share.model

class ShareHashtag private constructor(val hashtag: String?) {

    class Builder {
        private var hashtag: String? = null

        fun setHashtag(hashtag: String?) = apply { this.hashtag = hashtag }

        fun build() = ShareHashtag(hashtag)
    }
}
