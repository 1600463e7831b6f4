/*
 * Request wrapping a required Pet, which stays reassignable after construction.
 */
package ixvebex.petsapp.network.model

import ixvebex.petsapp.model.Pet

class UpdatePetRequest(
  var pet:Pet
)
{

}
