package ixvebex.petsapp.common

import android.os.Build
import com.tiromansev.permissionmanager.PermissionsManager

// ver si el dispositivo tiene una version de Android mayor o igual a la version 33
fun isTiramisuVersion(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Below API 33, notification permission needs no runtime request, so onGranted runs at once and
 * nothing is asked.
 */
fun checkNotificationPermission(onGranted: () -> Unit = {  },  onDenied: () -> Unit = {  }) {
    if (!isTiramisuVersion()) {
        onGranted.invoke()
        return
    }
    
    PermissionsManager.get().checkNotificationsAccess(object : PermissionsManager.PermissionCallback {
        override fun permissionAccepted() { onGranted.invoke() }
        override fun permissionRejected() { onDenied.invoke() }
    })
}
