/*
 * Hosts the pet settings navigation graph and lets other screens open it for a pet, device and
 * species, optionally naming a section to scroll to. launch packs these into intent extras, and
 * onCreate copies them into a bundle that becomes the start arguments of the graph.
 */
package com.tordavio.client.features.pets.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R

class PetSettingsActivity : PetSettingsHiltActivity() {

    companion object {
        /**
         * scrollTo defaults to null and is then stored as a null extra.
         */
        fun launch(
            context: Context,
            petId: Int,
            deviceId: Int,
            petSpecies: String,
            scrollTo: String? = null,
        ) {
            val intent = Intent(context, PetSettingsActivity::class.java).apply {
                putExtra("petId", petId)
                putExtra("deviceId", deviceId)
                putExtra("petSpecies", petSpecies)
                putExtra("scrollTo", scrollTo)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_settings)
        // The graph is set only on first creation. After recreation, the nav host restores its own
        // state and arguments.
        if (savedInstanceState == null) {
            val rf = PetSettingsListFragment()
            val bundle = Bundle()
            // Missing int extras fall back to 0.
            bundle.putInt("petId", intent.getIntExtra("petId", 0))
            bundle.putInt("deviceId", intent.getIntExtra("deviceId", 0))
            bundle.putString("petSpecies", intent.getStringExtra("petSpecies"))
            bundle.putString("scrollTo", intent.getStringExtra("scrollTo"))
            rf.arguments = bundle
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.pet_settings_nav_host_fragment) as NavHostFragment
            navHostFragment.navController.setGraph(R.navigation.nav_pets, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("pet_settings")
    }
}
