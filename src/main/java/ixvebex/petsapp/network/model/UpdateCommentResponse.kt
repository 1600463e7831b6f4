/*
 * Response returning an optional Comment along with the status inherited from BaseResponse.
 */
package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.Comment

data class UpdateCommentResponse(
    val comment: Comment? = null
) : BaseResponse()
