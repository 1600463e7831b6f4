/*
 * Shows a toast from any Context; the duration defaults to long, and true for isLengthShort picks
 * short.
 */
package ixvebex.petsapp.extensions

import android.content.Context
import android.widget.Toast

fun Context.showToast(content: String, isLengthShort: Boolean = false) {
    val duration =
        when (isLengthShort) {
            true -> Toast.LENGTH_SHORT
            false -> Toast.LENGTH_LONG
        }
    Toast.makeText(this, content, duration).show()
}
