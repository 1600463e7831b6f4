/*
 * Sets MainActivity's petRepository and firebaseAuth fields. injectMembers takes one value from
 * each stored provider, while the static setters let a component inject values it resolved itself,
 * as DaggerApp_HiltComponents_SingletonC does.
 */
package ixvebex.petsapp.activities;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ixvebex.petsapp.auth.IFirebaseAuthManager;
import ixvebex.petsapp.network.PetRepository;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<IFirebaseAuthManager> firebaseAuthProvider;

  public MainActivity_MembersInjector(Provider<PetRepository> petRepositoryProvider,
      Provider<IFirebaseAuthManager> firebaseAuthProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private.
   */
  public static void injectPetRepository(MainActivity instance, PetRepository petRepository) {
    instance.petRepository = petRepository;
  }

  public static void injectFirebaseAuth(MainActivity instance, IFirebaseAuthManager firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }
}
