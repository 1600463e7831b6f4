/*
 * Tests the add-service form. The photo slot asks for storage permission before opening a picker,
 * and posting without an image only shows a toast. Each post with an image writes a service
 * document, plus a link document under the user's path that points to it.
 */
package ixvebex.petsapp

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import ixvebex.petsapp.ui.addservice.AddServiceFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AddServiceTest : AppTest() {
    @Test
    fun serviceAsksStoragePermissionFirstUploadsAndIsLinkedToTheUser() {
        val main = startMain()
        signIn(main, "uid-22")
        val form = AddServiceFragment.newInstance()
        main.addFragment(form)
        shadowOf(Looper.getMainLooper()).idle()

        val photo = form.requireView().findViewById<View>(R.id.img_1_add_service)
        // With the permission denied, the click must request exactly that one permission and start
        // no activity.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(main).clearNextStartedActivities()
        photo.performClick()
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        assertNull(shadowOf(main).nextStartedActivity)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        photo.performClick()
        // The picker arrives wrapped in EXTRA_INTENT of the started intent, as a chooser carries
        // it.
        val picker = shadowOf(main).nextStartedActivityForResult.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_PICK, picker.action)

        val post = form.requireView().findViewById<View>(R.id.bt_post_add_service)
        post.performClick()
        assertEquals(app.getString(R.string.image_required), ShadowToast.getTextOfLatestToast())
        // No progress dialog means validation stopped the post before any upload began.
        assertNull(form.progressDialog)

        // The picked image, as the picker's result would leave it.
        form.mImageArray[0] = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        post.performClick()
        val firestore = FirebaseFirestore.getInstance()
        // The link lives under users/services/<uid>/, and its service_ref field names the service
        // document under services/.
        idleUntil { firestore.documents.keys.any { it.startsWith("users/services/uid-22/") } }
        val link = firestore.documents.entries.single { it.key.startsWith("users/services/uid-22/") }
        val service = firestore.documents["services/${link.value["service_ref"]}"]!!
        assertTrue(File(Uri.parse((service["images"] as List<*>).single() as String).path!!).isFile)

        // Posting again from the same form adds a second link rather than replacing the first.
        post.performClick()
        idleUntil { firestore.documents.keys.count { it.startsWith("users/services/uid-22/") } == 2 }
    }
}
