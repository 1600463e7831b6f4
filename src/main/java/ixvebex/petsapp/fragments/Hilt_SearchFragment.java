/*
 * Base for SearchFragment: it injects fields on first attach and supplies the factory that
 * ViewModelProvider(this) uses to build MainViewModel.
 */
package ixvebex.petsapp.fragments;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.EntryPointAccessors;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ixvebex.petsapp.DaggerApp_HiltComponents_SingletonC;
import ixvebex.petsapp.MainViewModel;
import ixvebex.petsapp.MainViewModel_Factory;
import ixvebex.petsapp.network.PetRepository;

public abstract class Hilt_SearchFragment extends Fragment {
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Injection runs once, before super.onAttach, even if the fragment is attached again.
    if (!injected) {
      injected = true;
      EntryPointAccessors.fromApplication(context, SearchFragment_GeneratedInjector.class).injectSearchFragment((SearchFragment) this);
    }
    super.onAttach(context);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every model class other than MainViewModel falls through to this default factory.
    final ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    // requireContext throws unless the fragment is attached, so this factory can only be asked for
    // after onAttach.
    final Provider<PetRepository> petRepositoryProvider = EntryPointAccessors.fromApplication(requireContext(), DaggerApp_HiltComponents_SingletonC.class).petRepositoryProvider();
    // Passing getArguments as defaults seeds each SavedStateHandle with the fragment's arguments.
    final ViewModelProvider.Factory hiltViewModelFactory = new AbstractSavedStateViewModelFactory(this, getArguments()) {
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Builds a new MainViewModel from the repository provider and this handle; modelClass.cast
        // checks the result against the requested type.
        return modelClass.cast(MainViewModel_Factory.create(petRepositoryProvider, InstanceFactory.create(handle)).get());
      }
    };
    return new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass == MainViewModel.class ? hiltViewModelFactory.create(modelClass) : delegateFactory.create(modelClass);
      }
    };
  }
}
