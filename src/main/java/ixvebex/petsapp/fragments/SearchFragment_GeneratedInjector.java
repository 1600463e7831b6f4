/*
 * Declares the hook that injects dependencies into a SearchFragment.
 */
package ixvebex.petsapp.fragments;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
