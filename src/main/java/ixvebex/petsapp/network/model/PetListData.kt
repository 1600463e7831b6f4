package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.Pet

/**
 * results is null when the server sends none.
 */
data class PetListData(
    val results: ArrayList<Pet>? = null
)
