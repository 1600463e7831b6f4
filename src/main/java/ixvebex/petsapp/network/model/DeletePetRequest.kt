/*
 * Request body that names, by id, the pet to delete.
 */
package ixvebex.petsapp.network.model

data class DeletePetRequest(
    val id: String
)
