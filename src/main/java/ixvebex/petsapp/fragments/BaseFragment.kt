/*
 * Base fragment whose navigator() casts the host activity to Navigator; it throws when there is no
 * activity or the activity isn't a Navigator.
 */
package ixvebex.petsapp.fragments

import androidx.fragment.app.Fragment
import ixvebex.petsapp.Navigator

open class BaseFragment : Fragment() {

    fun navigator() = activity as Navigator
}
