/*
 * Hosts the device screens in one navigation graph and picks which screen opens first from the
 * launching Intent. The companion's starters put a "screenId" extra, plus "deviceId" for a
 * specific device, and onCreate makes that screen the graph's start destination. All Intent extras
 * are then handed to the start destination as its arguments. The toolbar's up button goes through
 * navigation "up" by default, but a set of flow screens use the system back path instead.
 */
package com.tordavio.client.features.device.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.device.model.DeviceType
import com.tordavio.wagz.R

/**
 * Host Activity for device fragments.
 */
class DeviceActivity : Hilt_DeviceActivity() {

    companion object {
        /**
         * No extras are added, so the graph's own start destination is used.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceActivity::class.java))
        }

        /**
         * A type that maps to HEALTH_BOX opens prinoTecDetailsFragment, and any other type opens
         * deviceSettingFragment; "deviceId" reaches that fragment as an argument through setGraph
         * below.
         */
        fun startForDevice(context: Context, id: Int, type: String?) {
            val startIntent = Intent(context, DeviceActivity::class.java)
            val screen = DeviceType.fromValue(type)
            startIntent.putExtra("screenId",
                if (screen == DeviceType.HEALTH_BOX) R.id.prinoTecDetailsFragment
                else R.id.deviceSettingFragment)
            startIntent.putExtra("deviceId", id)
            context.startActivity(startIntent)
        }

        fun startPairing(context: Context) {
            val startIntent = Intent(context, DeviceActivity::class.java)
            startIntent.putExtra("screenId", R.id.pairingSelectDeviceFragment)
            context.startActivity(startIntent)
        }

        fun startOnboarding(context: Context) {
            val startIntent = Intent(context, DeviceActivity::class.java)
            startIntent.putExtra("screenId", R.id.nav_onboarding_tagz)
            context.startActivity(startIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device)

        val host = supportFragmentManager.findFragmentById(R.id.device_nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_device)

        // either set the start destination to a given screen or keep the graph's default
        if (intent.getIntExtra("screenId", -1) != -1) {
            // -1 means no screen was requested; any other value must be a destination id inside
            // nav_device.
            navGraph.setStartDestination(intent.getIntExtra("screenId", -1))
        }

        // This must run after setStartDestination, because the graph is applied here; the extras
        // become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)

        // handle up button depending on the destination id
        val appBarConfiguration =
            AppBarConfiguration.Builder().setFallbackOnNavigateUpListener {
                // When there is nothing left to navigate up to, for example at the start
                // destination, the Activity closes.
                finish()
                return@setFallbackOnNavigateUpListener true
            }.build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // This listener replaces the click handling set up by setupWithNavController, so every up
        // press passes through this check.
        toolbar.setNavigationOnClickListener {
            val currentDestinationId: Int? = navController.currentDestination?.id
            if (currentDestinationId == R.id.tagz_getting_started ||
                currentDestinationId == R.id.activateDeviceFragment ||
                currentDestinationId == R.id.assignPetFragment ||
                currentDestinationId == R.id.updateSoftware ||
                currentDestinationId == R.id.update_prinotec_system ||
                currentDestinationId == R.id.onboardingComplete
            ) {
                // For these destinations, up acts like system back, so any back callbacks those
                // screens register run instead of a graph up step.
                this.onBackPressed()
            } else {
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }

}
