/*
 * Observers first see an IDLE response instead of null.
 */
package ixvebex.petsapp.model

import androidx.lifecycle.MutableLiveData

class ResponseLiveData : MutableLiveData<Response<*>>() {
    init {
        value = Response.idle<Any>()
    }
}
