/*
 * Drives the image-crop screen under Robolectric. One test writes an 800×600 PNG to the cache,
 * opens the crop activity on that file's Uri and waits for the image to load. It then taps
 * rotate-left, both flips and done in that order, and checks that the returned file decodes as a
 * 400×400 image. The other test starts the activity with no data Uri and expects a cancelled
 * result and a toast.
 */
package ixvebex.petsapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageView
import ixvebex.petsapp.activities.ImageCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class CropTest : AppTest() {
    @Test
    fun rotateFlipAndDoneReturnA400SquareImage() {
        // The host has no GPU to ask for its texture size: the cropper gets the size it falls back to.
        ReflectionHelpers.setStaticField(BitmapUtils::class.java, "mMaxTextureSize", 2048)
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java,
            Intent(app, ImageCropActivity::class.java).setData(Uri.fromFile(file))).setup().get()
        // The buttons are tapped only once wholeImageRect is non-null, that is once the crop view
        // holds a bitmap to rotate and flip.
        idleUntil { crop.findViewById<CropImageView>(R.id.cropView).wholeImageRect != null }
        listOf(R.id.btnRotateLeft, R.id.btnFlipHorizontal, R.id.btnFlipVertical, R.id.btnDone)
            .forEach { crop.findViewById<View>(it).performClick() }
        // The result code and intent are read only after the activity is finishing, not straight
        // after the done click.
        idleUntil { crop.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The result intent's data is a file Uri, so its path is decoded directly; the 800×600
        // source must come out square at 400 whatever the rotation.
        val image = BitmapFactory.decodeFile(shadowOf(crop).resultIntent.data!!.path)
        assertEquals(400, image.width)
        assertEquals(400, image.height)
    }

    @Test
    fun noImageUriCancelsWithAToast() {
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java).setup().get()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
        assertEquals("Image Data is required", ShadowToast.getTextOfLatestToast())
    }
}
