/*
 * User record as the server returns it, with every field held as a string.
 */
package ixvebex.petsapp.network.model

data class User(
    val avatar: String,
    val created: String,
    val device: String,
    val id: String,
    val is_banned: String,
    val name: String,
    val phone: String,
    val push_token: String,
    val uid: String,
)
