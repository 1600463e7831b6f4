/*
 * Shows the pets that have found an owner. onCreateView shows a progress bar and calls getData,
 * which loads all pets from PetRepository through executeIO. getData then checks the outer
 * Response status and the inner PetListResponse status, and an error at either level shows a short
 * toast. handleData keeps only the pets whose isFoundOwner is 1 in mPetList and shows them through
 * a new AdoptedAdapter. The UserPetsAdapter callbacks do nothing.
 */
package ixvebex.petsapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ixvebex.petsapp.adapters.AdoptedAdapter
import ixvebex.petsapp.adapters.UserPetsAdapter
import ixvebex.petsapp.databinding.FragmentAdoptedBinding
import ixvebex.petsapp.executeIO
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Response
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.PetRepository
import ixvebex.petsapp.network.model.PetListResponse

@AndroidEntryPoint
class AdoptedFragment : Hilt_AdoptedFragment(), UserPetsAdapter.Callback {

    private var _binding: FragmentAdoptedBinding? = null

    /**
     * Throws if read while _binding is null, for example before onCreateView sets it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var petRepository: PetRepository

    private val TAG: String = javaClass.simpleName

    /**
     * The same list is reused for every load; handleData clears it first, so a second load does
     * not duplicate entries.
     */
    var mPetList : ArrayList<Pet> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAdoptedBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvAdopted.layoutManager = layoutManager

        binding.pbSearch.visibility = View.VISIBLE
        getData()

        return binding.root
    }

    private fun getData() {
        // The coroutine runs on the main dispatcher, so the UI updates after the call happen on
        // the main thread; it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = executeIO { petRepository.getPets() }

            when (response.status) {
                Status.SUCCESS -> processPetListSuccessResponse(response)
                Status.ERROR -> {
                    showError("Error")
                }
                // LOADING and IDLE change nothing, so the progress bar stays visible.
                Status.LOADING -> Unit
                Status.IDLE -> Unit
            }
        }
    }

    private fun processPetListSuccessResponse(response: Response<*>) {
        // The cast requires the data of a SUCCESS response to be a PetListResponse; null or any
        // other type throws.
        val petListResponse = response.data as PetListResponse
        when (petListResponse.status) {
            // If data or results is null, nothing is shown and the progress bar stays visible.
            ixvebex.petsapp.network.model.Status.OK -> petListResponse.data?.results?.let {
                handleData(
                    it
                )
            }
            else -> showError("error")

        }
    }

    private fun showError(error: String) {
        // No toast is shown when the fragment is detached.
        context?.let {
            Toast.makeText(
                it,
                error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun handleData(pets: List<Pet>) {
        mPetList.clear()

        pets.forEach {
            // For example, with pets whose isFoundOwner values are 1, 0 and 1, only the first and
            // third go into mPetList, in that order.
            if (it.isFoundOwner == 1) {
                mPetList.add(it)
            }
        }

        binding.pbSearch.visibility = View.GONE
        // A new adapter is built over the shared mPetList on every load.
        if (context != null) binding.rvAdopted.adapter = AdoptedAdapter(requireContext(), mPetList)
        if (binding.rvAdopted.adapter != null) binding.rvAdopted.adapter?.notifyDataSetChanged()
    }

//region CALLBACKS
    override fun onItemClick(pet: Pet) {}
    /**
     * These empty callbacks make promote, delete, adopted and item clicks do nothing in this list.
     */
    override fun onPromoteClick(pet: Pet) {}
    override fun onDeleteClicked(pet: Pet) {}
    override fun onAdoptedClicked(pet: Pet) {}

//endregion
}
