/*
 * Response carrying an optional pet id that can be reassigned, plus the inherited status.
 */
package ixvebex.petsapp.network.model

class AddPetResponse(
  var pet_id:String? = null
): BaseResponse()
