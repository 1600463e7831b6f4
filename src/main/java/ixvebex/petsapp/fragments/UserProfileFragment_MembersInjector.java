/*
 * Fills a UserProfileFragment's petRepository and firebaseAuth fields, taking one value from each
 * provider per injectMembers call. The repository is injected before the auth manager. Both static
 * inject methods assign fields directly and can be called on their own with ready values. The
 * javax.inject create overload wraps both providers with Providers.asDaggerProvider.
 */
package ixvebex.petsapp.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.auth.IFirebaseAuthManager;
import ixvebex.petsapp.network.PetRepository;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<IFirebaseAuthManager> firebaseAuthProvider;

  public UserProfileFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider,
      Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<PetRepository> petRepositoryProvider,
      Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    return new UserProfileFragment_MembersInjector(petRepositoryProvider, firebaseAuthProvider);
  }

  public static MembersInjector<UserProfileFragment> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider,
      javax.inject.Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    return new UserProfileFragment_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider), Providers.asDaggerProvider(firebaseAuthProvider));
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
    // This runs only after the repository write succeeds; an exception from the first provider
    // leaves firebaseAuth untouched.
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
  }

  public static void injectPetRepository(UserProfileFragment instance,
      PetRepository petRepository) {
    // This is an assignment without a null check, and a second injection replaces the earlier
    // repository.
    instance.petRepository = petRepository;
  }

  public static void injectFirebaseAuth(UserProfileFragment instance,
      IFirebaseAuthManager firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
