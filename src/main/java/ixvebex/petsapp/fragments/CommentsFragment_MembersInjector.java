/*
 * Fills a CommentsFragment's petRepository and firebaseAuth fields from two providers.
 * injectMembers fetches and writes the repository first, then the auth manager, each through its
 * own static method that assigns the field directly. The create overloads differ only in provider
 * type: javax.inject providers are wrapped, while Dagger providers pass through unchanged.
 */
package ixvebex.petsapp.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.auth.IFirebaseAuthManager;
import ixvebex.petsapp.network.PetRepository;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<IFirebaseAuthManager> firebaseAuthProvider;

  public CommentsFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider,
      Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<PetRepository> petRepositoryProvider,
      Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    return new CommentsFragment_MembersInjector(petRepositoryProvider, firebaseAuthProvider);
  }

  public static MembersInjector<CommentsFragment> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider,
      javax.inject.Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    return new CommentsFragment_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider), Providers.asDaggerProvider(firebaseAuthProvider));
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
    // If the repository provider throws, this line never runs and firebaseAuth stays unset.
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
  }

  public static void injectPetRepository(CommentsFragment instance, PetRepository petRepository) {
    instance.petRepository = petRepository;
  }

  public static void injectFirebaseAuth(CommentsFragment instance,
      IFirebaseAuthManager firebaseAuth) {
    // Stores the auth manager with no check, so a null from the provider is kept.
    instance.firebaseAuth = firebaseAuth;
  }
}
