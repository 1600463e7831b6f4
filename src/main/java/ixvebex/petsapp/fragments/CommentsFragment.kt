/*
 * Shows one pet's comment thread and lets the signed-in user add comments or delete them. The pet
 * arrives serialized in the fragment arguments. onViewCreated reads it, builds the adapter with
 * the owner's uid and a delete callback, sets up the list and the text input, then starts the
 * first fetch. Each fetch loads the whole pet and writes its comments into the comments LiveData,
 * whose observer passes them to the adapter and stores their number in the companion's
 * commentCount. Adding or deleting a comment ends with a full refetch rather than a local list
 * edit, and the send button follows the typed text through currentCommentText.
 */
package ixvebex.petsapp.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ixvebex.petsapp.R
import ixvebex.petsapp.adapters.CommentsAdapter
import ixvebex.petsapp.auth.IFirebaseAuthManager
import ixvebex.petsapp.databinding.FragmentCommentsBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.model.Comment
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.AddCommentRequest
import ixvebex.petsapp.network.model.AddCommentResponse
import ixvebex.petsapp.network.model.DeleteCommentRequest
import ixvebex.petsapp.network.model.DeleteCommentResponse
import ixvebex.petsapp.network.model.GetPetResponse
import ixvebex.petsapp.network.model.NotifyNewCommentRequest
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment() {

    /**
     * Used for every network call here: fetching the pet, adding, deleting and notifying.
     */
    @Inject
    lateinit var petRepository: PetRepository

    /**
     * Decides whether tapping send opens sign-in or posts the comment, and supplies the uid for
     * the request.
     */
    @Inject
    lateinit var firebaseAuth: IFirebaseAuthManager

    /**
     * Set only in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentCommentsBinding
    private var linearLayoutManager: LinearLayoutManager? = null

    private var commentsAdapter: CommentsAdapter? = null

    // state

    private val currentCommentText: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts empty, so the observer's first delivery submits an empty list and sets commentCount
     * to 0 before the fetch returns.
     */
    private val comments: MutableLiveData<List<Comment>> = MutableLiveData(listOf())

    /**
     * Null unless the arguments hold ARG_PET; getComments and notifyNewComment use !! on it and
     * crash in that case.
     */
    internal var pet: Pet? = null

    companion object {
        /**
         * Lives in the companion, so one value is shared by all instances and stays set after the
         * fragment is gone; it is null until the first list is observed.
         */
        var commentCount: Int? = null

        private const val ARG_PET = "ARG_PET"

        /**
         * Puts the pet in the arguments with putSerializable, so Pet must be Serializable for this
         * to work.
         */
        fun newInstance(pet: Pet): Fragment {
            val fragment = CommentsFragment()
            val args = Bundle()
            args.putSerializable(ARG_PET, pet)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCommentsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The cast throws ClassCastException if the stored value is not a Pet.
            it.get(ARG_PET)?.let { argPet -> pet = argPet as Pet }
        }

        // The trailing lambda receives a comment id and deletes it only after the user confirms in
        // the dialog.
        commentsAdapter = CommentsAdapter(
            context = requireContext(),
            ownerUserId = pet?.userUID
        ) {
            showDeleteCommentConfirmationDialog {
                deleteComment(commentId = it)
            }
        }

        // Must follow the adapter creation above, or the RecyclerView would be given a null
        // adapter.
        initRecyclerView()

        initCommentInput()

        observeComments()
    }

    private fun initRecyclerView() = binding.rvComments.apply {
        linearLayoutManager = LinearLayoutManager(requireContext())
        setHasFixedSize(true)

        // Position 0 is drawn at the bottom, which is where the scroll after a successful add
        // goes.
        linearLayoutManager?.reverseLayout = true

        layoutManager = linearLayoutManager

        addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager?.orientation ?: DividerItemDecoration.VERTICAL
            )
        )

        adapter = commentsAdapter
    }

    private fun initCommentInput() {
        // Hides send while the text is empty, so the button cannot post an empty comment.
        currentCommentText.observe(viewLifecycleOwner) { commentText ->
            binding.btnSend.visibility =
                if (commentText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.etCommentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                currentCommentText.value = s.toString()
            }
        })

        binding.btnSend.setOnClickListener {
            addComment()
        }
    }

    /**
     * Reports failure with a toast; onSuccess runs only when both the transport status is SUCCESS
     * and the server status is OK.
     */
    private fun getComments(
        onSuccess: () -> Unit = {}
    ) {
        lifecycleScope.launch {
            val commentsResponse = executeIO {
                // Throws NullPointerException if pet or its id is null.
                petRepository.getPet(petId = pet?.id!!)
            }

            when (commentsResponse.status) {
                Status.SUCCESS -> {
                    val result = commentsResponse.data as GetPetResponse

                    if (result.status == ixvebex.petsapp.network.model.Status.OK) {
                        // A pet with null comments clears the list rather than keeping the old
                        // one.
                        comments.value = result.pet?.comments ?: listOf()
                        binding.pbComments.visibility = View.GONE
                        onSuccess()
                    } else {
                        showError(getString(R.string.error))
                        binding.pbComments.visibility = View.GONE
                    }
                }

                Status.ERROR -> {
                    showError(commentsResponse.error?.localizedMessage)
                    binding.pbComments.visibility = View.GONE
                }

                else -> Unit // ignore
            }
        }
    }

    private fun observeComments() {
        getComments()

        comments.observe(viewLifecycleOwner) { comments ->
            commentsAdapter?.submitList(comments)
            // For example, a refetch returning 3 comments sets commentCount to 3.
            commentCount = comments.size
        }
    }

    private fun addComment() {
        // Sign-in is started and nothing is sent; the typed text stays, so the user can tap send
        // again afterwards.
        if (!firebaseAuth.isUserLoggedIn()) {
            firebaseAuth.signIn(requireActivity())
        } else {
            val currentUser = firebaseAuth.getCurrentUser()

            lifecycleScope.launchWhenCreated {
                // The spinner replaces the send button while the request runs.
                binding.pbSend.visibility = View.VISIBLE
                binding.btnSend.visibility = View.GONE
                // Built from the text at the moment send was tapped; currentUser!! throws if the
                // user counts as logged in but no user is returned.
                val addCommentRequest = AddCommentRequest(
                    pet_id = pet?.id,
                    user_id = currentUser!!.uid,
                    comment = currentCommentText.value
                )
                val addCommentResponse = executeIO {
                    petRepository.addComment(addCommentRequest)
                }

                when (addCommentResponse.status) {
                    Status.LOADING -> {
                        binding.pbSend.visibility = View.VISIBLE
                        binding.btnSend.visibility = View.GONE
                    }

                    Status.SUCCESS -> {
                        // The cast on its own line lets the next line read data.status as an
                        // AddCommentResponse; any other type throws ClassCastException.
                        addCommentResponse.data as AddCommentResponse

                        if (addCommentResponse.data.status == ixvebex.petsapp.network.model.Status.OK) {
                            // The scroll is passed as onSuccess so it runs only after the
                            // refetched list has been posted.
                            getComments {
                                binding.rvComments.smoothScrollToPosition(0)
                            }
                            // Clearing fires the watcher, which sets currentCommentText to "" and
                            // keeps send hidden until new text is typed.
                            binding.etCommentInput.text?.clear()
                            binding.pbSend.visibility = View.GONE

                            // Runs on the same coroutine after the UI updates; its result is not
                            // checked, and the sender id is the commenter's uid.
                            notifyNewComment(currentUser)
                        } else {
                            // Restoring the button lets the user retry with the same text still in
                            // the field.
                            showError(getString(R.string.error))
                            binding.pbSend.visibility = View.GONE
                            binding.btnSend.visibility = View.VISIBLE
                        }
                    }

                    Status.ERROR -> {
                        showError(addCommentResponse.error?.localizedMessage)
                        binding.pbSend.visibility = View.GONE
                        binding.btnSend.visibility = View.VISIBLE
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * pet!! throws if no pet was passed in the arguments.
     */
    private suspend fun notifyNewComment(
        currentUser: FirebaseUser
    ) {
        petRepository.notifyNewComment(
            NotifyNewCommentRequest(
                body = "${currentUser.displayName} commented on ${pet!!.name} post",
                title = "New comment",
                senderId = currentUser.uid,
                petId = pet?.id!!
            )
        )
    }

    /**
     * Only the positive button calls onConfirm; the negative one just closes the dialog.
     */
    private fun showDeleteCommentConfirmationDialog(onConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .apply {
                setTitle(getString(R.string.delete_comment_dialog_title))
                setMessage(getString(R.string.delete_comment_dialog_message))
                setPositiveButton(getString(R.string.delete)) { _, _ ->
                    onConfirm()
                }
                setNegativeButton(getString(R.string.cancel)) { _, _ ->

                }
            }.create().show()
    }

    /**
     * The id is passed on even if null; on an OK reply the whole list is refetched so the removed
     * comment disappears.
     */
    private fun deleteComment(commentId: Int?) {
        lifecycleScope.launch {
            val deleteCommentResponse = executeIO {
                petRepository.deleteComment(DeleteCommentRequest(comment_id = commentId))
            }

            when (deleteCommentResponse.status) {
                Status.SUCCESS -> {
                    val delCommResponse = deleteCommentResponse.data as DeleteCommentResponse

                    if (delCommResponse.status == ixvebex.petsapp.network.model.Status.OK) {
                        getComments()
                    } else {
                        showError(getString(R.string.error))
                    }
                }

                Status.ERROR -> {
                    showError(deleteCommentResponse.error?.localizedMessage)
                }

                else -> Unit // ignore
            }
        }
    }

    /**
     * Used by every failure branch here, with either a server error string or the exception's
     * message.
     */
    private fun showError(errorMessage: String?) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

}
