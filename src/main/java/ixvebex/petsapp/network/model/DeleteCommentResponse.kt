/*
 * Response to a comment delete, with no fields beyond BaseResponse.
 */
package ixvebex.petsapp.network.model

class DeleteCommentResponse : BaseResponse()
