/*
 * Declares the hook that injects dependencies into a UserProfileFragment.
 */
package ixvebex.petsapp.fragments;

public interface UserProfileFragment_GeneratedInjector {
  void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
