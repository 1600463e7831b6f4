// Stands in for the permission manager library (com.tiromansev.permissionmanager): checks the
// notification permission and asks the current activity for it when it is not granted. Needs
// TiromansevLibs.init(application) to have run.
package com.tiromansev.permissionmanager

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tiromansev.TiromansevLibs

class PermissionsManager private constructor() {

    interface PermissionCallback {
        fun permissionAccepted()

        fun permissionRejected()
    }

    /**
     * Granted: accepted at once. Otherwise the permission is requested from the current activity
     * and the answer is rejected for now; a grant shows on the next check.
     */
    fun checkNotificationsAccess(callback: PermissionCallback) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(TiromansevLibs.application, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            callback.permissionAccepted()
            return
        }
        TiromansevLibs.currentActivity?.let {
            ActivityCompat.requestPermissions(it, arrayOf(permission), REQUEST_CODE)
        }
        callback.permissionRejected()
    }

    companion object {
        private const val REQUEST_CODE = 34
        private val instance = PermissionsManager()

        fun get() = instance
    }
}
