/*
 * Request carrying a pet id, user id and comment text, each defaulting to null.
 */
package ixvebex.petsapp.network.model

data class AddCommentRequest(
    val pet_id:String? = null,
    val user_id:String? = null,
    val comment: String? = null
)
