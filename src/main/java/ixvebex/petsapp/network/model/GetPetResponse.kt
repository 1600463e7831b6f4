/*
 * Response carrying an optional Pet that can be reassigned, plus the inherited status.
 */
package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.Pet

class GetPetResponse(
  var pet:Pet? = null
): BaseResponse()
