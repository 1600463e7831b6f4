/*
 * Declares the hook that injects dependencies into a PetDetailsFragment.
 */
package ixvebex.petsapp.fragments;

public interface PetDetailsFragment_GeneratedInjector {
  void injectPetDetailsFragment(PetDetailsFragment petDetailsFragment);
}
