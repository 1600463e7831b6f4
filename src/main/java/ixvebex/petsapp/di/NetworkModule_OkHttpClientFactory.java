/*
 * Builds an OkHttpClient from four inputs held as providers: an Interceptor, an
 * HttpLoggingInterceptor, an SSLSocketFactory and a TrustManager array, all handed to
 * NetworkModule.okHttpClient. get() pulls each provider once per call, in that order, and passes
 * the values straight through, so every call triggers fresh lookups unless the supplied providers
 * cache. The two create overloads differ only in whether the providers are javax.inject or
 * Dagger's own type; the javax ones are wrapped first.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private final Provider<TrustManager[]> trustAllCertsProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustAllCertsProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.trustAllCertsProvider = trustAllCertsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the interceptor is fetched before the logging
    // interceptor, socket factory and trust managers; this order matters if a provider has side
    // effects.
    return okHttpClient(module, interceptorProvider.get(), loggingInterceptorProvider.get(), sslSocketFactoryProvider.get(), trustAllCertsProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<Interceptor> interceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<SSLSocketFactory> sslSocketFactoryProvider,
      javax.inject.Provider<TrustManager[]> trustAllCertsProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so that the constructor
    // needs to accept only one provider type.
    return new NetworkModule_OkHttpClientFactory(module, Providers.asDaggerProvider(interceptorProvider), Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(sslSocketFactoryProvider), Providers.asDaggerProvider(trustAllCertsProvider));
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider,
      Provider<TrustManager[]> trustAllCertsProvider) {
    return new NetworkModule_OkHttpClientFactory(module, interceptorProvider, loggingInterceptorProvider, sslSocketFactoryProvider, trustAllCertsProvider);
  }

  public static OkHttpClient okHttpClient(NetworkModule module, Interceptor interceptor,
      HttpLoggingInterceptor loggingInterceptor, SSLSocketFactory sslSocketFactory,
      TrustManager[] trustAllCerts) {
    // Throws NullPointerException if okHttpClient returns null; this static form lets a caller
    // build a client from ready values without any provider.
    return Preconditions.checkNotNullFromProvides(module.okHttpClient(interceptor, loggingInterceptor, sslSocketFactory, trustAllCerts));
  }
}
