/*
 * Declares the hook that injects dependencies into an AddPetFragment.
 */
package ixvebex.petsapp.fragments;

public interface AddPetFragment_GeneratedInjector {
  void injectAddPetFragment(AddPetFragment addPetFragment);
}
