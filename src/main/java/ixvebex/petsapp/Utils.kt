/*
 * Static helpers for reading a media file path, the saved user location and country, and starting
 * the in-app review flow, plus executeIO, which runs a suspending block on the IO dispatcher and
 * wraps its result or exception in a Response.
 */
package ixvebex.petsapp

import android.app.Activity
import android.content.Context
import android.location.Location
import android.net.Uri
import android.provider.MediaStore

import androidx.preference.PreferenceManager

import com.google.android.play.core.review.ReviewManagerFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ixvebex.petsapp.model.Response
import ixvebex.petsapp.util.EventLogger

open class Utils {

    companion object {
        /**
         * Returns the DATA column of the first matching row, or null when the query yields no
         * rows; a null cursor throws through the !!.
         */
        fun getRealPathFromURI(contentURI: Uri, context: Context): String? {
            val result: String?
            val cursor = context.contentResolver.query(contentURI, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)!!
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                result = cursor.getString(idx)
            } else {
                result = null
            }
            cursor.close()
            return result
        }

        fun getUserLocation(context: Context): Location? {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val lat = prefs.getFloat(Constants.PREF_LAT, -1f)
            val lng = prefs.getFloat(Constants.PREF_LNG, -1f)
            // Each coordinate reads -1f when it was never saved, and null is returned only when
            // both are -1f.
            if (lat == -1f && lng == -1f) {
                return null
            }
            val userLocation = Location("")
            userLocation.latitude = lat.toDouble()
            userLocation.longitude = lng.toDouble()
            return userLocation
        }

        fun getUserCountry(context: Context): String {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            return prefs.getString(Constants.PREF_COUNTRY, "")!!
        }

        fun launchReviewFlow(activity: Activity) {
            // Exceptions from creating the manager or requesting the flow are swallowed, so the
            // review prompt is best effort.
            try {
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                // Runs later, when the request completes; an unsuccessful task is ignored, and the
                // event is logged only when the flow is launched.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        EventLogger.selectContent("launch_review_flow")
                        val reviewInfo = task.result
                        manager.launchReviewFlow(activity, reviewInfo)
                    }
                }
            } catch (exception: Exception) {
                // Intentionally left blank
            }
        }
    }
}

suspend fun <T> executeIO(block: suspend () -> T): Response<*> {
    return withContext(Dispatchers.IO) {
        // Only Exception is caught; it is printed and then wrapped into Response.error.
        try {
            Response.success(block())
        } catch (e: Exception) {
            e.printStackTrace()
            Response.error(Throwable(e))
        }
    }
}
