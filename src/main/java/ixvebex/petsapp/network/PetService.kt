/*
 * Declares the HTTP endpoints under api/petsv2/ for Retrofit to implement. Every method is a
 * suspend function whose return type is the parsed reply. Each call sends the key as a key query
 * parameter. Ids travel in URL path segments, and pet, user and comment payloads travel as request
 * bodies built by the Retrofit instance's converter. Reads use GET, while the pet listing and all
 * writes use POST.
 */
package ixvebex.petsapp.network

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PetService {

    @POST("api/petsv2/filterPetByTime")
    suspend fun getPets(@Query("key") key: String): PetListResponse

    @POST("api/petsv2/addPet")
    suspend fun addPet(
        @Query("key") key: String,
        @Body pet: Pet
    ): AddPetResponse

    @GET("api/petsv2/getPet/{petId}")
    suspend fun getPet(
        @Path("petId") petId: String,
        @Query("key") key: String
    ): GetPetResponse

    /**
     * Unlike getPet, deletion identifies the pet through the request body instead of a path
     * segment.
     */
    @POST("api/petsv2/removePet")
    suspend fun deletePet(
        @Query("key") key: String,
        @Body deletePetRequest: DeletePetRequest
    ): DeletePetResponse

    @POST("api/petsv2/updatePet/{id}")
    suspend fun updatePet(
        @Path("id") id: String,
        @Query("key") key: String,
        @Body pet: Pet
    ): UpdatePetResponse

    @GET("api/petsv2/getPetsByUser/{uid}")
    suspend fun getPetsByUserId(
        @Path("uid") id: String,
        @Query("key") key: String
    ): GetPetsByUserIdResponse

    /**
     * With no declared return type, view, promote and share return Unit, so no reply body is
     * parsed, yet a non-success HTTP status still throws an HttpException.
     */
    @GET("api/petsv2/view/{uid}")
    suspend fun view(
        @Path("uid") id: String,
        @Query("key") key: String
    )

    @GET("api/petsv2/promote/{uid}")
    suspend fun promote(
        @Path("uid") id: String,
        @Query("key") key: String
    )

    @GET("api/petsv2/share/{uid}")
    suspend fun share(
        @Path("uid") id: String,
        @Query("key") key: String
    )

    @POST("api/petsv2/addUser")
    suspend fun addUser(
        @Query("key") key: String,
        @Body addUserRequest: AddUserRequest
    ): AddUserResponse

    @POST("api/petsv2/addComment")
    suspend fun addComment(
        @Query("key") key: String,
        @Body addCommentRequest: AddCommentRequest
    ): AddCommentResponse

    @POST("api/petsv2/updateComment")
    suspend fun updateComment(
        @Query("key") key: String,
        @Body updateCommentRequest: UpdateCommentRequest
    ): UpdateCommentResponse

    @POST("api/petsv2/deleteComment")
    suspend fun deleteComment(
        @Query("key") key: String,
        @Body deleteCommentRequest: DeleteCommentRequest
    ): DeleteCommentResponse

    /**
     * This call also returns Unit, so the caller learns only whether the call succeeded or threw.
     */
    @POST("api/petsv2/notifyNewComment")
    suspend fun notifyNewComment(
        @Query("key") key: String,
        @Body request: NotifyNewCommentRequest
    )

    /**
     * The reply has the same UserProfileResponse type as getUserProfile, so the repository passes
     * both to callbacks of the same shape.
     */
    @POST("api/petsv2/updateUser")
    suspend fun updateUser(
        @Query("key") key: String,
        @Body request: UpdateUserRequest
    ): UserProfileResponse

    @GET("api/petsv2/getUser/{userId}")
    suspend fun getUserProfile(
        @Path("userId") userId: String,
        @Query("key") key: String
    ): UserProfileResponse
}
