/*
 * Profile lookup response: a shared base response plus a user that may be null.
 */
package ixvebex.petsapp.network.model

data class UserProfileResponse(val user: User?) : BaseResponse()
