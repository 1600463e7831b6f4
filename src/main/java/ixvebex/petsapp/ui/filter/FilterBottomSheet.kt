/*
 * Shows a bottom sheet with two selectors, one for pet type and one for date range, whose labels
 * are read from the stored filters when the view is created. Tapping a selector opens a list
 * dialog, and the tapped item's index is written to AppPrefs. The label is then read back through
 * TypeFilter or DateFilter. The view binding exists only between onCreateView and onDestroyView.
 * Each dismissal of the sheet notifies the host's callback, if one is set.
 */
package ixvebex.petsapp.ui.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ixvebex.petsapp.AppPrefs
import ixvebex.petsapp.databinding.BottomSheetFilterBinding
import ixvebex.petsapp.util.DateFilter
import ixvebex.petsapp.util.TypeFilter

class FilterBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetFilterBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Set by the host; when it is null, dismissal notifies nobody.
     */
    var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = BottomSheetFilterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.typeSelector.text = TypeFilter.value(requireContext())
        binding.typeSelector.setOnClickListener { showTypeOptions() }

        binding.dateSelector.text = DateFilter.value(requireContext())
        binding.dateSelector.setOnClickListener { showDateOptions() }
    }

    private fun showDateOptions() {
        // The tapped position is stored as the date filter, so the order of DateFilter's entries
        // defines what each stored number means.
        AlertDialog.Builder(requireContext()).setTitle("")
            .setItems(DateFilter.entries(requireContext())) { _, which ->
                AppPrefs.dateRangeFilter().value = which
                // The label is reread from the stored preference rather than from the tapped text,
                // so it always shows what was saved.
                binding.dateSelector.text = DateFilter.value(requireContext())
            }
            .show()
    }

    private fun showTypeOptions() {
        // As with the date dialog, the tapped position becomes the stored type index, so
        // TypeFilter's list order decides its meaning.
        AlertDialog.Builder(requireContext()).setTitle("")
            .setItems(TypeFilter.entries(requireContext())) { _, which ->
                AppPrefs.petsTypeFilter().value = which
                binding.typeSelector.text = TypeFilter.value(requireContext())
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether or not a filter was changed.
        callback?.onDismiss()
    }

    interface Callback {
        fun onDismiss()
    }
}
