/*
 * Request pairing a comment id with its new text; both are nullable and default to null.
 */
package ixvebex.petsapp.network.model

data class UpdateCommentRequest(
    val comment_id:Int? = null,
    val comment:String? = null
)
