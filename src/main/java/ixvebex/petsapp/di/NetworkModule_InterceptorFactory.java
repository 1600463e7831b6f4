/*
 * Supplies an OkHttp Interceptor by calling NetworkModule.interceptor() each time get() runs. The
 * static interceptor method can also be called directly with a module, and it throws
 * NullPointerException if the module returns null.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return interceptor(module);
  }

  public static NetworkModule_InterceptorFactory create(NetworkModule module) {
    return new NetworkModule_InterceptorFactory(module);
  }

  public static Interceptor interceptor(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.interceptor());
  }
}
