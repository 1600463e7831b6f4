/*
 * Creates MainViewModel from a PetRepository and a SavedStateHandle. get pulls a value from each
 * stored provider on every call and passes both to newInstance, which callers holding the values
 * can also use directly; create only stores the providers.
 */
package ixvebex.petsapp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ixvebex.petsapp.network.PetRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainViewModel_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached: two get calls make two view models.
    return newInstance(petRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PetRepository> petRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainViewModel_Factory(petRepositoryProvider, savedStateHandleProvider);
  }

  public static MainViewModel newInstance(PetRepository petRepository,
      SavedStateHandle savedStateHandle) {
    return new MainViewModel(petRepository, savedStateHandle);
  }
}
