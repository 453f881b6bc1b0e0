/*
 * Hosts the pet insurance navigation graph in a fragment container and ties the toolbar's up
 * button to its nav controller, closing the activity once there is nowhere left to go up. It also
 * times each visible stretch: onResume stamps the start and onPause reports the elapsed seconds as
 * an analytics action event.
 */
package com.tordavio.client.features.insurance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetInsuranceActivity : Hilt_PetInsuranceActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PetInsuranceActivity::class.java))
        }
    }

    /**
     * Set on every resume and read on the following pause, so each event covers one visible
     * stretch.
     */
    private var resumedAt: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_insurance)

        // Setup Navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.pet_insurance_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val config = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }.build()

        toolbar.setupWithNavController(navController, config)
    }

    override fun onPause() {
        super.onPause()
        // Integer division truncates to whole seconds, so 2,900 ms reports 2 and anything under a
        // second reports 0.
        val duration = (System.currentTimeMillis() - resumedAt) / 1000
        WagzAnalytics.instance.actionEvent("pet_insurance_time", Pair("timeInterval", duration.toString()))
    }

    override fun onResume() {
        super.onResume()
        resumedAt = System.currentTimeMillis()
    }
}
