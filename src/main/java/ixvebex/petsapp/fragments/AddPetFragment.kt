/*
 * Collects a pet listing from a form and posts it. The form has text fields, two spinners, a
 * checkbox, a place chosen in the Places autocomplete widget and up to three cropped photos. Each
 * photo slot is filled in two steps: picking content launches ImageCropActivity, and the file path
 * it returns is decoded into the bitmap slot chosen by mImageCursor. Posting validates the form,
 * requires one hour since the last successful post, uploads every bitmap to Firebase Storage, and
 * sends the pet through PetRepository only after all download URLs are collected. On success the
 * post time is saved, the host is told through AddPetFragmentInteractor and a notification request
 * follows one second later.
 */
package ixvebex.petsapp.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ixvebex.petsapp.App
import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.Constants
import ixvebex.petsapp.R
import ixvebex.petsapp.ResUtils
import ixvebex.petsapp.activities.ImageCropActivity
import ixvebex.petsapp.databinding.FragmentAddPetBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Response
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.AddPetResponse
import ixvebex.petsapp.network.model.UserProfileResponse
import ixvebex.petsapp.notifications.Data
import ixvebex.petsapp.notifications.NotificationSender
import ixvebex.petsapp.notifications.RequestSchema

@AndroidEntryPoint
class AddPetFragment : Hilt_AddPetFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAddPetBinding? = null
    private val binding: FragmentAddPetBinding get() = _binding!!

    var mInteractor: AddPetFragmentInteractor? = null

    var autocompleteFragment: AutocompleteSupportFragment? = null

    var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var petRepository: PetRepository

    /**
     * -1.0 means no place has been picked yet; checkInputs tests mAddress, not these coordinates.
     */
    var mLat = -1.0
    var mLng = -1.0
    var mAddress = ""
    var mCountry = ""

    /**
     * Holds the 1-based number of the photo slot being filled, and -1 before any pick. handleImage
     * ignores any value other than 1 to 3.
     */
    var mImageCursor: Int = -1

    /**
     * Has one entry per photo view, at index cursor minus one; a null entry means that slot has no
     * photo.
     */
    var mImageArray = arrayOfNulls<Bitmap?>(3)

    interface AddPetFragmentInteractor {
        fun onPetSuccessfullyAdded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement AddPetFragmentInteractor, or this cast throws when the
        // fragment attaches.
        mInteractor = context as AddPetFragmentInteractor
    }

    override fun onDetach() {
        super.onDetach()
        mInteractor = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPetBinding.inflate(inflater, container, false)

        binding.imPhoto1.setOnClickListener(this)
        binding.imPhoto2.setOnClickListener(this)
        binding.imPhoto3.setOnClickListener(this)
        binding.btPost.setOnClickListener(this)

        // The widget is looked up among child fragments, so the layout must hold it there; the
        // cast throws if no fragment has that id.
        autocompleteFragment = childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment)
                as AutocompleteSupportFragment

        // Only these fields are returned for a picked place; LAT_LNG and ADDRESS are the ones read
        // in onPlaceSelected.
        autocompleteFragment?.setPlaceFields(listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS
        ))

        autocompleteFragment?.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // latLng is asserted non-null because LAT_LNG is among the requested fields.
                mLat = place.latLng!!.latitude
                mLng = place.latLng!!.longitude
                mAddress = place.address?.toString() ?: ""
                // Reverse-geocodes the picked coordinates only to find the country name.
                val gcd = Geocoder(requireContext())
                val addresses = try {
                    gcd.getFromLocation(mLat, mLng, 1)
                } catch (e: IOException) {
                    null
                }
                // Only the first geocoder match is used. If there is no match, or the geocoder
                // can't be reached, country stays an empty string.
                mCountry = addresses?.firstOrNull()?.countryName ?: ""
            }

            override fun onError(status: Status) {
                Log.e(TAG, "An error occurred: $status")
            }
        })

        return binding.root
    }

    /**
     * Records which slot was tapped before the picker opens; handleImage reads that cursor back
     * once the crop returns.
     */
    override fun onClick(v: View?) {
        if (v == binding.imPhoto1) {
            mImageCursor = 1
            pickImage()
        } else if (v == binding.imPhoto2) {
            mImageCursor = 2
            pickImage()
        } else if (v == binding.imPhoto3) {
            mImageCursor = 3
            pickImage()
        } else if (v == binding.btPost) {
            uploadPetToServer()
        }
    }

    /**
     * Checks run in order: form, then the one-hour limit, then sign-in. Each failure shows a Toast
     * and stops before any upload begins.
     */
    private fun uploadPetToServer() {
        if (!checkInputs()) {
            return
        }

        if (!canAdd()) {
            Toast.makeText(context, getString(R.string.message_reduce_spam), Toast.LENGTH_SHORT).show()
            return
        }

        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            Toast.makeText(context, getString(R.string.message_user_not_logged), Toast.LENGTH_SHORT).show()
            return
        }

        // The profile is parsed from stored JSON; if nothing is stored the result is null, and
        // contactName and phone become empty.
        val userProfile = Gson().fromJson(
            AppPrefs.userProfile().value,
            UserProfileResponse::class.java)

        val pet = Pet().apply {
            name = binding.etPetName.text.toString()
            desc = binding.etPetDesc.text.toString()
            breed = binding.etPetBreed.text.toString()
            // Sex and type are stored as spinner positions, so their meaning depends on the order
            // of the spinner entries.
            sex = binding.spinSex.selectedItemPosition
            type = binding.spinPetType.selectedItemPosition
            address = mAddress
            sterilized = binding.cbSterilized.isChecked
            lat = mLat
            lng = mLng
            country = mCountry
            contactName = userProfile?.user?.name ?: ""
            userUID = user.uid
            phone = userProfile?.user?.phone ?: ""
            dateCreated = Calendar.getInstance().time.toString()
        }

        uploadImages(object : OnImageUploadedListener {
            override fun onImagesUploadComplete() {
                // Entries in mImageList come in the order the uploads finished, not in slot order.
                pet.images = mImageList

                // Runs the result handling on the main thread so Toasts and view access are
                // allowed. The pet is posted even if the user has left the screen meanwhile.
                CoroutineScope(Dispatchers.Main).launch {
                    val response = executeIO {
                        petRepository.addPet(pet)
                    }

                    // Only SUCCESS and ERROR lead to any action; IDLE and LOADING are ignored.
                    when (response.status) {
                        ixvebex.petsapp.model.Status.SUCCESS -> processSuccessResponse(response, pet)
                        ixvebex.petsapp.model.Status.ERROR -> showError(ResUtils.getString(R.string.error))
                        ixvebex.petsapp.model.Status.IDLE -> {}
                        ixvebex.petsapp.model.Status.LOADING -> {}
                    }
                }
            }
        })
    }

    /**
     * Builds the push request. The image is the first uploaded URL, which exists because
     * checkInputs requires at least one photo. The link is the server's id for the new pet.
     */
    private fun sendNotification(pet: Pet, petId: String?) {
        val notification = RequestSchema()
        notification.to = "/topics/all"
        notification.priority = "high"
        notification.data = Data().apply {
            title = "Hope"
            content = ResUtils.getString(R.string.new_pet_posted)
            img = pet.images[0]
            link = petId
        }
        NotificationSender.sendNotification(notification)
    }

    fun processSuccessResponse(response: Response<*>, pet: Pet) {
        // The cast assumes a successful response always carries an AddPetResponse. Any server
        // status other than OK shows the generic error.
        val addPetResponse = response.data as AddPetResponse
        when(addPetResponse.status) {
            ixvebex.petsapp.network.model.Status.OK -> {
                // The time stored here is what canAdd later reads to enforce the one-hour gap.
                PreferenceManager.getDefaultSharedPreferences(App.get())
                    .edit().putLong(Constants.PREF_LAST_POST_TIME_MILLIS, System.currentTimeMillis()).apply()
                // Both the notification and the host callback are skipped when no interactor is
                // attached, as after the user has left the screen.
                if (mInteractor != null) {
                    // Runs through the view's handler, so no notification is sent if the view has
                    // been destroyed by then.
                    view?.postDelayed({
                        sendNotification(
                            pet = pet,
                            petId = addPetResponse.pet_id
                        )
                    }, 1000)
                    mInteractor?.onPetSuccessfullyAdded()
                }
            }

            else -> showError(ResUtils.getString(R.string.error))
        }
    }

    fun showError(error: String) {
        // Shows nothing once the fragment is detached and has no context.
        context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A missing key (-1) lets the first post through. Because the comparison is strict, a post
     * made 10:00 blocks another at 10:59 and at exactly 11:00:00.000, and allows one a millisecond
     * later.
     */
    private fun canAdd(): Boolean {
        val lastPostTimeMillis = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getLong(Constants.PREF_LAST_POST_TIME_MILLIS, -1L)
        if (lastPostTimeMillis == -1L) return true
        return (System.currentTimeMillis() - lastPostTimeMillis) > (1 * 60 * 60 * 1000)
    }

    /**
     * Starts one upload per filled slot at the same time. With slots 1 and 3 filled, imNonNull is
     * 2, and the listener fires when the second download URL is added.
     */
    private fun uploadImages(listener: OnImageUploadedListener) {
        progressDialog = ProgressDialog(context)
        progressDialog?.show()
        mImageList.clear()

        // The listener fires once every selected image has a download URL
        val imNonNull = mImageArray.count { it != null }

        for (i in 0 until mImageArray.size) {
            if (mImageArray[i] != null) {
                // The object name is the current millis followed by the bitmap's hashCode, so
                // uploads started in the same millisecond still differ.
                val ref = FirebaseStorage.getInstance().reference
                    .child(Date().time.toString() + mImageArray[i]?.hashCode().toString())
                val baos = ByteArrayOutputStream()
                // The bitmap is encoded as JPEG at quality 100 into memory, and those bytes are
                // uploaded.
                mImageArray[i]?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val uploadTask = ref.putBytes(baos.toByteArray())
                // The download URL is requested only after the upload ends, so task fails if
                // either step fails.
                uploadTask.continueWithTask { ref.downloadUrl }
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val downloadUri = task.result
                            Log.d(TAG, downloadUri.toString())
                            mImageList.add(downloadUri.toString())
                            // The count is compared against the list this attempt fills. A
                            // failed upload never reaches the count, so the listener is not called;
                            // the failure closes the dialog instead.
                            if (imNonNull == mImageList.size) {
                                listener.onImagesUploadComplete()
                                progressDialog?.dismiss()
                            }
                        } else {
                            progressDialog?.dismiss()
                            showError(ResUtils.getString(R.string.error_while_uploading_images))
                        }
                    }
                // An upload failure reaches both this listener and the else branch above, so the
                // error text can show twice.
                uploadTask.addOnFailureListener {
                    showError(ResUtils.getString(R.string.error_while_uploading_images))
                }
            }
        }
    }

    /**
     * Refilled by every uploadImages call and read in onImagesUploadComplete to set pet.images.
     */
    var mImageList : ArrayList<String> = arrayListOf()

    interface OnImageUploadedListener {
        fun onImagesUploadComplete()
    }

    /**
     * Text is trimmed, so whitespace-only fields count as empty. The first failing check shows its
     * own Toast.
     */
    private fun checkInputs() : Boolean {
        if (binding.etPetName.text!!.trim().isEmpty() ||
            binding.etPetDesc.text!!.trim().isEmpty() ||
            binding.etPetBreed.text!!.trim().isEmpty()) {
            Toast.makeText(context, getString(R.string.form_not_completed), Toast.LENGTH_SHORT).show()
            return false
        } else if (mAddress.isEmpty()) {
            Toast.makeText(context, getString(R.string.address_required), Toast.LENGTH_SHORT).show()
            return false
        } else if (mImageArray[0] == null && mImageArray[1] == null && mImageArray[2] == null) {
            Toast.makeText(context, getString(R.string.image_required), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. A cancelled pick gives a null uri and does nothing.
     */
    private val pickImage = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? -> if (uri != null && uri.path != null) showCropActivity(uri) }

    /**
     * Acts only on RESULT_OK with a data uri; handleImage decodes uri.path as a file, so the crop
     * activity must return a file-path uri.
     */
    private val cropImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                handleImage(uri)
            }
        }
    }

    private fun pickImage() {
        pickImage.launch("image/*")
    }

    private fun showCropActivity(uri: Uri) {
        // The picked content uri goes to the crop activity as the Intent data.
        cropImage.launch(Intent(requireContext(), ImageCropActivity::class.java).apply {
            data = uri
        })
    }

    /**
     * Copies the uri's content into the cache directory under fileName. If no input stream opens,
     * the file is still created, but empty.
     */
    private fun writeToFile(uri: Uri, fileName: String): File {
        requireContext().contentResolver.openInputStream(uri).use { input ->
            val file = File("${getImageDir()}/$fileName")
            FileOutputStream(file).use {
                input?.copyTo(it)
            }
            return file
        }
    }

    private fun getImageDir(): String {
        return requireContext().cacheDir.absolutePath
    }

    /**
     * Fields are not zero-padded and MONTH is 0-based, hence the +1. Two calls within the same
     * second return the same name.
     */
    private fun getNewFileName(): String {
        val calendar = Calendar.getInstance()
        return "${calendar[Calendar.DAY_OF_MONTH]}" +
                "_${calendar[Calendar.MONTH] + 1}" +
                "_${calendar[Calendar.YEAR]}" +
                "_${calendar[Calendar.HOUR_OF_DAY]}" +
                "_${calendar[Calendar.MINUTE]}" +
                "_${calendar[Calendar.SECOND]}"
    }

    /**
     * decodeFile returns null for an unreadable path; that null clears the view and empties the
     * slot.
     */
    private fun handleImage(selectedImage: Uri) {
        val bitmap = BitmapFactory.decodeFile(selectedImage.path)
        when(mImageCursor) {
            1 -> {
                binding.imPhoto1.setImageBitmap(bitmap)
                mImageArray[0] = bitmap
            }
            2 -> {
                binding.imPhoto2.setImageBitmap(bitmap)
                mImageArray[1] = bitmap
            }
            3 -> {
                binding.imPhoto3.setImageBitmap(bitmap)
                mImageArray[2] = bitmap
            }
        }
    }

    /**
     * Also removes the autocomplete fragment if the activity's own fragment manager finds one with
     * that id.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.place_autocomplete_fragment)
        if (fragment != null && activity != null) {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    companion object {
        private const val TAG = "AddPetFragment"
        private const val PICK_IMAGE = 122
    }
}
