/*
 * Callers fill attachments, subject, body and recipients first; sendAttachments then builds a SEND
 * intent, or SEND_MULTIPLE with stream extras and read-URI permission when attachments exist, and
 * starts a chooser over it.
 */
package ixvebex.petsapp

import android.app.Activity
import android.content.Intent
import android.net.Uri

import java.util.ArrayList

/**
 * Collects the parts of an email and hands them to an email app through a chooser.
 */
class EmailHelper {
    private val attachments = ArrayList<Uri>()
    private var subject = ""
    private var body = ""
    private var tos = arrayOf<String>()

    /**
     * Returns the live list, not a copy, so callers add attachments by mutating it.
     */
    fun attachments(): MutableList<Uri> = attachments

    fun setSubject(subject: String) {
        this.subject = subject
    }

    fun setBody(body: String) {
        this.body = body
    }

    fun setTOs(vararg tos: String) {
        // Calling setTOs with no arguments leaves an empty recipient array.
        this.tos = arrayOf(*tos)
    }

    /**
     * Does nothing when activity is null.
     */
    fun sendAttachments(activity: Activity?) {
        val intent = if (attachments.isEmpty()) {
            Intent(Intent.ACTION_SEND)
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // message/rfc822 limits the chooser to apps that take email.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, tos)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity?.startActivity(Intent.createChooser(intent, "Send email..."))
    }
}
