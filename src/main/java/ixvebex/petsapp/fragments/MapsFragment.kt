/*
 * Shows pets as markers on a Google map, with a bottom bar that holds the details of the tapped
 * pet. The host fills petList through setList and may set selectedPet before the view exists.
 * onCreateView starts loading the map, and onMapReady then adds a marker at the user location and
 * one marker per pet, each tagged with its Pet. Tapping a pet marker fills and shows the bar,
 * tapping the map hides it, and tapping the bar posts the pet to the shared view model's
 * cardClickListener. The lifecycle overrides pass each event on to the MapView, which needs them
 * to draw.
 */
package ixvebex.petsapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ixvebex.petsapp.R
import ixvebex.petsapp.Utils
import ixvebex.petsapp.activities.IMainActivity
import ixvebex.petsapp.databinding.FragmentMapsBinding
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.model.SharedViewModel
import ixvebex.petsapp.util.EventLogger

class MapsFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {
    private var mActivity: IMainActivity? = null
    private lateinit var mMap: GoogleMap
    /**
     * petList is read only in onMapReady, so pets added after that run get no marker. setList
     * appends, so calling it twice adds each pet twice.
     */
    private val petList = ArrayList<Pet>()
    /**
     * If set before the map is ready, the map opens zoomed in on this pet with its bar already
     * shown. It also picks which view event is logged.
     */
    var selectedPet: Pet? = null

    private lateinit var _binding: FragmentMapsBinding
    private val binding get() = _binding
    private var mapView: MapView? = null
    private var bottomBar: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentMapsBinding.inflate(inflater, container, false)
        mapView = binding.mapView
        // The map arrives later in onMapReady, so mMap stays uninitialized until then. The click
        // callbacks are registered only there, so they never run before it.
        mapView?.getMapAsync(this)
        // The bar stays hidden until a pet marker is tapped or a selected pet is shown.
        binding.mapBottomBar.root.visibility = View.GONE
        if (selectedPet != null) {
            EventLogger.selectContent("view_map_pet")
        } else {
            EventLogger.selectContent("view_map")
        }
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        val userLocation = Utils.getUserLocation(requireContext())
        if (userLocation != null) {
            // Zoom 8 shows the area around the user. The selected-pet branch below moves the
            // camera again at zoom 15.
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(userLocation.latitude, userLocation.longitude), 8f
                )
            )
            // This marker has no tag, so the cast in onMarkerClick fails and is caught, and the
            // bar is left as it was.
            mMap.addMarker(MarkerOptions().position(LatLng(userLocation.latitude, userLocation.longitude)))
        }
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)

        for (pet in petList) {
            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(LatLng(pet.lat, pet.lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
                    .title(pet.name)
            )!!
            // The tag carries the Pet so onMarkerClick can read it back.
            marker.tag = pet
        }
        if (selectedPet != null) {
            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(LatLng(selectedPet!!.lat, selectedPet!!.lng))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
                    .title(selectedPet!!.name)
            )
            marker!!.tag = selectedPet
            // Calling the tap handler directly fills and shows the bar for the selected pet
            // without a user tap.
            onMarkerClick(marker)
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(selectedPet!!.lat, selectedPet!!.lng), 15f
                )
            )
        }
    }

    override fun onMapClick(latLng: LatLng) {
        binding.mapBottomBar.root.visibility = View.GONE
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        try {
            val pet = marker.tag as Pet
            binding.mapBottomBar.root.visibility = View.VISIBLE
            binding.mapBottomBar.tvNameMapBar.text = pet.name
            binding.mapBottomBar.tvBreedMapBar.text = pet.breed
            binding.mapBottomBar.tvTypeMapBar.text = context?.let { Pet.getType(it, pet.type) }
            // A pet with an empty images list loads no image, so the bar shows none.
            Glide.with(requireContext()).load(pet.images.firstOrNull()).into(binding.mapBottomBar.imMapBar)
            // The listener is replaced on each tap, so the bar always opens the pet it currently
            // shows.
            binding.mapBottomBar.root.setOnClickListener {
                val model = ViewModelProviders.of(requireActivity()).get(SharedViewModel::class.java)
                model.cardClickListener.value = pet
            }
        } catch (e: Exception) {
        }
        // Returning false lets the map also run its default marker handling after the bar is
        // filled.
        return false
    }

    fun setList(list: ArrayList<Pet>) {
        petList.addAll(list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement IMainActivity, or attaching throws ClassCastException.
        mActivity = context as IMainActivity
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            mapView?.onSaveInstanceState(outState)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView?.onCreate(savedInstanceState)
    }

    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView goes away with the view, and a recreated view inflates and sets up a new
        // one.
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }
}
