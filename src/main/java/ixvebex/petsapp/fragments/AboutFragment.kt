/*
 * Shows the about screen by inflating fragment_about, with no state or logic of its own.
 */
package ixvebex.petsapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ixvebex.petsapp.R

class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container supplies only layout params, since the fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_about, container, false)
    }
}
