/*
 * Runs the device activation step of onboarding. The screen opens in a pairing state, and its
 * action button starts activation through the view model. The view model's activating,
 * errorMessage and successMessage LiveData then switch the shared view binding to a progress,
 * failure or success layout. Every show method reads deviceFamily, which onViewCreated sets from
 * the navigation arguments before any of them run. The BLE service runs only between onResume and
 * onPause, and the back button, toolbar Up and a saved-state flag each lead to fixed navigation
 * destinations.
 */
package com.tordavio.client.features.device.ui.activate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.device.model.DeviceFamily
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentActivateDeviceBinding
import app.common2.UiUtils

@AndroidEntryPoint
class ActivateDeviceFragment : Hilt_ActivateDeviceFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep a destroyed view hierarchy.
     */
    private var _binding: FragmentActivateDeviceBinding? = null
    private val viewModel by viewModels<ActivateDeviceViewModel>()
    /**
     * Set in onViewCreated. Reading it before then throws, so onResume and the show methods rely
     * on onViewCreated having run.
     */
    private lateinit var deviceFamily: DeviceFamily
    private val args: ActivateDeviceFragmentArgs by navArgs()

    /**
     * Throws if used before onCreateView or after onDestroyView. The observers use
     * viewLifecycleOwner, so they stop delivering when the view goes.
     */
    private val binding get() = _binding!!

    /**
     * Disables the button before asking the view model to activate, so a quick second tap cannot
     * start another activation. The activating observer, showError or showSuccess turn the button
     * back on.
     */
    private fun startActivation() {
        binding.actionButton.isEnabled = false
        binding.titleView.setText(R.string.activation_activating)
        viewModel.activateDevice()
        showActivatingState()
    }

    private fun showActivatingState() = with(binding) {
        // Moves the progress bar to 85, between the 68 used for pairing and failure and the 100
        // used for success.
        progressBar.setProgress(85)
        overlayLayout.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        titleView.setText(R.string.activation_activating)

        // Cat collars get a 1.5x looping pairing animation with a 24dp bottom margin. Both Freedom
        // families get a 2x sniffing animation with an 84dp margin. Any other family loops
        // whatever animation the layout already holds.
        if (deviceFamily == DeviceFamily.CAT_COLLAR) {
            animationView.scaleX = 1.5f
            animationView.scaleY = 1.5f
            setAnimationBottomMargin(24f)
            animationView.setAnimation("animation_cat_pairing.json")
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        } else if (deviceFamily == DeviceFamily.FREEDOM_COLLAR || deviceFamily == DeviceFamily.FREEDOM_2023) {
            animationView.scaleX = 2f
            animationView.scaleY = 2f
            setAnimationBottomMargin(84f)
            animationView.setAnimation("animation_dog_sniffing.json")
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        } else {
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        }
    }

    // Show error state
    @SuppressLint("MissingPermission")
    private fun showError(errorMessage: String?) = with(binding) {
        progressBar.setProgress(68)
        overlayLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        titleView.setText(R.string.activation_failed)

        // A family outside these three keeps the image the layout already shows.
        when (deviceFamily) {
            DeviceFamily.CAT_COLLAR -> activatingSetupTopImage.setImageResource(R.drawable.cat_collar_located)
            DeviceFamily.FREEDOM_COLLAR, DeviceFamily.FREEDOM_2023 -> activatingSetupTopImage.setImageResource(R.drawable.add_dog_collar)
            else -> {}
        }
        val padding = UiUtils.dpToPixels(requireContext(), 24f).toInt()
        activatingSetupTopImage.setPadding(padding, padding, padding, padding)
        actionButton.isEnabled = true
        actionButton.setText(R.string.activation_try_again)
        // Try again navigates back to pairing setup with the raw deviceFamily argument rather than
        // restarting activation on this screen.
        actionButton.setOnClickListener {
            findNavController().navigate(
                ActivateDeviceDirections.openPairingSetup(args.deviceFamily)
            )
        }

        // Needs non-null viewModel.device, its name and errorMessage. If any of them is null, the
        // non-null assertion throws before the failure event is logged.
        WagzAnalytics.instance.actionEvent(
            "onboarding_device_activation_fail",
            "productId" to viewModel.device!!.name!!,
            "error" to errorMessage!!,
        )
    }

    // Show success state
    @SuppressLint("MissingPermission")
    private fun showSuccess(analyticsValue: String?) = with(binding) {
        progressBar.setProgress(100)
        overlayLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        // Switches the flipper to its second child, the success content.
        viewFlipper.displayedChild = 1

        when (deviceFamily) {
            DeviceFamily.CAT_COLLAR -> activatingSetupTopImage.setImageResource(R.drawable.cat_collar_located)
            DeviceFamily.FREEDOM_COLLAR, DeviceFamily.FREEDOM_2023 -> activatingSetupTopImage.setImageResource(R.drawable.add_dog_collar)
            else -> {}
        }

        val padding = UiUtils.dpToPixels(requireContext(), 24f).toInt()
        activatingSetupTopImage.setPadding(padding, padding, padding, padding)
        actionButton.isEnabled = true
        actionButton.setText(R.string.activation_setup_pet)
        actionButton.setOnClickListener {
            // A null or empty analyticsValue goes straight to MainActivity. Otherwise the value
            // opens the assign-pet screen when the user already has pets, or the pet profile
            // screen opens with true when there are none.
            if (analyticsValue.isNullOrEmpty()) {
                MainActivity.launch(requireContext())
            } else {
                findNavController().navigate(
                    if (viewModel.hasPets) {
                        ActivateDeviceDirections.openAssignPet(analyticsValue)
                    } else {
                        ActivateDeviceDirections.openPetProfileDetails(true)
                    }
                )
            }
        }

        // Logged each time showSuccess runs, including when a replayed successMessage redraws this
        // state.
        WagzAnalytics.instance.actionEvent(
            "onboarding_ended",
            "deviceType" to deviceFamily.label
        )
    }

    // Show pairing state
    private fun showPairingState() = with(binding) {
        progressBar.setProgress(68)
        overlayLayout.visibility = View.VISIBLE
        contentLayout.visibility = View.GONE
        titleView.setText(R.string.activation_subtitle)

        // Cat collars get 24dp padding and the Freedom families 0dp, so the two images sit
        // differently. Other families keep the layout's padding and image.
        if (deviceFamily == DeviceFamily.CAT_COLLAR) {
            val padding =
                UiUtils.dpToPixels(requireContext(), 24f).toInt()
            activatingSetupTopImage.setPadding(padding, padding, padding, padding)
            activatingSetupTopImage.setImageResource(R.drawable.cat_collar_update)
        } else if (deviceFamily == DeviceFamily.FREEDOM_COLLAR || deviceFamily == DeviceFamily.FREEDOM_2023) {
            val padding =
                UiUtils.dpToPixels(requireContext(), 0f).toInt()
            activatingSetupTopImage.setPadding(padding, padding, padding, padding)
            activatingSetupTopImage.setImageResource(R.drawable.pairing_collar_success)
        }

        // Only the pairing state wires the button to startActivation. showError and showSuccess
        // replace this listener with navigation.
        actionButton.setOnClickListener {
            startActivation()
        }
    }

    /**
     * Reuses the view's existing layout params, which must be MarginLayoutParams or the cast
     * throws. Assigning them back makes the view apply the new bottom margin.
     */
    private fun setAnimationBottomMargin(bottomMarginDp: Float) {
        binding.animationView.layoutParams =
            (binding.animationView.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.setMargins(
                    0,
                    0,
                    0,
                    UiUtils.dpToPixels(requireContext(), bottomMarginDp).toInt()
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Show toolbar
        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        _binding = FragmentActivateDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home/Up button - navigate back
            android.R.id.home -> {
                // navigateUp's result becomes the handled flag for the menu item.
                findNavController().navigateUp()
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with startBleService in onResume, so the BLE service runs only while the screen
        // is in the foreground.
        viewModel.stopBleService(requireContext())
    }

    override fun onResume() {
        super.onResume()
        viewModel.startBleService(requireContext())

        // The screen view is logged only for these three families.
        when (deviceFamily) {
            DeviceFamily.FREEDOM_COLLAR,
            DeviceFamily.CAT_COLLAR,
            DeviceFamily.FREEDOM_2023,
                -> WagzAnalytics.instance.screenView("onboarding_device_activation")

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watches a flag that any destination can set on this back stack entry's saved state.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle

        // Open the assign pet screen when requested through the saved state
        savedStateHandle?.getLiveData<Boolean>("OPEN_ASSIGN_PET_SCREEN")
            ?.observe(viewLifecycleOwner) { openAssignPetScreen ->
                if (openAssignPetScreen) {
                    // An empty statusMessage sends the user to MainActivity. Otherwise the message
                    // becomes the assign-pet argument.
                    if (viewModel.statusMessage.isEmpty()) {
                        MainActivity.launch(requireContext())
                    } else {
                        findNavController().navigate(
                            ActivateDeviceDirections.openAssignPet(viewModel.statusMessage)
                        )
                    }
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigates to the devices screen instead of popping back to the previous
                    // step.
                    findNavController().navigate(ActivateDeviceDirections.openDevicesFragment())
                }
            })

        // Must be set before showPairingState below and before onResume reads it.
        deviceFamily = DeviceFamily.fromValue(args.deviceFamily)

        // Observe viewModel states
        viewModel.activating.observe(viewLifecycleOwner) { activating ->
            binding.actionButton.isEnabled = !activating
            binding.loadingProgressBar.visibility =
                if (activating) View.VISIBLE else View.GONE
        }

        // errorMessage may be null here, and showError's analytics call then throws.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            showError(errorMessage)
        }

        viewModel.successMessage.observe(viewLifecycleOwner) { analyticsValue: String? ->
            showSuccess(analyticsValue)
        }

        // Sets the initial state. A value the LiveData already holds, for example after the view
        // is recreated, is delivered once the view starts and overrides this state.
        showPairingState()
    }

    companion object
}
