/*
 * Adds no members, so it carries only what BaseResponse declares.
 */
package ixvebex.petsapp.network.model;

public class UpdatePetResponse extends BaseResponse{
}
