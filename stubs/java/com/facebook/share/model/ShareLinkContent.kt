// Stands in for the Facebook SDK's ShareLinkContent (com.facebook.share.model).
package com.facebook.share.model

import android.net.Uri

/**
 * Unlike the SDK's class, it extends no ShareContent and keeps only these three fields.
 */
class ShareLinkContent private constructor(
    val contentUrl: Uri?,
    val quote: String?,
    val shareHashtag: ShareHashtag?
) {

    class Builder {
        private var contentUrl: Uri? = null
        private var quote: String? = null
        private var shareHashtag: ShareHashtag? = null

        fun setContentUrl(contentUrl: Uri?) = apply { this.contentUrl = contentUrl }

        fun setQuote(quote: String?) = apply { this.quote = quote }

        fun setShareHashtag(shareHashtag: ShareHashtag?) = apply { this.shareHashtag = shareHashtag }

        fun build() = ShareLinkContent(contentUrl, quote, shareHashtag)
    }
}
