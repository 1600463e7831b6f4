package ixvebex.petsapp

import android.widget.Toast

object GuiUtils {
    /**
     * A short toast on the application context, so no caller context is needed.
     */
    fun showMessage(text: String) {
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show()
    }
}
