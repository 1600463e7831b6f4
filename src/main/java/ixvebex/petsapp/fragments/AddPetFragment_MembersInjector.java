/*
 * Fills an AddPetFragment's petRepository field from a PetRepository provider. injectMembers asks
 * the provider once per call and hands the value to the static injectPetRepository, which writes
 * the field directly, so that field must be reachable from this package.
 */
package ixvebex.petsapp.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetRepository;

public final class AddPetFragment_MembersInjector implements MembersInjector<AddPetFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  public AddPetFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<AddPetFragment> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new AddPetFragment_MembersInjector(petRepositoryProvider);
  }

  public static MembersInjector<AddPetFragment> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider) {
    return new AddPetFragment_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider));
  }

  @Override
  public void injectMembers(AddPetFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  public static void injectPetRepository(AddPetFragment instance, PetRepository petRepository) {
    // Plain assignment with no null check: whatever the provider returned, null included, is
    // stored.
    instance.petRepository = petRepository;
  }
}
