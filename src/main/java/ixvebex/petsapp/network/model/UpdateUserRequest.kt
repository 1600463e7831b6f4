/*
 * Request body for updating a user's profile, push token and optional avatar and uid.
 */
package ixvebex.petsapp.network.model

data class UpdateUserRequest(val avatar: String? = null, val name: String, val phone: String, val push_token: String, val uid: String? = null)
