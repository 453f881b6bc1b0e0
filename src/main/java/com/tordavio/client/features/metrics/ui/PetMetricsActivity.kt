/*
 * Opens the pet metrics screen. start packs a pet id and an optional device id into the launching
 * intent. onCreate then copies them into a bundle that becomes the arguments of the metrics
 * navigation graph's start destination.
 */
package com.tordavio.client.features.metrics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.client.features.metrics.ui.detail.PetMetricsFragment
import com.tordavio.wagz.R

class PetMetricsActivity : Hilt_BasePetMetricsActivity() {

    companion object {

        fun start(
            context: Context,
            petId: Int,
            deviceId: Int?
        ) {
            // The extra keys must match the ones onCreate reads back. A null deviceId is stored as
            // null and read back as 0 by getIntExtra's default.
            val intent = Intent(context, PetMetricsActivity::class.java).apply {
                putExtra("petId", petId)
                putExtra("deviceId", deviceId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_metrics)

        // The graph is set on every creation: on recreation the NavController keeps only its back
        // stack, which setGraph restores.
        val myNavHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(
            R.id.pet_metrics_nav_host_fragment
        ) as NavHostFragment
        val navController = myNavHostFragment.navController

        val fragment = PetMetricsFragment().apply {
            arguments = bundleOf(
                "petId" to intent.getIntExtra("petId", 0),
                "deviceId" to intent.getIntExtra("deviceId", 0)
            )
        }

        // The bundle is passed as the start destination's arguments, so the graph's first screen
        // receives petId and deviceId.
        navController.setGraph(R.navigation.nav_metrics, fragment.arguments)
    }
}
