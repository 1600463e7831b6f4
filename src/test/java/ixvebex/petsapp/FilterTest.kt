/*
 * Checks the filter sheet and how its saved choices narrow the feed. choose opens a selector's
 * list dialog and picks an index. It idles the main looper after each step, so the dialog exists
 * before it is clicked and the choice is applied before the next call. The choices are kept in
 * AppPrefs as ints. Type 0 means any type, and other values are the pet type plus one. Date range
 * 0 means all time, and 1 to 3 widen from 30 to 180 days.
 */
package ixvebex.petsapp

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ixvebex.petsapp.ui.filter.FilterBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FilterTest : AppTest() {
    private fun choose(selector: TextView, which: Int) {
        selector.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filterSheetSavesChoicesAndReloadsFeedOnDismiss() {
        addPet("Rex", type = 0)
        // Kitty is a cat but 40 days old, so the 30-day range leaves only Tom.
        addPet("Kitty", type = 1, created = Feed.daysAgo(40.0))
        addPet("Tom", type = 1)
        val main = startMain()
        idleUntil { Feed.names(main).size == 3 }

        shadowOf(main).clickMenuItem(R.id.action_filter)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        val type = sheet.requireView().findViewById<TextView>(R.id.type_selector)
        val date = sheet.requireView().findViewById<TextView>(R.id.date_selector)
        choose(type, 2)
        choose(date, 1)
        assertEquals(listOf("Cat", "Last 30 days"), listOf(type.text.toString(), date.text.toString()))
        // Each dialog index is stored as is: index 2, shown as Cat, becomes type filter 2, and
        // index 1 becomes range 1.
        assertEquals(listOf(2, 1), listOf(AppPrefs.petsTypeFilter().value, AppPrefs.dateRangeFilter().value))

        // The feed reloads on dismiss, so the dismiss runs inside reloaded.
        reloaded(main) { sheet.dismiss() }
        assertEquals(listOf("Tom"), Feed.names(main))
    }

    @Test
    fun typeChoiceIsTypeMinusOneAndDateChoicesAre30To180DaysOrAllTime() {
        // Dogs 20, 60, 120 and 300 days old each fall into one more of the widening date ranges;
        // the four other types are created now.
        listOf(20.0, 60.0, 120.0, 300.0).forEach { addPet("Dog${it.toInt()}", type = 0, created = Feed.daysAgo(it)) }
        listOf("Cat", "Bird", "Fish", "Other").forEachIndexed { i, name -> addPet(name, type = i + 1) }
        val main = startMain()
        idleUntil { Feed.list(main).adapter != null }
        fun shown(type: Int, range: Int): Set<String> {
            AppPrefs.petsTypeFilter().value = type
            AppPrefs.dateRangeFilter().value = range
            // The preferences are set directly, and refresh triggers the new load.
            reloaded(main) { main.refresh() }
            return Feed.names(main).toSet()
        }
        val dogs = listOf("Dog20", "Dog60", "Dog120", "Dog300")
        assertEquals(dogs.toSet(), shown(1, 0))
        // Filter value i + 2 selects pet type i + 1, so Cat, created with type 1, is filter 2.
        listOf("Cat", "Bird", "Fish", "Other").forEachIndexed { i, name -> assertEquals(setOf(name), shown(i + 2, 0)) }
        val recent = setOf("Cat", "Bird", "Fish", "Other")
        (1..3).forEach { range -> assertEquals(recent + dogs.take(range), shown(0, range)) }
        assertEquals(recent + dogs, shown(0, 0))
    }
}
