/*
 * Checks the map screen. It covers markers for the listed pets, the bottom bar a marker tap fills,
 * and the trip from the bar to the details and back through the address. shown reads whatever
 * fragment is in the root container. shownMap idles the main looper first so the maps fragment and
 * its map are in place. bar returns the bar's visibility followed by its name, breed and type
 * texts, so one list comparison checks all four.
 */
package ixvebex.petsapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.gson.JsonArray
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.fragments.MapsFragment
import ixvebex.petsapp.fragments.PetDetailsFragment
import ixvebex.petsapp.model.Pet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MapTest : AppTest() {
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.root_layout)!!

    private fun shownMap(main: MainActivity): GoogleMap {
        shadowOf(Looper.getMainLooper()).idle()
        return (shown(main) as MapsFragment).requireView().findViewById<MapView>(R.id.mapView).map
    }

    /** The bottom bar: whether it shows, then name, breed and type. */
    private fun bar(main: MainActivity): List<Any> {
        val view = shown(main).requireView()
        return listOf<Any>(view.findViewById<View>(R.id.map_bottom_bar).visibility) +
            listOf(R.id.tv_name_map_bar, R.id.tv_breed_map_bar, R.id.tv_type_map_bar).map { view.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun mapMarksListedPetsAndItsBarOpensDetailsWhoseAddressShowsThePet() {
        addPet("Rex", lat = 52.40)
        addPet("Tom", type = 1, lat = 52.45)
        val kit = addPet("Kit", type = 1, lat = 52.50)
        // Kit's images are replaced by an empty JSON array, edited under the same server lock the
        // tests read pets under.
        synchronized(server) { server.pets[kit]!!.add("images", JsonArray()) }
        val main = startMain()
        idleUntil { Feed.names(main).size == 3 }

        shadowOf(main).clickMenuItem(R.id.action_map)
        val map = shownMap(main)
        // Only markers tagged with a Pet count; any other markers on the map are ignored.
        val pets = map.markers.filter { it.tag is Pet }
        // Each marker sits at its pet's latitude and a longitude of 4.90.
        assertEquals(setOf("Rex" to LatLng(52.40, 4.90), "Tom" to LatLng(52.45, 4.90), "Kit" to LatLng(52.50, 4.90)), pets.map { it.title to it.position }.toSet())
        // The bar stays hidden until a marker is tapped.
        assertEquals(View.GONE, bar(main)[0])

        map.clickMarker(pets.single { it.title == "Tom" })
        assertEquals(listOf(View.VISIBLE, "Tom", "Mixed", "Cat"), bar(main))
        // A pet with no images still takes over the bar.
        map.clickMarker(pets.single { it.title == "Kit" })
        shown(main).requireView().findViewById<View>(R.id.map_bottom_bar).performClick()
        idleUntil { shown(main) is PetDetailsFragment }
        assertEquals("Kit", shown(main).requireView().findViewById<TextView>(R.id.tv_details_name).text.toString())

        // Tapping the address on the details returns to the map with that pet's bar already shown.
        shown(main).requireView().findViewById<View>(R.id.tv_details_address).performClick()
        shownMap(main)
        assertEquals(listOf(View.VISIBLE, "Kit", "Mixed", "Cat"), bar(main))
    }
}
