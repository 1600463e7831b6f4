/*
 * Sets the petRepository field of a MyFirebaseMessagingService from a held Provider. Either static
 * create overload builds the injector, and injectMembers fetches a repository and passes it to the
 * static injectPetRepository.
 */
package ixvebex.petsapp.notifications;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetRepository;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PetRepository> petRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(petRepositoryProvider);
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider) {
    // Wrapping the javax.inject provider lets both factories share one constructor.
    return new MyFirebaseMessagingService_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider));
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // get() runs on every injection, so the provider decides whether instances are shared.
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  public static void injectPetRepository(MyFirebaseMessagingService instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
