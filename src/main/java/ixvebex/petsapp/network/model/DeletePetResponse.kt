/*
 * Response to a pet delete, with no fields beyond BaseResponse.
 */
package ixvebex.petsapp.network.model

class DeletePetResponse : BaseResponse()
