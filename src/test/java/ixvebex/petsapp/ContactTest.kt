/*
 * Tests the call and message buttons on pet details. With a SIM ready, a well-formed number starts
 * dial and sms intents carrying the number as written. A rejected number or an absent SIM shows a
 * toast and starts nothing.
 */
package ixvebex.petsapp

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ContactTest : AppTest() {
    /**
     * Sets the SIM state the telephony check reads.
     */
    private fun simState(state: Int) = shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(state)

    @Test
    fun callAndSmsButtonsDialAndTextTheOwner() {
        addPet("Rex", phone = "(555) 123-4567")
        simState(TelephonyManager.SIM_STATE_READY)
        val main = startMain()
        val v = openCard(main).requireView()

        v.findViewById<View>(R.id.fab_details_call).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:(555) 123-4567", dial.dataString)

        v.findViewById<View>(R.id.fab_details_msg).performClick()
        val sms = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("sms:(555) 123-4567", sms.dataString)
    }

    @Test
    fun badNumberOrNoSimShowsToastInsteadOfIntent() {
        // Neither number matches the "(555) 123-4567" form accepted above, so whichever card sits
        // at row 1 must toast.
        addPet("Rex", phone = "555-123-4567")
        addPet("Max", phone = "12-34")
        simState(TelephonyManager.SIM_STATE_READY)
        val main = startMain()
        val bad = openCard(main, row = 1).requireView()
        for (button in listOf(R.id.fab_details_call, R.id.fab_details_msg)) {
            ShadowToast.reset()
            bad.findViewById<View>(button).performClick()
            assertEquals(app.getString(R.string.phone_number_incorrect), ShadowToast.getTextOfLatestToast())
        }
        // Neither button started an activity.
        assertNull(shadowOf(main).nextStartedActivity)

        main.onBackPressed()
        // With no SIM, the call button shows the telephony toast even for a pet whose number is
        // not in question.
        simState(TelephonyManager.SIM_STATE_ABSENT)
        openCard(main, row = 2).requireView().findViewById<View>(R.id.fab_details_call).performClick()
        assertEquals(app.getString(R.string.call_required_telephony_service), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
