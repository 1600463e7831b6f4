/*
 * Builds FirebaseAuthManager from a Context provider. Nothing is cached here: each get reads the
 * context and constructs a new manager, so sharing one instance depends on whoever wraps this
 * factory.
 */
package ixvebex.petsapp.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseAuthManager_Factory implements Factory<FirebaseAuthManager> {
  private final Provider<Context> contextProvider;

  public FirebaseAuthManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAuthManager get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAuthManager_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAuthManager_Factory(contextProvider);
  }

  public static FirebaseAuthManager newInstance(Context context) {
    return new FirebaseAuthManager(context);
  }
}
