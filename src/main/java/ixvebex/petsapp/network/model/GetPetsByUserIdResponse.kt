/*
 * Response whose pet list is non-null and must be supplied when the object is constructed.
 */
package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.Pet

class GetPetsByUserIdResponse(
    val data:List<Pet>
): BaseResponse()
