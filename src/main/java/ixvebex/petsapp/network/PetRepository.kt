/*
 * Wraps PetService so that callers never pass the API key: each method fetches it through apiKey()
 * and forwards its own arguments to the matching service call, in the order that call declares
 * them. Most methods return the parsed response. getUserPets, updateUser and getUserProfile
 * instead hand it to a callback in the same coroutine, and view, promote and share return nothing.
 * Only the service reference is kept, so calls may come in any order, and exceptions from the
 * service reach the caller unchanged.
 */
package ixvebex.petsapp.network

import ixvebex.petsapp.ObfuscateData
import ixvebex.petsapp.model.Pet
import ixvebex.petsapp.network.model.AddCommentRequest
import ixvebex.petsapp.network.model.AddCommentResponse
import ixvebex.petsapp.network.model.AddPetResponse
import ixvebex.petsapp.network.model.AddUserRequest
import ixvebex.petsapp.network.model.AddUserResponse
import ixvebex.petsapp.network.model.DeleteCommentRequest
import ixvebex.petsapp.network.model.DeleteCommentResponse
import ixvebex.petsapp.network.model.DeletePetRequest
import ixvebex.petsapp.network.model.DeletePetResponse
import ixvebex.petsapp.network.model.GetPetResponse
import ixvebex.petsapp.network.model.GetPetsByUserIdResponse
import ixvebex.petsapp.network.model.NotifyNewCommentRequest
import ixvebex.petsapp.network.model.PetListResponse
import ixvebex.petsapp.network.model.UpdateCommentRequest
import ixvebex.petsapp.network.model.UpdateCommentResponse
import ixvebex.petsapp.network.model.UpdatePetResponse
import ixvebex.petsapp.network.model.UpdateUserRequest
import ixvebex.petsapp.network.model.UserProfileResponse

class PetRepository(private var petService: PetService) {

    private fun apiKey() = ObfuscateData.apiKey()

    suspend fun getPets(): PetListResponse {
        return petService.getPets(apiKey())
    }

    suspend fun addPet(pet: Pet): AddPetResponse {
        return petService.addPet(apiKey(), pet)
    }

    suspend fun getPet(petId: String): GetPetResponse {
        return petService.getPet(petId, apiKey())
    }

    suspend fun deletePet(id: String): DeletePetResponse {
        // Only the id is sent, wrapped in a DeletePetRequest body, because the delete endpoint
        // takes the id in its body rather than in its path.
        return petService.deletePet(apiKey(), DeletePetRequest(id))
    }

    suspend fun updatePet(id: String, pet: Pet): UpdatePetResponse {
        // The id selects the target pet through the URL path, while the whole pet object goes as
        // the body.
        return petService.updatePet(id, apiKey(), pet)
    }

    /**
     * The callback runs only after a successful response; if the request throws, the exception
     * leaves before the callback is reached, so the callback never sees an error case.
     */
    suspend fun getUserPets(id: String, callback: (GetPetsByUserIdResponse) -> Unit) {
        val response = petService.getPetsByUserId(id, apiKey())
        callback(response)
    }

    /**
     * view, promote and share discard the reply, so a thrown exception is the only sign that one
     * of them failed.
     */
    suspend fun view(id: String) {
        petService.view(id, apiKey())
    }

    suspend fun promote(id: String) {
        petService.promote(id, apiKey())
    }

    suspend fun share(id: String) {
        petService.share(id, apiKey())
    }

    suspend fun addUser(addUserRequest: AddUserRequest): AddUserResponse {
        return petService.addUser(apiKey(), addUserRequest)
    }

    suspend fun addComment(addCommentRequest: AddCommentRequest): AddCommentResponse {
        return petService.addComment(apiKey(), addCommentRequest)
    }

    suspend fun updateComment(updateCommentRequest: UpdateCommentRequest): UpdateCommentResponse {
        return petService.updateComment(apiKey(), updateCommentRequest)
    }

    suspend fun deleteComment(deleteCommentRequest: DeleteCommentRequest): DeleteCommentResponse {
        return petService.deleteComment(apiKey(), deleteCommentRequest)
    }

    suspend fun notifyNewComment(request: NotifyNewCommentRequest) {
        petService.notifyNewComment(apiKey(), request)
    }

    /**
     * As with getUserPets, the callback is invoked only on success, in the same coroutine, and
     * right after the response arrives.
     */
    suspend fun updateUser(request: UpdateUserRequest, callback: (UserProfileResponse) -> Unit) {
        val response = petService.updateUser(apiKey(), request)
        callback(response)
    }

    suspend fun getUserProfile(userId: String, callback: (UserProfileResponse) -> Unit) {
        val response = petService.getUserProfile(userId, apiKey())
        callback(response)
    }
}
