/*
 * Declares the hook that injects dependencies into an AdoptedFragment.
 */
package ixvebex.petsapp.fragments;

public interface AdoptedFragment_GeneratedInjector {
  void injectAdoptedFragment(AdoptedFragment adoptedFragment);
}
