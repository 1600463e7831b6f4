/*
 * Finds the device location once, at construction, and passes it to the listener. On an emulator
 * model it reports a fixed location straight away. Otherwise, if fine-location permission is
 * missing, it asks the activity for it and reports nothing. If permission is granted, it reads the
 * last known location in a coroutine on the given scope. Each failure shows a message, and a null
 * location shows the message and then reports the same fixed location.
 */
package ixvebex.petsapp.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModel
import com.patloew.colocation.CoLocation
import kotlinx.coroutines.launch
import ixvebex.petsapp.App
import ixvebex.petsapp.Constants
import ixvebex.petsapp.GuiUtils
import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils

class LocationDetector(
    context: Context,
    private val listener: LocationDetectorListener,
    private val scope: LifecycleCoroutineScope
) : ViewModel(), LocationListener {

    /**
     * On the emulator path this can be called during the constructor, before the caller holds the
     * detector.
     */
    interface LocationDetectorListener {
        fun onLocationDetected(location: Location)
    }


    init {
        // On the emulator a fixed location is reported instead of asking for permission
        if (Build.MODEL.contains("Android SDK built for x86")) {
            val location = Location("")
            location.longitude = 92.791793
            location.latitude = 24.815541
            listener.onLocationDetected(location)
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The context must be an Activity. The result goes to the activity under this
                // request code, and nothing here retries, so a new detector is needed after
                // permission is granted.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Constants.MY_PERMISSIONS_REQUEST_LOCATION
                )
            } else {
                getLocation()
            }
        }
    }

    override fun onLocationChanged(location: Location) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}

    private fun getLocation() {
        // The coroutine is tied to the scope's lifecycle. If the owner is destroyed first, the
        // listener is never called.
        scope.launch {
            val location: Location?
            try {
                // If reading throws, the message is shown and the listener is not called.
                location = CoLocation.from(App.get()).getLastLocation()
            } catch (e: Exception) {
                GuiUtils.showMessage(ResUtils.getString(R.string.message_locaiton_not_detected))
                return@launch
            }
            try {
                if (location != null) {
                    listener.onLocationDetected(location)
                } else {
                    GuiUtils.showMessage(ResUtils.getString(R.string.message_locaiton_not_detected))
                    val location = Location("")
                    location.longitude = 92.791793
                    location.latitude = 24.815541
                    listener.onLocationDetected(location)
                }
            } catch (e: Exception) {
                GuiUtils.showMessage(ResUtils.getString(R.string.message_locaiton_not_detected))
            }
        }
    }

}
