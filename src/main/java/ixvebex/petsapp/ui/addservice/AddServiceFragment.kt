/*
 * Lets a user fill up to three image slots from device storage and then post a service record to
 * Firestore. Tapping a slot sets mImageCursor and opens a gallery picker once read-storage
 * permission is held; onActivityResult passes the chosen Uri to handleImage, which shows the image
 * and stores a scaled bitmap at the cursor's index of mImageArray. Posting runs uploadImages,
 * which compresses each stored bitmap to JPEG, uploads it to Firebase Storage and collects the
 * download URLs in mImageList. When the URL count matches the number of filled slots, the listener
 * writes the Service document and then a per-user link to it.
 */
package ixvebex.petsapp.ui.addservice

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask

import java.io.ByteArrayOutputStream
import java.util.Date

import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.databinding.AddServiceFragmentBinding
import ixvebex.petsapp.model.Service

/**
 * The fragment is its own click listener for the three image slots and the post button.
 */
class AddServiceFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance() = AddServiceFragment()
    }

    /**
     * Set in onActivityCreated, so it cannot be read before that callback.
     */
    private lateinit var viewModel: AddServiceVM

    //views

    private lateinit var _binding: AddServiceFragmentBinding
    /**
     * Reading this before onCreateView assigns _binding throws
     * UninitializedPropertyAccessException.
     */
    private val binding get() = _binding

    val TAG = this.javaClass.simpleName
    /**
     * Created for each upload run; closed when the last URL arrives or when a download-URL task
     * fails.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private val PICK_IMAGE: Int = 122
    var mAddress = ""
    private val MY_PERMISSIONS_REQUEST_READ_STORAGE = 3333
    // 1 - img_1, 2 - img_2, 3 - img_3
    var mImageCursor = -1
    /**
     * Index i holds the bitmap for slot i + 1, and null marks an empty slot; posting needs at
     * least one non-null entry.
     */
    var mImageArray = Array<Bitmap?>(3) { null }
    /**
     * Holds download URLs in the order their uploads finish, not in slot order, and is cleared at
     * the start of each upload run.
     */
    var mImageList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        _binding = AddServiceFragmentBinding.inflate(inflater, container, false)

        binding.img1AddService.setOnClickListener(this)
        binding.img2AddService.setOnClickListener(this)
        binding.img3AddService.setOnClickListener(this)
        binding.btPostAddService.setOnClickListener(this)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddServiceVM::class.java)
    }


    /**
     * Matches views by identity; slots 1 to 3 map to mImageArray indexes 0 to 2 in handleImage.
     */
    override fun onClick(view: View?) {
        if (view == binding.img1AddService) {
            mImageCursor = 1
            pickImage()

        } else if (view == binding.img2AddService) {
            mImageCursor = 2
            pickImage()

        } else if (view == binding.img3AddService) {
            mImageCursor = 3
            pickImage()

        } else if (view == binding.btPostAddService) {
            postService()
        }
    }

    /**
     * The Service is built only inside the listener, so mImageList already holds every URL when it
     * is read.
     */
    private fun postService() {
        // For example, with all three slots null the user gets a toast and no upload or write
        // starts.
        if (mImageArray.all { it == null }) {
            Toast.makeText(context, getString(R.string.image_required), Toast.LENGTH_SHORT).show()
            return
        }
        val db = FirebaseFirestore.getInstance()
        uploadImages(object : OnImageUploadedListener {

            override fun onImagesUploadComplete() {
                val service = Service(
                    "test name",
                    "test desc",
                    "test address",
                    33.0,
                    33.0,
                    "asdasdasdasdads",
                    "israel",
                    "33442424",
                    "test user",
                    "2233333",
                    mImageList
                )

                // add() stores the service under a generated id, which the success callback
                // reuses.
                db.collection("services")
                    .add(service)
                    .addOnSuccessListener(OnSuccessListener<DocumentReference> { documentReference ->
                        Log.d(TAG, "DocumentSnapshot successfully written!")
                        // This map shadows the outer service and carries only the new document's
                        // id.
                        val service =
                            hashMapOf("service_ref" to documentReference.id)
                        val currentUserId = FirebaseAuth.getInstance()
                            .currentUser?.uid
                        // Without a signed-in user the link is skipped, but the service document
                        // has already been written.
                        if (documentReference != null && currentUserId != null) {
                            // Writes to users/services/{uid}/{serviceId}; merge keeps any other
                            // fields already in that document.
                            db.collection("users")
                                .document("services")
                                .collection(currentUserId)
                                .document(documentReference.id)
                                .set(service, SetOptions.merge())
                        }

                    })
                    .addOnFailureListener { e -> Log.w(TAG, "Error writing document", e) }


            }

        })


    }

    /**
     * Checks run in order: text fields, then address, then images, and only the first failing
     * check shows its toast.
     */
    private fun checkInputs(): Boolean {
        if (binding.etServiceNameAddService.text!!.trim().isEmpty()
            || binding.etServiceDescAddService.text!!.trim().isEmpty()
        ) {
            Toast.makeText(context, getString(R.string.form_not_completed), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (mAddress.isEmpty()) {
            Toast.makeText(context, getString(R.string.address_required), Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (mImageArray[0] == null && mImageArray[1] == null && mImageArray[2] == null) {
            Toast.makeText(context, getString(R.string.image_required), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Without the permission this call only asks for it and opens no picker; the picker opens on a
     * later tap, once access is granted.
     */
    private fun pickImage() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {


            // ActivityCompat sends the permission result to the host activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf<String>(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                MY_PERMISSIONS_REQUEST_READ_STORAGE
            )
        } else {
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // The chooser lets the user pick which gallery app handles ACTION_PICK.
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.select_picture)
                ), PICK_IMAGE
            )

        }
    }

    /**
     * Cancelled picks and other request codes pass through with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // The !! operators throw if the result has no Uri or if no file path resolves from
                // it.
                val pickedImage = data.data
                // Read the picked image's path
                val filePath =
                    Utils.getRealPathFromURI(
                        pickedImage!!,
                        requireContext()
                    )!!
                Log.d(TAG, "onActivityResult: image path $filePath")

                handleImage(pickedImage, filePath)
            } else {
                Log.d(TAG, "onActivityResult: error")
            }


        }


    }

    private fun handleImage(selectedImage: Uri, picturePath: String) {

        // SimpleTarget(400, 400) makes Glide decode a bitmap sized to 400x400 bounds, and that
        // bitmap is the one uploaded later; the image views load the Uri separately.
        Glide
            .with(this)
            .asBitmap()
            .load(selectedImage)
            .into(object : SimpleTarget<Bitmap>(400, 400) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The cursor is read when decoding ends, so the slot is the one tapped last;
                    // for example, cursor 2 fills img2AddService and index 1, while the initial -1
                    // matches no branch.
                    when (mImageCursor) {
                        1 -> {
                            Glide
                                .with(requireContext())
                                .load(selectedImage)
                                .into(binding.img1AddService)
                            mImageArray[0] = resource
                        }
                        2 -> {
                            Glide
                                .with(requireContext())
                                .load(selectedImage)
                                .into(binding.img2AddService)
                            mImageArray[1] = resource

                        }
                        3 -> {
                            Glide
                                .with(requireContext())
                                .load(selectedImage)
                                .into(binding.img3AddService)
                            mImageArray[2] = resource
                        }
                    }


                }
            })
    }

    /**
     * Starts one upload for each filled slot, and all of them run at the same time.
     */
    private fun uploadImages(listener: OnImageUploadedListener) {
        progressDialog = ProgressDialog(context)
        progressDialog?.show()
        mImageList.clear()
        // For example, with slots 1 and 3 filled this is 2, so the listener fires when the second
        // URL is added.
        var numOfImages = mImageArray.count { it != null }
        for (i in 0..mImageArray.size - 1) {
            if (mImageArray[i] != null) {
                val storageReference = FirebaseStorage
                    .getInstance().reference
                val ref =
                    storageReference.child(Date().time.toString() + mImageArray[i].hashCode().toString())
                val baos = ByteArrayOutputStream()
                // Compresses to JPEG at quality 90 into memory before the byte upload.
                mImageArray[i]?.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                val uploadTask = ref.putBytes(baos.toByteArray())
                // The continuation swaps the upload snapshot for the task that fetches the stored
                // file's download URL.
                uploadTask.continueWithTask(Continuation<UploadTask.TaskSnapshot, Task<Uri>> { task ->
                    return@Continuation ref.downloadUrl
                }).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val downloadUri: Uri = task.result
                        Log.d(TAG, downloadUri.toString())
                        mImageList.add(downloadUri.toString())
                        // all selected images are uploaded
                        if (numOfImages == mImageList.size) {
                            listener.onImagesUploadComplete()
                            progressDialog?.dismiss()
                        }
                    } else {
                        // A failed URL task closes the dialog and the listener is never called, so
                        // no Firestore write happens.
                        progressDialog?.dismiss()
                    }
                }
                // Shows a toast when the upload itself fails, separately from the completion
                // handling above.
                uploadTask.addOnFailureListener(OnFailureListener {
                    Toast.makeText(
                        context,
                        getString(R.string.error_while_uploading_images),
                        Toast.LENGTH_SHORT
                    ).show()
                })


            }
        }
    }

    /**
     * Callback that uploadImages invokes once every filled slot has a download URL.
     */
    private interface OnImageUploadedListener {
        fun onImagesUploadComplete()
    }
}
