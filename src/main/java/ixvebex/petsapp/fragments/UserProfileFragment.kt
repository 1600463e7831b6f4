/*
 * Shows the signed-in user's own pet listings and contact details, and lets the user edit the
 * contact name and phone, delete a listing, mark it adopted or promote it. onCreateView sets up
 * the list with this fragment as the adapter's callback, then loads the pets through PetRepository
 * and the cached profile from AppPrefs, but only when Firebase reports a current user. Saving
 * builds an UpdateUserRequest from the typed fields plus the cached profile's push_token and uid,
 * and caches the server's reply back into AppPrefs as JSON. Delete, adopt and promote run their
 * repository calls through executeIO, then reload the list with getData and ask MainActivity to
 * refresh.
 */
package ixvebex.petsapp.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.adapters.UserPetsAdapter
import ixvebex.petsapp.auth.IFirebaseAuthManager
import ixvebex.petsapp.databinding.FragmentUserProfileBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.extensions.hideKeyboard
import ixvebex.petsapp.extensions.isPhoneNumberCorrect
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Status as DataStatus
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.GetPetsByUserIdResponse
import ixvebex.petsapp.network.model.Status
import ixvebex.petsapp.network.model.UpdateUserRequest
import ixvebex.petsapp.network.model.UserProfileResponse
import ixvebex.petsapp.notifications.NotificationSender
import ixvebex.petsapp.util.EventLogger

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(), UserPetsAdapter.Callback {

    /**
     * Assigned in onCreateView; as a lateinit, any read through binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentUserProfileBinding

    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var firebaseAuth: IFirebaseAuthManager

    private val binding get() = _binding

    /**
     * Filled only by getUserProfile from the AppPrefs cache; while it is null the save button
     * sends nothing, because the request needs its push_token and uid.
     */
    private var userProfile: UserProfileResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        binding.rvProfile.layoutManager = LinearLayoutManager(context)
        // Passing this as listener routes the row actions to onDeleteClicked, onAdoptedClicked,
        // onItemClick and onPromoteClick; processGetUserPetsSuccessResponse later casts this
        // adapter back to UserPetsAdapter.
        binding.rvProfile.adapter = UserPetsAdapter(requireContext(), listener = this)

        val user = firebaseAuth.getCurrentUser()
        // With no signed-in user neither the pets nor the profile are loaded, so the fields stay
        // empty and userProfile stays null.
        user?.let {
            getData(it)
            getUserProfile()
        }

        binding.btProfileSave.setOnClickListener {
            hideKeyboard()
            binding.edtPhone.clearFocus()

            val contactName = binding.etProfileContactName.text.toString()
            val phone = binding.edtPhone.text?.toString()

            // Checks run in order: empty phone, a phone that fails isPhoneNumberCorrect, then a
            // blank name; any failure returns with no message. The name is tested trimmed but sent
            // as typed, so " Ann " passes and keeps its spaces.
            if (phone.isNullOrEmpty()) return@setOnClickListener
            if (!phone.isPhoneNumberCorrect()) return@setOnClickListener
            if (contactName.trim().isEmpty()) return@setOnClickListener

            lifecycleScope.launch {
                // If no profile was cached, the coroutine ends here without a request.
                userProfile?.user?.let { userResponse ->
                    val updateUserRequest = UpdateUserRequest(
                        name = contactName,
                        phone = phone,
                        push_token = userResponse.push_token,
                        uid = userResponse.uid
                    )
                    // The reply replaces the cached profile, so the next getUserProfile fills the
                    // fields from what the server returned.
                    petRepository.updateUser(updateUserRequest) { response ->
                        AppPrefs.userProfile().value = Gson().toJson(response)
                        Toast.makeText(context, getString(R.string.saved), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return binding.root
    }

    private fun getUserProfile() {
        // A missing pref skips everything; a null decode result leaves the fields and userProfile
        // unchanged.
        AppPrefs.userProfile().value
            ?.let {
                val userProfile = Gson().fromJson(it, UserProfileResponse::class.java)
                if (userProfile != null) {
                    this.userProfile = userProfile
                    binding.etProfileContactName.setText(userProfile.user?.name)
                    binding.edtPhone.setText(userProfile.user?.phone)
                }
            }
    }

    /**
     * The repository reports through the callback; OK hands the response on to fill the list,
     * FALSE shows the error toast.
     */
    fun getData(user: FirebaseUser) {
        lifecycleScope.launch {
            petRepository.getUserPets(user.uid) { response ->
                when (response.status) {
                    Status.OK -> processGetUserPetsSuccessResponse(response)
                    Status.FALSE -> showError(getString(R.string.error))
                }
            }
        }
    }

    /**
     * The analytics event is logged before the server call, so it counts taps, not completed
     * promotions.
     */
    private fun promote(pet: Pet) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "promote_click")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        GlobalScope.launch(Dispatchers.Main) {
            val promoteResponse = executeIO {
                // The pet must have an id; a null id throws inside the IO block.
                petRepository.promote(pet.id!!)
                NotificationSender.sendNotification(pet = pet)
            }
            // The list and the activity are refreshed only on SUCCESS, and other results are
            // dropped. A fragment that has left its activity by then refreshes nothing.
            when (promoteResponse.status) {
                DataStatus.SUCCESS -> {
                    firebaseAuth.getCurrentUser()?.let { getData(it) }
                    (activity as? MainActivity)?.refresh()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The status is checked again here, so a response that is not OK shows the error instead of
     * replacing the list.
     */
    private fun processGetUserPetsSuccessResponse(response: GetPetsByUserIdResponse) {
        when (response.status) {
            Status.OK -> (binding.rvProfile.adapter as UserPetsAdapter).setList(response.data)
            else -> showError(getString(R.string.error))
        }
    }

    private fun showError(error: String) {
        // The toast is shown only while the fragment has a context; a detached fragment shows
        // nothing.
        context?.run {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeleteClicked(pet: Pet) {
        // The negative button passes null, so "no" just closes the dialog.
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.delete_this_ad))
            .setNegativeButton(getString(R.string.no), null)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    // The result of executeIO is not inspected; the reload and refresh below run
                    // once it returns.
                    executeIO {
                        petRepository.deletePet(pet.id!!)
                    }
                    // The change stands once the server has it; a fragment that has left its
                    // activity by then refreshes nothing.
                    firebaseAuth.getCurrentUser()?.let { getData(it) }
                    (activity as? MainActivity)?.refresh()
                    // The review flow is started after every confirmed delete, as long as an
                    // activity is attached.
                    activity?.let { Utils.launchReviewFlow(it) }
                }
                // These lines run right after launch returns, so the event is logged before the
                // delete has finished and whatever its outcome.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pet_deleted")
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            .show()
    }

    override fun onAdoptedClicked(pet: Pet) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.mark_this_pet_as_adopted))
            .setNegativeButton(getString(R.string.no), null)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    executeIO {
                        // The flag is set on the Pet object passed in, which is then sent whole to
                        // updatePet, so the caller's copy is changed too.
                        pet.isFoundOwner = 1
                        petRepository.updatePet(pet.id!!, pet = pet)
                    }
                    // The change stands once the server has it; a fragment that has left its
                    // activity by then refreshes nothing.
                    firebaseAuth.getCurrentUser()?.let { getData(it) }
                    (activity as? MainActivity)?.refresh()
                    activity?.let { Utils.launchReviewFlow(it) }
                }
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pet_adopted")
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            .show()
    }

    /**
     * The cast requires MainActivity as host; any other activity throws ClassCastException.
     */
    override fun onItemClick(pet: Pet) {
        (activity as MainActivity).addFragment(PetDetailsFragment.newInstance(pet))
    }

    override fun onPromoteClick(pet: Pet) {
        // Logged on the first tap, before the user confirms or cancels the dialog.
        EventLogger.selectContent("button_click_promote_pet_profile")
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.promote_post))
            .setMessage(getString(R.string.promote_post_desc_for_owner))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.promote)) { _, _ ->
                (activity as MainActivity).launchPromoteBillingFlow {
                    // promote runs only if launchPromoteBillingFlow invokes this block; cancelling
                    // the dialog never reaches it.
                    promote(pet = pet)
                }

            }
            .show()
    }
}
