/*
 * Injects MainActivity's members from the application component at the start of onCreate, before
 * the superclass onCreate runs.
 */
package ixvebex.petsapp.activities;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.EntryPointAccessors;

public abstract class Hilt_MainActivity extends AppCompatActivity {
  private boolean injected = false;

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The flag keeps injection to once per instance even if onCreate runs again.
    if (!injected) {
      injected = true;
      EntryPointAccessors.fromApplication(getApplicationContext(), MainActivity_GeneratedInjector.class).injectMainActivity((MainActivity) this);
    }
    super.onCreate(savedInstanceState);
  }
}
