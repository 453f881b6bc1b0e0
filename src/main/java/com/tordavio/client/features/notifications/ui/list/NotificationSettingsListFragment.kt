/*
 * Shows the notification settings list as Compose content inside a fragment. onCreateView returns
 * a ComposeView that draws NotificationsScreen against the view model scoped to this fragment.
 * Tapping a device navigates to the details destination, passing only the device id.
 */
package com.tordavio.client.features.notifications.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.theme.WagzTheme
import com.tordavio.client.features.analytics.model.WagzAnalytics
import notifications2.NotificationsScreen
import com.tordavio.wagz.R

/**
 * Fragment that displays notification settings screen with list of devices
 */
class NotificationSettingsListFragment : NotificationSettingsListFragmentBase() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes and feeds the Compose screen.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the details screen logs another screen view.
        WagzAnalytics.instance.screenView("notification_settings_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.notification_settings_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, for example when it goes
        // on the back stack, rather than when the fragment itself is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WagzTheme {
                NotificationsScreen(
                    onDeviceClicked = { deviceId, deviceType ->
                        val action = NotificationListDirections.openNotificationDetails(deviceId)
                        findNavController().navigate(action)
                    },
                    model = viewModel,
                )
            }
        }
    }
}
