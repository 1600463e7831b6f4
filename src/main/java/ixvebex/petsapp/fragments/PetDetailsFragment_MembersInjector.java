/*
 * Sets PetDetailsFragment.petRepository from a PetRepository provider: injectMembers calls the
 * provider once and passes the result to injectPetRepository, which assigns the field. Each
 * injection draws a new value from the provider, so whether fragments share a repository depends
 * on the provider given to create.
 */
package ixvebex.petsapp.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetRepository;

public final class PetDetailsFragment_MembersInjector implements MembersInjector<PetDetailsFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  public PetDetailsFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<PetDetailsFragment> create(
      Provider<PetRepository> petRepositoryProvider) {
    return new PetDetailsFragment_MembersInjector(petRepositoryProvider);
  }

  public static MembersInjector<PetDetailsFragment> create(
      javax.inject.Provider<PetRepository> petRepositoryProvider) {
    return new PetDetailsFragment_MembersInjector(Providers.asDaggerProvider(petRepositoryProvider));
  }

  @Override
  public void injectMembers(PetDetailsFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  public static void injectPetRepository(PetDetailsFragment instance, PetRepository petRepository) {
    // The field is written from this package, so it must not be private.
    instance.petRepository = petRepository;
  }
}
