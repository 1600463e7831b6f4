/*
 * Request that names a single comment by its integer id, which is null when not given.
 */
package ixvebex.petsapp.network.model

data class DeleteCommentRequest(
    val comment_id:Int? = null
)
