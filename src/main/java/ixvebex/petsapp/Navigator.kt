/*
 * Lets a caller ask its host to show a pet.
 */
package ixvebex.petsapp

import ixvebex.petsapp.model.Pet

interface Navigator {
    fun toMapFragment(pet: Pet)
}
