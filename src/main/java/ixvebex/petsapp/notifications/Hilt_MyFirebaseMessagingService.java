/*
 * Injects MyFirebaseMessagingService's dependencies through the application's entry point on the
 * first onCreate, then hands on to FirebaseMessagingService.
 */
package ixvebex.petsapp.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.EntryPointAccessors;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // The flag limits injection to one pass, even if onCreate runs again on this instance.
    if (!injected) {
      injected = true;
      EntryPointAccessors.fromApplication(getApplicationContext(), MyFirebaseMessagingService_GeneratedInjector.class).injectMyFirebaseMessagingService((MyFirebaseMessagingService) this);
    }
    super.onCreate();
  }
}
