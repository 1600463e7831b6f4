/*
 * Checks that the main screen opens a pet's details from its launch intent, and that a link
 * without an id falls back to the feed. The id can come as an "id" extra or as the id query
 * parameter of a view link. openedPetName builds a fresh activity for each intent and waits for
 * the details fragment before reading the shown name.
 */
package ixvebex.petsapp

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.PetDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class OpenPetTest : AppTest() {
    private fun openedPetName(intent: Intent): String {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.root_layout) is PetDetailsFragment }
        return main.findViewById<TextView>(R.id.tv_details_name).text.toString()
    }

    @Test
    fun petIdFromNotificationOrLinkOpensThatPetsDetails() {
        val rex = addPet("Rex")
        val tom = addPet("Tom", type = 1)
        // Bella is a third pet, so the feed fallback has three names to list.
        addPet("Bella")
        assertEquals("Tom", openedPetName(Intent(app, MainActivity::class.java).putExtra("id", tom)))
        assertEquals("Rex", openedPetName(Intent(Intent.ACTION_VIEW, Uri.parse("https://pet-listings.example/animal?id=$rex"))))
        // A link with no id opens the feed.
        assertEquals(3, Feed.names(startMain(Intent(Intent.ACTION_VIEW, Uri.parse("https://pet-listings.example/animal")))).size)
    }
}
