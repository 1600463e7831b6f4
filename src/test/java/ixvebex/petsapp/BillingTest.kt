/*
 * Tests purchases through BillingClient's playStore hook. Promoting a pet from its details, and
 * removing ads from the drawer, take effect only once the store returns a purchase for that
 * product.
 */
package ixvebex.petsapp

import android.app.AlertDialog
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStore
import com.android.billingclient.api.Purchase
import com.google.android.material.navigation.NavigationView
import ixvebex.petsapp.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class BillingTest : AppTest() {
    /** The store pays for [paidSku] only. */
    private fun pay(paidSku: String) {
        // Any other SKU gets null, meaning no payment; the paid SKU gets a purchase whose JSON
        // names that product.
        BillingClient.playStore = PlayStore { sku ->
            if (sku != paidSku) null
            else Purchase("""{"productId":"$sku","purchaseToken":"t1","purchaseState":1,"acknowledged":false}""", "")
        }
    }

    @Test
    fun promoteFromDetailsPromotesOnlyWhenPaid() {
        val id = addPet("Rex")
        val main = startMain()
        val v = openCard(main).requireView()
        fun promote() {
            v.findViewById<View>(R.id.btn_boost).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(main.mainLooper).idle()
        }

        // The first promote runs before pay() is set, so it must change nothing.
        promote()
        pay("petsadoption.promote.post")
        promote()
        idleUntil { synchronized(server) { server.fcmMessages.isNotEmpty() && server.pets[id]!!.has("promoted") } }
        val promoted = synchronized(server) { server.pets[id]!!.get("promoted").asLong }
        // promoted is in epoch seconds, so the clock in milliseconds is divided by 1000 and the
        // two must be within a minute.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - promoted) < 60)
        // single() shows the unpaid attempt sent no announcement.
        val message = synchronized(server) { server.fcmMessages.single() }
        assertEquals("/topics/all", message.get("to").asString)
        assertEquals(id, message.getAsJsonObject("data").get("link").asString)
    }

    @Test
    fun removeAdsFromDrawerRemovesAdsOnlyWhenPaid() {
        val main = startMain()
        // Waits for the remove-ads product details before using the menu entry.
        idleUntil { main.removeAdsSkuDetails != null }
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu

        // Without a purchase, the flag stays false.
        menu.performIdentifierAction(R.id.nav_remove_ads, 0)
        assertFalse(MainActivity.adsRemoved)

        pay("petsadoption.tip1")
        menu.performIdentifierAction(R.id.nav_remove_ads, 0)
        assertTrue(MainActivity.adsRemoved)
    }
}
