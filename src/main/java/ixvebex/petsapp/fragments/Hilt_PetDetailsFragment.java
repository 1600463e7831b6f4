/*
 * Injects PetDetailsFragment's fields on its first attach; unlike most of these base classes, it
 * extends BaseFragment rather than Fragment.
 */
package ixvebex.petsapp.fragments;

import android.content.Context;

import androidx.annotation.CallSuper;

import dagger.hilt.android.EntryPointAccessors;

public abstract class Hilt_PetDetailsFragment extends BaseFragment {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The flag keeps a repeated onAttach from injecting twice.
    if (!injected) {
      injected = true;
      EntryPointAccessors.fromApplication(context, PetDetailsFragment_GeneratedInjector.class).injectPetDetailsFragment((PetDetailsFragment) this);
    }
    super.onAttach(context);
  }
}
