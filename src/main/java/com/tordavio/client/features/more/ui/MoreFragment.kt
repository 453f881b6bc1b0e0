/*
 * Hosts the More menu as a Compose screen inside a fragment, wrapped in the app theme. Each menu
 * entry's click is wired to start its matching activity, and the screen receives nothing but these
 * callbacks.
 */
package com.tordavio.client.features.more.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.WagzTheme
import o4.MoreScreen
import com.tordavio.client.features.account.ui.AccountActivity
import com.tordavio.client.features.alexa.ui.AlexaSkillActivity
import com.tordavio.client.features.device.ui.DeviceActivity
import com.tordavio.client.features.insurance.ui.PetInsuranceActivity
import com.tordavio.client.features.notifications.NotificationSettingsActivity
import com.tordavio.client.features.petprofile.ui.PetProfileActivity
import com.tordavio.client.features.support.SupportActivity
import com.tordavio.client.features.trainingmode.ui.TrainingModeActivity

class MoreFragment : MoreHiltFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // is torn down with the fragment's view rather than when the ComposeView detaches from
            // its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    // Each callback calls requireContext when it is clicked, not when it is
                    // composed, and throws IllegalStateException if the fragment is no longer
                    // attached at that moment.
                    MoreScreen(
                        onAccountClicked = { AccountActivity.start(requireContext()) },
                        onDevicesClicked = { DeviceActivity.start(requireContext()) },
                        onPetProfilesClicked = { PetProfileActivity.start(requireContext()) },
                        onTrainingModeClicked = { TrainingModeActivity.start(requireContext()) },
                        onNotificationSettingsClicked = { NotificationSettingsActivity.start(requireContext()) },
                        onAlexaSkillClicked = { AlexaSkillActivity.launch(requireContext()) },
                        onPetInsuranceClicked = { PetInsuranceActivity.start(requireContext()) },
                        onSupportClicked = { SupportActivity.launch(requireContext()) },
                    )
                }
            }
        }
}
