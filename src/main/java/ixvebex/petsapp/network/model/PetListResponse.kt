/*
 * Response whose PetListData field starts as null and can be assigned later.
 */
package ixvebex.petsapp.network.model

class PetListResponse: BaseResponse(){
   var data:PetListData? = null
}
