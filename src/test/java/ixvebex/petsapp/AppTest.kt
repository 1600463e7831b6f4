package ixvebex.petsapp

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.google.firebase.auth.FirebaseAuth
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.host.DeviceGeocoder
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.network.PetRepository
import java.net.URI
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.PetsApiServer

/**
 * Base of the app's tests: the stand-in server on its setting's port, a device at Amsterdam in the
 * Netherlands with location granted, and the app's process-wide state back at its start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
abstract class AppTest {
    lateinit var server: PetsApiServer
    val app: App get() = App.get()

    /** The app's own repository, from its own graph, for arranging server state. */
    val repository: PetRepository get() = (app.generatedComponent() as DaggerApp_HiltComponents_SingletonC).petRepositoryProvider().get()

    @Before
    fun startDevice() {
        server = PetsApiServer(URI(app.getString(R.string.pets_api_url)).port, app.getString(R.string.pets_api_key)).start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.37; longitude = 4.89 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        DeviceGeocoder.country = "Netherlands"
        FirebaseAuth.getInstance().signOut()
        BillingClient.playStore = PlayStore { null }
        MainActivity.intentPetId = null
        MainActivity.fromIntent = false
        MainActivity.adsRemoved = false
        MainActivity.viewedPetIds.clear()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper (and the app's IO) until [done] holds, or fails after [ms]. */
    fun idleUntil(ms: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Runs [block], failing if the app crashed meanwhile (an exception that reached the main thread's handler). */
    fun noCrash(block: () -> Unit) {
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        var crash: Throwable? = null
        thread.setUncaughtExceptionHandler { _, e -> crash = e }
        try { block() } finally { thread.uncaughtExceptionHandler = before }
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /** Posts a pet to the server through the app's repository; answers its id. */
    fun addPet(name: String, lat: Double = 52.37, lng: Double = 4.90, country: String = "Netherlands",
               type: Int = 0, foundOwner: Int = 0, created: Date = Date(), uid: String = "owner-1",
               phone: String = "(555) 123-4567"): String = runBlocking {
        repository.addPet(Pet(name = name, desc = "$name needs a home", breed = "Mixed", sex = 0, type = type,
            address = "Damrak 1, Amsterdam", lat = lat, lng = lng, images = arrayListOf("file:///tmp/$name.jpg"),
            dateCreated = created.toString(), userUID = uid, country = country, phone = phone,
            contactName = "Anna", isFoundOwner = foundOwner)).pet_id!!
    }

    /** Starts MainActivity as the splash screen does (or with [intent]) and waits for the feed. */
    fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag("SearchFragment")?.view != null }
        return main
    }
}
