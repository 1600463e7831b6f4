/*
 * Request describing a user, with every field nullable and null by default; the ban flag is an
 * Int.
 */
package ixvebex.petsapp.network.model

data class AddUserRequest(
    val uid: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val is_banned: Int? = null,
    val avatar: String? = null,
    val push_token: String? = null
)
