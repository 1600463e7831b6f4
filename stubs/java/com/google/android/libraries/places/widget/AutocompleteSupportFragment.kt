// Stands in for the Places SDK's AutocompleteSupportFragment (com.google.android.libraries.places):
// no search service is reached; the host supplies the chosen place through selectPlace, and the
// fragment shows its address.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AutocompleteSupportFragment : Fragment() {
    private var placeFields: List<Place.Field> = emptyList()
    private var listener: PlaceSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = TextView(inflater.context)

    fun setPlaceFields(placeFields: List<Place.Field>): AutocompleteSupportFragment {
        this.placeFields = placeFields
        return this
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }

    /**
     * The user's choice, made by the host. As with the real search, a field left out of
     * setPlaceFields comes back null.
     */
    fun selectPlace(place: Place) {
        val chosen = Place(
            place.id.takeIf { Place.Field.ID in placeFields },
            place.name.takeIf { Place.Field.NAME in placeFields },
            place.latLng.takeIf { Place.Field.LAT_LNG in placeFields },
            place.address.takeIf { Place.Field.ADDRESS in placeFields }
        )
        (view as? TextView)?.text = chosen.address
        listener?.onPlaceSelected(chosen)
    }
}
