// Stands in for the Facebook SDK's ShareButton (com.facebook.share.widget): a plain button that
// keeps its share content; the app's own click listener does the rest.
package com.facebook.share.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.facebook.share.model.ShareLinkContent

class ShareButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Button(context, attrs) {

    private var content: ShareLinkContent? = null

    init {
        if (text.isNullOrEmpty()) text = "Share"
    }

    fun setShareContent(shareContent: ShareLinkContent?) {
        content = shareContent
    }

    fun getShareContent(): ShareLinkContent? = content
}
