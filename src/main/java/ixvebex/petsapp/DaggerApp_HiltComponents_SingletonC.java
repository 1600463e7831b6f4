/*
 * Builds the app-wide object graph and fills the pet repository and, for some targets, the auth
 * manager into the main activity, the fragments and the messaging service. builder() takes the
 * application context module; build() adds new network and repository modules and calls
 * initialize, which assigns every provider field once. The network chain, from trust managers up
 * to PetService, is wrapped in DoubleCheck, so each piece is made on first get and then reused.
 * The repository and auth providers are not wrapped, so every get calls their factory again.
 */
package ixvebex.petsapp;

import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import ixvebex.petsapp.activities.MainActivity;
import ixvebex.petsapp.activities.MainActivity_GeneratedInjector;
import ixvebex.petsapp.activities.MainActivity_MembersInjector;
import ixvebex.petsapp.auth.FirebaseAuthManager;
import ixvebex.petsapp.auth.FirebaseAuthManager_Factory;
import ixvebex.petsapp.auth.IFirebaseAuthManager;
import ixvebex.petsapp.di.NetworkModule;
import ixvebex.petsapp.di.NetworkModule_DataApiFactory;
import ixvebex.petsapp.di.NetworkModule_GsonFactory;
import ixvebex.petsapp.di.NetworkModule_InterceptorFactory;
import ixvebex.petsapp.di.NetworkModule_LoggingInterceptorFactory;
import ixvebex.petsapp.di.NetworkModule_OkHttpClientFactory;
import ixvebex.petsapp.di.NetworkModule_RetrofitFactory;
import ixvebex.petsapp.di.NetworkModule_SslSocketFactoryFactory;
import ixvebex.petsapp.di.NetworkModule_TrustManagersFactory;
import ixvebex.petsapp.di.RepositoryModule;
import ixvebex.petsapp.di.RepositoryModule_DataRepositoryFactory;
import ixvebex.petsapp.fragments.AddPetFragment;
import ixvebex.petsapp.fragments.AddPetFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.AddPetFragment_MembersInjector;
import ixvebex.petsapp.fragments.AdoptedFragment;
import ixvebex.petsapp.fragments.AdoptedFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.AdoptedFragment_MembersInjector;
import ixvebex.petsapp.fragments.CommentsFragment;
import ixvebex.petsapp.fragments.CommentsFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.CommentsFragment_MembersInjector;
import ixvebex.petsapp.fragments.PetDetailsFragment;
import ixvebex.petsapp.fragments.PetDetailsFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.PetDetailsFragment_MembersInjector;
import ixvebex.petsapp.fragments.SearchFragment;
import ixvebex.petsapp.fragments.SearchFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.UserProfileFragment;
import ixvebex.petsapp.fragments.UserProfileFragment_GeneratedInjector;
import ixvebex.petsapp.fragments.UserProfileFragment_MembersInjector;
import ixvebex.petsapp.network.PetRepository;
import ixvebex.petsapp.network.PetService;
import ixvebex.petsapp.notifications.MyFirebaseMessagingService;
import ixvebex.petsapp.notifications.MyFirebaseMessagingService_GeneratedInjector;
import ixvebex.petsapp.notifications.MyFirebaseMessagingService_MembersInjector;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC implements GeneratedComponent,
    MainActivity_GeneratedInjector, AddPetFragment_GeneratedInjector,
    AdoptedFragment_GeneratedInjector, CommentsFragment_GeneratedInjector,
    PetDetailsFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
    UserProfileFragment_GeneratedInjector, MyFirebaseMessagingService_GeneratedInjector {
  // Read by both the SSL socket factory and the OkHttp client; because it is cached, both see the
  // same TrustManager array.
  private Provider<TrustManager[]> trustManagersProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PetService> dataApiProvider;

  private Provider<PetRepository> dataRepositoryProvider;

  private Provider<FirebaseAuthManager> firebaseAuthManagerProvider;

  private Provider<IFirebaseAuthManager> bindFirebaseAuthProvider;

  // Private, so a component is made only through builder().build().
  private DaggerApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
    initialize(applicationContextModuleParam, networkModuleParam, repositoryModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create receives providers assigned on earlier lines, so the order is required: moving a
  // line above one of its inputs would pass a null provider.
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final NetworkModule networkModuleParam, final RepositoryModule repositoryModuleParam) {
    this.trustManagersProvider = DoubleCheck.provider(NetworkModule_TrustManagersFactory.create(networkModuleParam));
    this.interceptorProvider = DoubleCheck.provider(NetworkModule_InterceptorFactory.create(networkModuleParam));
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(networkModuleParam));
    this.sslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_SslSocketFactoryFactory.create(networkModuleParam, trustManagersProvider));
    // Its first get pulls the interceptor, logging interceptor, socket factory and trust managers,
    // each created at most once.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModuleParam, interceptorProvider, loggingInterceptorProvider, sslSocketFactoryProvider, trustManagersProvider));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModuleParam));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(networkModuleParam, okHttpClientProvider, gsonProvider));
    // Every PetService get returns the one instance built on the one Retrofit, client and Gson.
    this.dataApiProvider = DoubleCheck.provider(NetworkModule_DataApiFactory.create(networkModuleParam, retrofitProvider));
    // No DoubleCheck here: each get calls RepositoryModule again, so separate inject calls may
    // receive separate PetRepository objects that share the one PetService.
    this.dataRepositoryProvider = RepositoryModule_DataRepositoryFactory.create(repositoryModuleParam, dataApiProvider);
    // Each get constructs a new FirebaseAuthManager from the application context supplied to the
    // builder.
    this.firebaseAuthManagerProvider = FirebaseAuthManager_Factory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam));
    // The raw cast lets the same provider object serve the IFirebaseAuthManager binding, so both
    // fields hold one provider.
    this.bindFirebaseAuthProvider = (Provider) firebaseAuthManagerProvider;
  }

  // Exposes the same uncached provider the inject methods use, so each get here also goes back to
  // RepositoryModule.
  public Provider<PetRepository> petRepositoryProvider() {
    return dataRepositoryProvider;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Each inject method calls get for itself, so every target triggers its own lookup on both
    // providers.
    MainActivity_MembersInjector.injectPetRepository(mainActivity, dataRepositoryProvider.get());
    // bindFirebaseAuthProvider is the FirebaseAuthManager factory, so the activity gets a new
    // manager on each injection.
    MainActivity_MembersInjector.injectFirebaseAuth(mainActivity, bindFirebaseAuthProvider.get());
  }

  @Override
  public void injectAddPetFragment(AddPetFragment addPetFragment) {
    AddPetFragment_MembersInjector.injectPetRepository(addPetFragment, dataRepositoryProvider.get());
  }

  @Override
  public void injectAdoptedFragment(AdoptedFragment adoptedFragment) {
    AdoptedFragment_MembersInjector.injectPetRepository(adoptedFragment, dataRepositoryProvider.get());
  }

  @Override
  public void injectCommentsFragment(CommentsFragment commentsFragment) {
    CommentsFragment_MembersInjector.injectPetRepository(commentsFragment, dataRepositoryProvider.get());
    CommentsFragment_MembersInjector.injectFirebaseAuth(commentsFragment, bindFirebaseAuthProvider.get());
  }

  @Override
  public void injectPetDetailsFragment(PetDetailsFragment petDetailsFragment) {
    PetDetailsFragment_MembersInjector.injectPetRepository(petDetailsFragment, dataRepositoryProvider.get());
  }

  // Empty: no member of SearchFragment is set, yet the method must exist because the component
  // implements SearchFragment_GeneratedInjector.
  @Override
  public void injectSearchFragment(SearchFragment searchFragment) {
  }

  @Override
  public void injectUserProfileFragment(UserProfileFragment userProfileFragment) {
    UserProfileFragment_MembersInjector.injectPetRepository(userProfileFragment, dataRepositoryProvider.get());
    UserProfileFragment_MembersInjector.injectFirebaseAuth(userProfileFragment, bindFirebaseAuthProvider.get());
  }

  @Override
  public void injectMyFirebaseMessagingService(
      MyFirebaseMessagingService myFirebaseMessagingService) {
    MyFirebaseMessagingService_MembersInjector.injectPetRepository(myFirebaseMessagingService, dataRepositoryProvider.get());
  }

  // Only the application context module comes from the caller; if applicationContextModule is
  // never called, build passes null for it.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public DaggerApp_HiltComponents_SingletonC build() {
      // Network and repository modules are created fresh here, one set per component.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, new NetworkModule(), new RepositoryModule());
    }
  }
}
