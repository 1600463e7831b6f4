/*
 * Request for a new-comment notification; all four string fields are required and non-null.
 */
package ixvebex.petsapp.network.model

data class NotifyNewCommentRequest(
    val body:String,
    val title:String,
    val senderId:String,
    val petId:String
)
