/*
 * Injects AddPetFragment's fields when it first attaches, through the generated injector entry
 * point on the application.
 */
package ixvebex.petsapp.fragments;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.EntryPointAccessors;

public abstract class Hilt_AddPetFragment extends Fragment {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The flag stops a second attach from injecting again, and injection runs before
    // super.onAttach.
    if (!injected) {
      injected = true;
      EntryPointAccessors.fromApplication(context, AddPetFragment_GeneratedInjector.class).injectAddPetFragment((AddPetFragment) this);
    }
    super.onAttach(context);
  }
}
