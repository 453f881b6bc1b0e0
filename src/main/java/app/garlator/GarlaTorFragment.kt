/*
 * Shows a pet's last known location status from an activity-scoped map view model. It observes the
 * pet and the location data, fills in the pet header, the last-located time and a connection hint,
 * and wires buttons to the directions, history, lost-pet and GPS-off screens. A refresh spins and
 * disables the refresh button; the next pet emission or a two-minute handler timeout resets it and
 * cancels polling. The binding exists only between onCreateView and onDestroyView, so the update
 * methods must run while the view is alive.
 */
package app.garlator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import app.common2.DateTimeUtils
import app.common2.loadPetImageByUrl
import app.databinding.RalsaVioBaseBinding
import formatting.TextFormatter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.location.ui.gpsoff.GpsOffActivity
import com.tordavio.client.features.location.ui.history.PetLocateHistoryActivity
import com.tordavio.client.features.location.ui.map.GarlaTorMapViewModel
import com.tordavio.client.features.lostpet.LostPetActivity
import com.tordavio.client.ui.base.BaseFragment
import com.tordavio.wagz.R
import ui.bestAccuracy
import java.util.concurrent.TimeUnit

class GarlaTorFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * hold a destroyed view.
     */
    private var binding: RalsaVioBaseBinding? = null

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same location
     * data, pet and polling state.
     */
    private val viewModel: GarlaTorMapViewModel by activityViewModels<GarlaTorMapViewModel>()
    /**
     * Bound to the looper of the thread that creates the fragment; the !! throws if that thread
     * has no looper.
     */
    private var mainHandler = Handler(Looper.myLooper()!!)
    /**
     * Undoes what refreshLocation starts: stops the spin, re-enables the button, cancels
     * view-model polling and removes the pending two-minute timeout. The ?. calls let it run when
     * there is no view.
     */
    private fun resetRefreshState() {
        binding?.refreshButton?.clearAnimation()
        binding?.refreshButton?.isEnabled = true
        viewModel.cancelPolling()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Throws NullPointerException when no view exists, for example before onCreateView or after
     * onDestroyView.
     */
    private fun requireBinding(): RalsaVioBaseBinding {
        return binding!!
    }

    /**
     * Builds a maps/dir URL with api=1 and destination "lat,lng" for the pet's last fixed
     * location; when no location is known, nothing happens.
     */
    private fun openDirections() {
        val garlaTorData = viewModel.garlaTorData.value
        val fixedLocation = garlaTorData?.getLocation(viewModel.getPetId())
        if (fixedLocation != null) {
            val mapIntentUri = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")

                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter(
                    "destination",
                    "${fixedLocation.lat},${fixedLocation.lng}"
                )
            // The system picks the app; if no app can view the URI, startActivity throws
            // ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, mapIntentUri.build()))
        }
    }

    private fun openLostPet() {
        val garlaTorData = viewModel.garlaTorData.value
        val fixedLocation = garlaTorData?.getLocation(viewModel.getPetId())
        // Unlike the directions button, this opens even when no fixed location is known, passing
        // null.
        LostPetActivity.start(requireContext(), viewModel.getPetId(), fixedLocation)
    }

    private fun refreshLocation() {
        // A device id of -1 stops the refresh before any action is sent and shows an info message
        // instead.
        if (viewModel.getDeviceIdValue() == -1) {
            viewModel.postInfoText(getString(R.string.locate_pet_refresh_on_pet_with_no_device))
            return
        }

        viewModel.sendRefreshLocationAction()
        requireBinding().refreshButton.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.rotate_clockwise
            )
        )
        // Stays disabled until resetRefreshState runs, so a second refresh cannot be sent while
        // one is pending.
        requireBinding().refreshButton.isEnabled = false

        // Timeout path: if no pet emission has reset the state within two minutes, restore the
        // button, restart polling and show the refresh error. A pet emission calls
        // resetRefreshState, which removes this callback first.
        mainHandler.postDelayed({
            resetRefreshState()
            viewModel.startPolling()

            // after 2 minutes, show a message to the user
            viewModel.postInfoText(getString(R.string.locate_pet_refresh_error))
        }, TimeUnit.MINUTES.toMillis(2))

        WagzAnalytics.instance.actionEvent(
            "location_map_refresh",
            Pair("deviceId", viewModel.getDeviceIdValue().toString()),
            Pair("petId", viewModel.getPetId().toString())
        )
    }

    /**
     * Chooses between the GPS-off panel and a connection message from the device status and the
     * fixed location; with no location data yet, it returns without touching the views.
     */
    private fun updateConnectionInfo() {
        val garlaTorData = viewModel.garlaTorData.value ?: return
        val pet = viewModel.pet.value

        val deviceStatus = garlaTorData.getStatus(viewModel.getDeviceIdValue())
        val fixedLocation = garlaTorData.getLocation(viewModel.getPetId())

        val name = pet?.name
        if (deviceStatus != null) {
            // Only the bluetooth test below reads this; -1 together with a live BLE connection
            // selects the no-GPS text.
            val accuracy = bestAccuracy(deviceStatus, fixedLocation)

            // Offline is checked first, so an offline device shows the GPS-off panel even if the
            // other conditions hold.
            if (deviceStatus.isOffline()) {
                requireBinding().gpsFixOffLayout.visibility = View.VISIBLE
                requireBinding().connectionInfo.visibility = View.GONE
            } else if (deviceStatus.bluetooth && accuracy == -1 && viewModel.isBleConnected() ||
                fixedLocation?.isLocationSourceCellOrWifiTriangulation() == true
            ) {
                // Pet is reached over bluetooth, or located by cell/wifi triangulation
                requireBinding().connectionInfo.setText(getString(R.string.locate_pet_no_gps_bt_or_cell_wifi_triangulation))
                requireBinding().connectionInfo.visibility = View.VISIBLE
                requireBinding().gpsFixOffLayout.visibility = View.GONE
            } else if (deviceStatus.currentSSID.isNotEmpty()) {
                // A non-empty SSID shows the Wi-Fi message with the pet name and network name.
                requireBinding().connectionInfo.setText(
                    getString(
                        R.string.locate_pet_wifi_connection_info,
                        name,
                        deviceStatus.currentSSID
                    )
                )
                requireBinding().connectionInfo.visibility = View.VISIBLE
                requireBinding().gpsFixOffLayout.visibility = View.GONE
            } else if (deviceStatus.cellLevel > 0 || deviceStatus.bluetooth) {
                // Cell signal or bluetooth alone hides both views; if no branch matches, both keep
                // their previous visibility.
                requireBinding().connectionInfo.visibility = View.GONE
                requireBinding().gpsFixOffLayout.visibility = View.GONE
            }
        } else {
            requireBinding().connectionInfo.visibility = View.GONE
            requireBinding().gpsFixOffLayout.visibility = View.GONE
        }

    }

    /**
     * Shows the newer of the status and location timestamps, but never moves backwards: a time
     * earlier than the one stored in the view model gives the waiting text. The stored string is
     * replaced on every call, even by an older or empty value, so each call compares only against
     * the previous one.
     */
    private fun updateLastLocatedText() {
        val garlaTorData = viewModel.garlaTorData.value ?: return
        val pet = viewModel.pet.value

        val name = pet?.name
        val deviceStatus = garlaTorData.getStatus(viewModel.getDeviceIdValue())
        val fixedLocation = garlaTorData.getLocation(viewModel.getPetId())

        val messageTimeString = viewModel.pickLatestTimestamp(deviceStatus, fixedLocation)

        val messageTime = if (messageTimeString.isNullOrEmpty()) {
            // bad timestamp, we'll wait for a new update
            null
        } else {
            DateTimeUtils.parseUtc(messageTimeString)
        }

        // timestamp last stored in the view model
        val popupTimeString = viewModel.infoWindowText
        val popupTime = if (popupTimeString.isNullOrEmpty()) {
            // no stored timestamp
            null
        } else {
            DateTimeUtils.parseUtc(popupTimeString)
        }

        // set the timestamp in the viewModel
        viewModel.infoWindowText = messageTimeString

        // check that the message timestamp is valid and compare it against the popup time (if there is one)
        if (messageTime != null && (popupTime == null || !messageTime.isBefore(popupTime))) {
            // Equal times pass, because only a strictly earlier message is rejected; e.g. a stored
            // 10:05 and a new 10:00 fall through to the waiting text.
            val messageString = DateTimeUtils
                .formatZonedDateTime(
                    messageTime,
                    "MMM d, yyyy 'at' h:mm a"
                )

            requireBinding().lastLocatedText.text =
                TextFormatter.format(getString(R.string.locate_pet_last_located, messageString))
        } else {
            requireBinding().lastLocatedText.text = getString(R.string.locate_pet_waiting_for_location, name)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = RalsaVioBaseBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending refresh timeout so it cannot run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each pet emission redraws the header and both status views, and also ends any pending
        // refresh, cancelling polling and the timeout.
        viewModel.pet.observe(viewLifecycleOwner) {
            requireBinding().petImage.loadPetImageByUrl(
                petId = it!!.id,
                refresh = false,
                placeholderRes = if (it.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar
            )
            requireBinding().petName.text = it.name
            requireBinding().directionsText.text =
                getString(R.string.locate_pet_directions_to_pet, it.name)

            updateLastLocatedText()
            updateConnectionInfo()

            // stop the refresh animation
            resetRefreshState()
        }

        val garlaTorLiveData = viewModel.garlaTorData
        // Location data changes only redraw the status views; they do not end a pending refresh.
        garlaTorLiveData.observe(viewLifecycleOwner) {
            updateLastLocatedText()
            updateConnectionInfo()
        }

        requireBinding().refreshButton.setOnClickListener {
            refreshLocation()
        }


        requireBinding().gpsOffInfoButton.setOnClickListener {
            GpsOffActivity.start(requireContext())
        }

        requireBinding().historyButton.setOnClickListener {
            PetLocateHistoryActivity.start(requireContext(), viewModel.getPetId())
        }

        requireBinding().directionsButton.setOnClickListener {
            openDirections()
        }

        requireBinding().lostPetButton.setOnClickListener {
            openLostPet()
        }
    }
}
