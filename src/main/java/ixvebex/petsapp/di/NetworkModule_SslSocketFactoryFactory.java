/*
 * Produces an SSLSocketFactory by handing the TrustManager array from trustAllCertsProvider to
 * NetworkModule.sslSocketFactory. The array type matches what NetworkModule_TrustManagersFactory
 * yields, and the resulting socket factory is one of the inputs that
 * NetworkModule_OkHttpClientFactory takes alongside the same array type.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetworkModule_SslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule module;

  private final Provider<TrustManager[]> trustAllCertsProvider;

  public NetworkModule_SslSocketFactoryFactory(NetworkModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    this.module = module;
    this.trustAllCertsProvider = trustAllCertsProvider;
  }

  @Override
  public SSLSocketFactory get() {
    // The trust managers are fetched fresh on each call, so the socket factory is rebuilt with
    // whatever array the provider returns at that moment.
    return sslSocketFactory(module, trustAllCertsProvider.get());
  }

  public static NetworkModule_SslSocketFactoryFactory create(NetworkModule module,
      javax.inject.Provider<TrustManager[]> trustAllCertsProvider) {
    return new NetworkModule_SslSocketFactoryFactory(module, Providers.asDaggerProvider(trustAllCertsProvider));
  }

  public static NetworkModule_SslSocketFactoryFactory create(NetworkModule module,
      Provider<TrustManager[]> trustAllCertsProvider) {
    return new NetworkModule_SslSocketFactoryFactory(module, trustAllCertsProvider);
  }

  public static SSLSocketFactory sslSocketFactory(NetworkModule module, TrustManager[] trustAllCerts) {
    return Preconditions.checkNotNullFromProvides(module.sslSocketFactory(trustAllCerts));
  }
}
