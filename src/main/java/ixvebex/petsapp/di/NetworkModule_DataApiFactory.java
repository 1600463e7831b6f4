/*
 * Supplies a PetService by pulling a Retrofit from the held provider and passing it to
 * NetworkModule.dataApi. The constructor or either create overload only stores the module and
 * provider. get() then runs this chain on every call and keeps no instance of its own.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetService;

import retrofit2.Retrofit;

public final class NetworkModule_DataApiFactory implements Factory<PetService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_DataApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PetService get() {
    return dataApi(module, retrofitProvider.get());
  }

  public static NetworkModule_DataApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_DataApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_DataApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_DataApiFactory(module, retrofitProvider);
  }

  public static PetService dataApi(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if dataApi returns null, so a caller
    // never receives a null service from this method.
    return Preconditions.checkNotNullFromProvides(module.dataApi(retrofit));
  }
}
