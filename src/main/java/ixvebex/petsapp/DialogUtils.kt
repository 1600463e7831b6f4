package ixvebex.petsapp

import android.content.Context

import androidx.appcompat.app.AlertDialog

import ixvebex.petsapp.callbacks.IntegerResultCallback

object DialogUtils {
    /**
     * Shows items as a single-choice list with `selected` checked. Choosing an item dismisses the
     * dialog and passes its index to callback. AlertDialog shows a message in place of a list, so
     * message is not shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showCustomSelectionDialog(context: Context, title: String, message: String?, items: List<String>,
                                  selected: Int, callback: IntegerResultCallback) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(items.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                callback.callBackMethod(which)
            }
            .show()
    }
}
