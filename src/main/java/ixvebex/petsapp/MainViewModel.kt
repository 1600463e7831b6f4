/*
 * View model that loads the pet list from PetRepository and publishes the outcome as a success or
 * error response in petListDataResponse.
 */
package ixvebex.petsapp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import ixvebex.petsapp.model.ResponseLiveData
import ixvebex.petsapp.network.PetRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    internal val petRepository: PetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val petListDataResponse = ResponseLiveData()

    /**
     * Each call starts a new load, and failures arrive as an error response rather than a throw.
     */
    fun getData() {
        viewModelScope.launch {
            petListDataResponse.postValue(executeIO { petRepository.getPets() })
        }
    }
}
