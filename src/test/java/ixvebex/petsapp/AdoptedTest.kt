/*
 * Checks that the adopted screen lists only pets marked as having found an owner.
 */
package ixvebex.petsapp

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import ixvebex.petsapp.databinding.CardAdoptedBinding
import org.junit.Assert.assertEquals
import org.junit.Test

class AdoptedTest : AppTest() {
    @Test
    fun adoptedListsOnlyPetsWhoseOwnerWasFound() {
        addPet("Rex")
        addPet("Luna", foundOwner = 1)
        addPet("Milo", foundOwner = 1, country = "Belgium")
        val main = startMain()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_adopted))
        idleUntil { main.findViewById<RecyclerView>(R.id.rv_adopted)?.adapter != null }
        val names = main.findViewById<RecyclerView>(R.id.rv_adopted).boundRows()
            .map { CardAdoptedBinding.bind(it).tvAdoptedName.text.toString() }
        // Rex has no owner found and is left out. Milo, in Belgium, is listed, so the list is not
        // limited to the device's country.
        assertEquals(listOf("Milo", "Luna"), names)
    }
}
