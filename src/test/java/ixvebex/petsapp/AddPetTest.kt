/*
 * Robolectric tests of the add-pet form. They cover the sign-in gate, the validation order,
 * picking and cropping a photo, a retry after a server outage, and the stored pet with its topic
 * announcement. They also cover the limit that refuses a second post soon after, a pet posted
 * while the user leaves the form, and a place chosen while reverse geocoding fails.
 * OfflineGeocoder replaces Geocoder in that last test.
 */
package ixvebex.petsapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.AddPetFragment
import ixvebex.petsapp.fragments.UserProfileFragment
import ixvebex.petsapp.host.DeviceGeocoder
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

class AddPetTest : AppTest() {
    /**
     * The cast throws when the drawer opened something else, so the signed-out check tests the
     * result without this helper.
     */
    private fun openAddPet(main: MainActivity) = openFromDrawer(main, R.id.nav_add_pet) as AddPetFragment

    /**
     * Clicks post and returns the latest toast text, or null if no toast has shown; validation
     * messages are read this way.
     */
    private fun AddPetFragment.post(): String? {
        requireView().findViewById<View>(R.id.bt_post).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Setting these three fields moves validation past form_not_completed on to the address check.
     */
    private fun AddPetFragment.fill() = listOf(R.id.et_pet_name to "Rex", R.id.et_pet_desc to "Friendly", R.id.et_pet_breed to "Beagle")
        .forEach { (id, text) -> requireView().findViewById<EditText>(id).setText(text) }

    /**
     * Selecting this place fills the form's address with "Damrak 1, Amsterdam", as the
     * offline-geocoder test confirms.
     */
    private fun AddPetFragment.choosePlace() {
        (childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment)
            .selectPlace(Place("p1", "Damrak", LatLng(52.37, 4.90), "Damrak 1, Amsterdam"))
    }

    @Test
    fun addPetIsCheckedPostedAnnouncedAndLimitedToOneAnHour() {
        val main = startMain()
        // While signed out, the drawer entry shows a sign-in prompt instead of opening the form.
        assertFalse(openFromDrawer(main, R.id.nav_add_pet) is AddPetFragment)
        assertTrue(main.window.decorView.shows(app.getString(R.string.please_sign_in_first)))

        signIn(main)
        val form = openAddPet(main)
        // Each post reports the first missing piece, in order: the text fields, then the address,
        // then the image.
        assertEquals(app.getString(R.string.form_not_completed), form.post())
        form.fill()
        assertEquals(app.getString(R.string.address_required), form.post())
        form.choosePlace()
        assertEquals(app.getString(R.string.image_required), form.post())

        // The photo: the system picker answers with an image, the cropper with its result file.
        form.requireView().findViewById<View>(R.id.im_photo1).performClick()
        val photo = File(app.cacheDir, "cropped.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        // Answering the picker starts a second activity, the cropper; its result points at the PNG
        // written above.
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // A post the server can't take is tried again from the same form.
        server.stop()
        form.post()
        // With the server stopped, the post ends in the error toast and the form stays open for
        // the retry below.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error) }
        server.start()
        form.post()
        // Success shows the profile screen, and the topic message is sent without blocking, so the
        // wait covers both.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.root_layout) is UserProfileFragment && synchronized(server) { server.fcmMessages.isNotEmpty() } }
        // single() also shows that the failed attempt stored nothing.
        synchronized(server) {
            val (id, pet) = server.pets.entries.single()
            assertEquals("Rex", pet.get("name").asString)
            assertEquals("uid-1", pet.get("userUID").asString)
            // The stored image URI points at an existing local file.
            assertTrue(File(Uri.parse(pet.getAsJsonArray("images")[0].asString).path!!).isFile)
            val message = server.fcmMessages.single()
            assertEquals("/topics/all", message.get("to").asString)
            // The announcement's link carries the new pet's server id.
            assertEquals(id, message.getAsJsonObject("data").get("link").asString)
        }

        val again = openAddPet(main)
        again.fill()
        again.choosePlace()
        // Filling the image slot directly skips the picker and cropper, which were covered above.
        again.mImageArray[0] = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // A second post right after the first is refused with the anti-spam toast and stores
        // nothing, so the server still holds one pet.
        assertEquals(app.getString(R.string.message_reduce_spam), again.post())
        synchronized(server) { assertEquals(1, server.pets.size) }
    }

    @Test
    fun petLeftWhileItIsSentIsStillPosted() = noCrash {
        val main = startMain()
        signIn(main)
        val form = openAddPet(main)
        form.fill()
        form.choosePlace()
        form.mImageArray[0] = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // Back is pressed and the looper run while this block holds the server's monitor, so
        // leaving happens while the post is still in flight.
        synchronized(server) {
            form.post()
            main.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { synchronized(server) { server.pets.size == 1 } }
        // Runs the looper 20 times, 25 ms apart (about half a second), after the store, so a late
        // callback reaching the left form would show up as a crash.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun placeChosenWhileTheGeocoderIsUnreachableLeavesTheCountryEmpty() {
        val main = startMain()
        signIn(main)
        val form = openAddPet(main)
        // Set after sign-in, so only the lookup made for the chosen place meets the unreachable
        // backend.
        OfflineGeocoder.offline = true
        form.choosePlace()
        assertEquals("Damrak 1, Amsterdam", form.mAddress)
        // The address still comes from the place, while the country stays an empty string when
        // reverse geocoding throws.
        assertEquals("", form.mCountry)
    }
}

/** The device's geocoder whose backend can't be reached while [offline] holds. */
@Implements(Geocoder::class)
class OfflineGeocoder {
    /**
     * Throws IOException while offline; otherwise answers as DeviceGeocoder does for the same
     * point.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (offline) throw IOException("Geocoder backend unreachable") else DeviceGeocoder().getFromLocation(latitude, longitude, maxResults)

    companion object {
        // Shared by every shadowed Geocoder, because it lives on the companion.
        var offline = false

        // isPresent is static on Geocoder, hence @JvmStatic; returning true makes the geocoder
        // count as available.
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
