/*
 * Supplies a Gson by calling NetworkModule.gson() on each get() and keeps no instance itself; a
 * null result from the module makes checkNotNullFromProvides throw NullPointerException.
 */
package ixvebex.petsapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static NetworkModule_GsonFactory create(NetworkModule module) {
    return new NetworkModule_GsonFactory(module);
  }

  public static Gson gson(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.gson());
  }
}
