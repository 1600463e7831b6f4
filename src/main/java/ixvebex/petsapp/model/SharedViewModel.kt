/*
 * Holds one LiveData value of type Pet inside a ViewModel.
 */
package ixvebex.petsapp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    /**
     * The field is a var, so assigning a new instance would leave existing observers on the old
     * one.
     */
    var cardClickListener = MutableLiveData<Pet>()
}
