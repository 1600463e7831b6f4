/*
 * Sets AdoptedFragment.petRepository from a provider each time injectMembers runs. The static
 * injectPetRepository is the only place that writes the field, and the javax.inject overload of
 * create wraps its provider with Providers.asDaggerProvider before construction.
 */
package ixvebex.petsapp.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetRepository;

public final class AdoptedFragment_MembersInjector implements MembersInjector<AdoptedFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  public AdoptedFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<AdoptedFragment> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new AdoptedFragment_MembersInjector(petRepositoryProvider);
  }

  public static MembersInjector<AdoptedFragment> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider) {
    return new AdoptedFragment_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider));
  }

  @Override
  public void injectMembers(AdoptedFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  public static void injectPetRepository(AdoptedFragment instance, PetRepository petRepository) {
    // This is a direct field write from this package, so the field cannot be private; calling
    // injectMembers again replaces the earlier repository.
    instance.petRepository = petRepository;
  }
}
