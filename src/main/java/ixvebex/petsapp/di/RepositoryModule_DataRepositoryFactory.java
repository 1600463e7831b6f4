/*
 * Supplies a PetRepository by taking a PetService from its provider and passing it to
 * RepositoryModule.dataRepository. This links the repository layer to the network chain. The
 * PetService it needs is the type that NetworkModule_DataApiFactory produces, and the
 * PetRepository it yields is the type the fragment member injectors place into their fields.
 */
package ixvebex.petsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import ixvebex.petsapp.network.PetRepository;
import ixvebex.petsapp.network.PetService;

public final class RepositoryModule_DataRepositoryFactory implements Factory<PetRepository> {
  private final RepositoryModule module;

  private final Provider<PetService> petServiceProvider;

  public RepositoryModule_DataRepositoryFactory(RepositoryModule module,
      Provider<PetService> petServiceProvider) {
    this.module = module;
    this.petServiceProvider = petServiceProvider;
  }

  @Override
  public PetRepository get() {
    return dataRepository(module, petServiceProvider.get());
  }

  public static RepositoryModule_DataRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<PetService> petServiceProvider) {
    return new RepositoryModule_DataRepositoryFactory(module, Providers.asDaggerProvider(petServiceProvider));
  }

  public static RepositoryModule_DataRepositoryFactory create(RepositoryModule module,
      Provider<PetService> petServiceProvider) {
    return new RepositoryModule_DataRepositoryFactory(module, petServiceProvider);
  }

  public static PetRepository dataRepository(RepositoryModule module, PetService petService) {
    // A null repository from the module throws NullPointerException here instead of reaching a
    // fragment.
    return Preconditions.checkNotNullFromProvides(module.dataRepository(petService));
  }
}
