/*
 * Builds a Retrofit instance by fetching an OkHttpClient and a Gson from their providers and
 * passing both to NetworkModule.retrofit. Its result is the Retrofit type that
 * NetworkModule_DataApiFactory takes to make a PetService. Nothing is stored between get() calls,
 * so each call asks both providers again.
 */
package ixvebex.petsapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the Gson, because Java evaluates the arguments left to right.
    return retrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_RetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit retrofit(NetworkModule module, OkHttpClient okHttpClient, Gson gson) {
    // A null from module.retrofit becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.retrofit(okHttpClient, gson));
  }
}
