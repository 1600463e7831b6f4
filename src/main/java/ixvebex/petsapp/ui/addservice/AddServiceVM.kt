/*
 * Holds no state or logic; AddServiceFragment obtains it through ViewModelProviders.
 */
package ixvebex.petsapp.ui.addservice

import androidx.lifecycle.ViewModel

class AddServiceVM : ViewModel() {

}
