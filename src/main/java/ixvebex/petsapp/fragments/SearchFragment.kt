/*
 * getData starts a fetch, and the observer set in onViewCreated passes each response to
 * handleResponse, which gives successful results to handleData. handleData rebuilds filteredPets
 * with distances and filters, shows the country subset, and may forward a pending pet id from
 * MainActivity to the shared view model. showPets also publishes the listed pets through the
 * companion petList.
 */
package ixvebex.petsapp.fragments

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdRequest

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.MainViewModel
import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.activities.MainActivity
import ixvebex.petsapp.adapters.CardAdapter
import ixvebex.petsapp.databinding.FragmentSearchBinding
import ixvebex.petsapp.extensions.gone
import ixvebex.petsapp.extensions.showToast
import ixvebex.petsapp.extensions.visible
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.Response
import ixvebex.petsapp.model.SharedViewModel
import ixvebex.petsapp.model.Status
import ixvebex.petsapp.network.model.PetListResponse
import ixvebex.petsapp.util.DateFilter
import ixvebex.petsapp.util.TypeFilter

/**
 * The pet feed. Lists the filtered pets of the user's country, or all filtered pets after the
 * show-all button is tapped.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * ViewModelProvider(this) goes through Hilt_SearchFragment's default factory, and the lazy
     * value is first read in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    /**
     * Matches the Date.toString() layout that dateCreated is stored in.
     */
    private val format = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
    private var filteredPets = ArrayList<Pet>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.rvSearch.layoutManager = LinearLayoutManager(context)
        // Reads filteredPets at click time, so the latest handleData result is shown.
        binding.btSearchShowAllPets.setOnClickListener {
            showPets(filteredPets)
            binding.tvNoPets.gone()
            binding.btSearchShowAllPets.gone()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adView.loadAd(AdRequest.Builder().build())
        // Bound to viewLifecycleOwner, so the observer goes away with the view and never touches a
        // cleared binding.
        viewModel.petListDataResponse.observe(viewLifecycleOwner) { handleResponse(it) }
        getData()
    }

    /**
     * Also called by MainActivity while this fragment has no view, so the progress bar is shown
     * only when the view exists.
     */
    fun getData() {
        _binding?.pbSearch?.visible()
        viewModel.getData()
    }

    private fun handleResponse(response: Response<*>) {
        when (response.status) {
            Status.SUCCESS -> {
                binding.pbSearch.gone()
                // Throws ClassCastException if a SUCCESS response carries anything other than a
                // PetListResponse.
                val petListResponse = response.data as PetListResponse
                if (petListResponse.status == ixvebex.petsapp.network.model.Status.OK) {
                    handleData(petListResponse.data?.results ?: ArrayList())
                } else {
                    context?.showToast(getString(R.string.error), true)
                }
            }
            Status.ERROR -> {
                binding.pbSearch.gone()
                // Falls back to the generic error text when there is no error or it has no
                // message.
                context?.showToast(response.error?.localizedMessage ?: getString(R.string.error), true)
            }
            else -> {}
        }
    }

    private fun handleData(pets: List<Pet>) {
        val context = requireContext()
        val userLocation = Utils.getUserLocation(context)
        // A new list rather than clear(), since the previous one may still be held by the adapter
        // and petList.
        filteredPets = ArrayList()
        for (pet in pets) {
            if (userLocation != null) {
                val petLocation = Location("")
                petLocation.latitude = pet.lat
                petLocation.longitude = pet.lng
                // distanceTo returns meters, so 2500 m becomes 2.5 km; without a user location,
                // tempDis keeps whatever it held.
                pet.tempDis = userLocation.distanceTo(petLocation) / 1000
            }
            // The saved type filter is one above pet.type, so a value of 2 matches type 1; pets
            // with isFoundOwner equal to 1 are always left out.
            if (pet.isFoundOwner != 1 &&
                (TypeFilter.showAll(context) || pet.type == AppPrefs.petsTypeFilter().value - 1) &&
                (DateFilter.showAll(context) || isCreatedWithin(pet, DateFilter.getDays(context)))) {
                filteredPets.add(pet)
            }
        }

        val country = Utils.getUserCountry(context)
        val petsInCountry = ArrayList(filteredPets.filter { it.country == country })
        showPets(petsInCountry)
        // An empty country subset shows the message and the button that lists all filtered pets.
        if (petsInCountry.isEmpty()) {
            binding.tvNoPets.visible()
            binding.btSearchShowAllPets.visible()
        } else {
            binding.tvNoPets.gone()
            binding.btSearchShowAllPets.gone()
        }

        MainActivity.intentPetId?.let { id ->
            pets.firstOrNull { it.id == id }?.let {
                ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java).cardClickListener.value = it
            }
            // Cleared whether or not a match was found, so only one response handles a pending id.
            MainActivity.intentPetId = null
        }
    }

    /**
     * A date that does not parse counts as outside the range.
     */
    private fun isCreatedWithin(pet: Pet, days: Int): Boolean {
        return try {
            val created = format.parse(pet.dateCreated).time
            // With days = 7 the limit is 604,800,000 ms; a date later than now gives a negative
            // difference and counts as within.
            System.currentTimeMillis() - created <= TimeUnit.DAYS.toMillis(days.toLong())
        } catch (e: Exception) {
            false
        }
    }

    private fun showPets(pets: ArrayList<Pet>) {
        petList = pets
        binding.rvSearch.adapter = CardAdapter(requireActivity(), pets)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed views are not held while the fragment lives
        // on.
        _binding = null
    }

    companion object {
        /**
         * The pets the feed currently lists; the map shows them.
         */
        var petList = ArrayList<Pet>()
    }
}
