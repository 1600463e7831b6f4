package ixvebex.petsapp

import android.os.Build

object CommonUtils {
    fun getAppName(): String = ResUtils.getString(R.string.app_name)

    /**
     * Appends one line each for the app version, the Android version and the device.
     */
    fun addDeviceInfo(builder: StringBuilder) {
        val app = App.get()
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        builder.append("App version: ").append(versionName).append("\n")
        builder.append("Android version: ").append(Build.VERSION.RELEASE)
            .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
        builder.append("Device: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n")
    }
}
