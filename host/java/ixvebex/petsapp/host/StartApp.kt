/*
 * Runs one launch of the app under Robolectric against a local pets API server, then prints which
 * fragment MainActivity shows and the pet names on the visible cards. The server takes its port
 * and key from the app's own string resources, so the app reaches it without further setup. The
 * main looper is advanced by hand: 2 s for the splash, then in short steps until the list has
 * data.
 */
package ixvebex.petsapp.host

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvebex.petsapp.App
import ixvebex.petsapp.R
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.activities.SplashActivity
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.PetsApiServer

/**
 * The app's host: Robolectric plays the device. It starts the stand-in pets API server with the
 * pets of stubs/seed-pets.json, gives the device a location (and [DeviceGeocoder] its country), launches SplashActivity as the
 * launcher does, lets its 2 s pass, starts the MainActivity it asks for and prints what that shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class StartApp {
    @Test
    fun start() {
        val app = App.get()
        val server = PetsApiServer(URI(app.getString(R.string.pets_api_url)).port, app.getString(R.string.pets_api_key))
            .seed(File("stubs/seed-pets.json")).start()
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.37; longitude = 4.89 }
            // The permission and the fix at 52.37, 4.89 are set before any activity starts, so
            // they are in place before any location code of the app can run.
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Building from the intent SplashActivity fired keeps any extras it put there.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val list = main.findViewById<RecyclerView>(R.id.rv_search)
            val deadline = System.currentTimeMillis() + 20_000
            // Stops at two or more items or after 20 s of wall time; each round runs 100 ms of
            // main-looper time, then sleeps 50 ms so background threads can post results. A
            // missing list counts as zero items, so the loop then runs the full 20 s.
            while ((list?.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            val shown = main.supportFragmentManager.findFragmentById(R.id.root_layout)
            println("MainActivity shows ${shown?.javaClass?.simpleName}")
            (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it).findViewById<TextView>(R.id.tv_card_name) }
                .forEach { println("  pet: ${it.text}") }
        } finally {
            // Runs even when a step above throws.
            server.stop()
        }
    }
}
