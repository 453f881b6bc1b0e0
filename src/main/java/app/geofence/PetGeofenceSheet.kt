/*
 * Shows a bottom sheet that summarizes one pet's geofences as active and inactive name lists.
 * newInstance stores the pet id and name in arguments, and onCreateView binds the layout.
 * onViewCreated then observes the view model's geofence list and asks it to fetch for the stored
 * id, so each emitted list goes through renderGeofences. The action button switches MainActivity
 * to its geofences tab when that is the host, then closes the sheet.
 */
package app.geofence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ContentBinding
import com.tordavio.client.features.geofence.model.Geofence
import com.tordavio.client.features.geofence.ui.bottomsheet.GeofenceBottomSheetViewModel
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R

class PetGeofenceSheet : HiltBottomSheetDialogFragment() {

    companion object {
        private val TAG = PetGeofenceSheet::class.simpleName
        fun getTag() = TAG

        /**
         * The keys "pet_id" and "pet_name" must match the reads in onViewCreated and
         * renderGeofences; a null name is stored as is and reaches the format strings as null.
         */
        fun newInstance(petId: Int, petName: String?) = PetGeofenceSheet().apply {
            arguments = Bundle().apply {
                putInt("pet_id", petId)
                putString("pet_name", petName)
            }
        }
    }

    private val viewModel: GeofenceBottomSheetViewModel by viewModels()
    private lateinit var binding: ContentBinding

    /**
     * Runs on every LiveData emission and rewrites every label from the full list; for example,
     * three geofences with two active give counts of 2 and 1.
     */
    private fun renderGeofences(geofences: List<Geofence>) {
        // hide loading
        binding.progressBar.visibility = View.GONE
        // split geofences into active and inactive ones
        val activeGeofences = geofences.filter { it.active }
        // filterNot with the same predicate puts each geofence in exactly one of the two lists.
        val inactiveGeofences = geofences.filterNot { it.active }
        binding.titleView.text =
            getString(
                R.string.pet_active_geofences_title, arguments?.getString("pet_name"),
                activeGeofences.size
            )
        binding.subtitleView.text =
            getString(
                R.string.pet_inactive_geofences_title, arguments?.getString("pet_name"),
                inactiveGeofences.size
            )
        binding.actionButton.text =
            getString(R.string.pet_view_geofences, arguments?.getString("pet_name"))

        if (activeGeofences.isNotEmpty()) {
            // joinToString separates with ", " by default, giving for example "Home, Park".
            val activeNames = activeGeofences.joinToString { it.name }
            binding.valueView.text = activeNames
        } else {
            binding.valueView.text = getString(R.string.pet_active_geofences_empty)
        }

        if (inactiveGeofences.isNotEmpty()) {
            val inactiveNames = inactiveGeofences.joinToString { it.name }
            binding.unitView.text = inactiveNames
        } else {
            binding.unitView.text = getString(R.string.pet_inactive_geofences_empty)
        }

        // The listener is replaced on each render; it captures no list data, so every copy behaves
        // the same.
        binding.actionButton.setOnClickListener {
            // Only MainActivity offers the tab switch; any other host activity just gets the
            // dismiss.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).selectGeofencesTab()
            }
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_geofences, container, false)
        // bind must follow inflate, and the non-null assertion throws if the layout has no
        // data-binding root.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing before fetching ensures the fetched list reaches renderGeofences; the observer
        // is tied to viewLifecycleOwner, and the fetch throws if arguments is null.
        super.onViewCreated(view, savedInstanceState)
        // setup geofence livedata
        viewModel.geofences.observe(viewLifecycleOwner, ::renderGeofences)
        // fetch geofence for the pet
        viewModel.fetchGeofences(arguments?.getInt("pet_id")!!)
    }
}
