/*
 * Response wrapping an optional User along with the status inherited from BaseResponse.
 */
package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.User

data class AddUserResponse(
    val user: User? = null
) : BaseResponse()
