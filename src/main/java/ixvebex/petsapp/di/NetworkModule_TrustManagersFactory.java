/*
 * Supplies the TrustManager array by calling NetworkModule.trustManagers() on each get(). It takes
 * no other dependencies, so it heads the chain of types that runs through the socket factory to
 * the OkHttpClient.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class NetworkModule_TrustManagersFactory implements Factory<TrustManager[]> {
  private final NetworkModule module;

  public NetworkModule_TrustManagersFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TrustManager[] get() {
    return trustManagers(module);
  }

  public static NetworkModule_TrustManagersFactory create(NetworkModule module) {
    return new NetworkModule_TrustManagersFactory(module);
  }

  public static TrustManager[] trustManagers(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.trustManagers());
  }
}
