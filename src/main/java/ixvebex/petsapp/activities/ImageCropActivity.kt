/*
 * Crops the image passed in as the launching intent's data URI. The crop view loads the image, the
 * buttons rotate or flip it, and Done starts an asynchronous crop. When the crop finishes, its
 * listener turns the result's file path into a URI and returns it with RESULT_OK. If there is no
 * input URI or no result path, a toast is shown and the activity finishes with RESULT_CANCELED.
 */
package ixvebex.petsapp.activities

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageView
import ixvebex.petsapp.R
import ixvebex.petsapp.databinding.ActivityImageCropBinding

class ImageCropActivity : AppCompatActivity() {

    private var _binding: ActivityImageCropBinding? = null
    /**
     * Non-null access to the binding; only valid after onCreate has inflated it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityImageCropBinding.inflate(layoutInflater)
        supportActionBar?.title = getString(R.string.crop)

        // With no data URI, this returns before the content view and listeners are set up.
        val imageData: Uri = intent.data ?: return run { finishWithCancelled() }

        setContentView(binding.root)


        binding.cropView.apply {
            setFixedAspectRatio(true)
            guidelines = CropImageView.Guidelines.OFF
            setImageUriAsync(imageData)

            // Runs when croppedImageAsync from save completes; this listener, not save, ends the
            // activity.
            setOnCropImageCompleteListener { _, cropResult ->
                val path = cropResult.getUriFilePath(
                        this@ImageCropActivity, false)
                if (path == null) {
                    finishWithCancelled()
                } else {
                    val croppedUri = Uri.parse(path)
                    finishWithResult(croppedUri)
                }
            }
        }

        binding.btnDone.setOnClickListener { save() }
        binding.btnRotateLeft.setOnClickListener { rotateLeft() }
        binding.btnRotateRight.setOnClickListener { rotateRight() }
        binding.btnFlipHorizontal.setOnClickListener { flipHorizontal() }
        binding.btnFlipVertical.setOnClickListener { flipVertical() }

    }

     private fun finishWithResult(uri: Uri) {
         // The cropped URI replaces the input URI in the launching intent, which is sent back as
         // the result.
         intent.data = uri
         setResult(Activity.RESULT_OK, intent)
         finish()
     }

     private fun finishWithCancelled() {
         Toast.makeText(this, "Image Data is required", Toast.LENGTH_SHORT).show()
         setResult(Activity.RESULT_CANCELED)
         finish()
     }

    private fun rotateLeft()
    {
     binding.cropView.rotateImage(-90)
                }

    private fun rotateRight()
    {
        binding.cropView.rotateImage(90)
    }
    private fun flipHorizontal()
    {
        binding.cropView.flipImageHorizontally()
    }

    private fun flipVertical()
    {
        binding.cropView.flipImageVertically()
    }

    private fun save()
    {
        // Requests a 400 by 400 result; the outcome arrives in the crop-complete listener set in
        // onCreate.
        binding.cropView.croppedImageAsync(reqWidth = 400, reqHeight = 400)
    }
}
