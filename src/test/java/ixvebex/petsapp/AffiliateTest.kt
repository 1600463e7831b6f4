/*
 * Checks the affiliate screen. It loads an https page, keeps that page's own URL inside the
 * WebView, hands any other link to an outside ACTION_VIEW activity, and finishes when closed.
 */
package ixvebex.petsapp

import android.content.Intent
import android.view.View
import android.webkit.WebView
import ixvebex.petsapp.fragments.AffiliateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AffiliateTest : AppTest() {
    @Test
    fun affiliatePageLoadsOtherLinksOpenOutsideAndCloseFinishes() {
        val page = Robolectric.buildActivity(AffiliateActivity::class.java).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        val affiliate = web.lastLoadedUrl
        assertTrue(affiliate.startsWith("https://"))
        // false means the WebView itself loads the affiliate URL.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.web_view), affiliate))

        // true means the link was taken away from the WebView and sent to the activity checked
        // next.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.web_view), "https://shop.example/toy"))
        val outside = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://shop.example/toy", outside.dataString)

        page.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(page.isFinishing)
    }
}
