/*
 * Hosts the pet profile navigation graph in its own activity and can start it on a screen chosen
 * by whoever launches it. The companion launchers build the intent: startWithPet adds a screenId
 * and pet extras, which onCreate reads to change the graph's start destination before passing
 * every extra on as start arguments. The toolbar is bound to the same NavController, and finishing
 * the activity is the fallback when up has nowhere to go.
 */
package com.tordavio.client.features.petprofile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

class PetProfileActivity : PetProfileActivityBase() {

    companion object {
        /**
         * No screenId extra is set, so onCreate keeps the graph's own start destination.
         */
        fun start(context: Context) {
            val intent = Intent(context, PetProfileActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithPet(context: Context, pet: Pet) {
            val intent = Intent(context, PetProfileActivity::class.java)
            intent.putExtra("screenId", R.id.nav_pet_details)
            intent.putExtra("petId", pet.id.toInt())
            intent.putExtra("petName", pet.name)
            intent.putExtra("species", pet.species)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pet_profile)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.pet_profile_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController


        val navGraph = navController.navInflater.inflate(R.navigation.nav_pet_list)

        // -1 marks the extra as absent; for example, an intent from start() leaves it absent, so
        // the inflated default start destination stays.
        val startDestination = intent.getIntExtra("screenId", -1)
        if (startDestination != -1) {
            navGraph.setStartDestination(startDestination)
        }
        // Passing all extras as start arguments lets the start fragment read petId, petName and
        // species as its navigation args.
        navController.setGraph(navGraph, intent.extras)

        val appBarConfiguration = AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                finish()
                return@setFallbackOnNavigateUpListener true
            }
            .build()
        toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )

        // This replaces the click listener installed by setupWithNavController, so it must be set
        // after that call. The three detail screens go through onBackPressed, which lets a
        // fragment's back callback intercept the tap instead of popping directly.
        toolbar.setNavigationOnClickListener {
            when (navController.currentDestination?.id) {
                R.id.petProfileDetailsFragment -> onBackPressed()
                R.id.allergyDetailsFragment -> onBackPressed()
                R.id.medicationDetailsFragment -> onBackPressed()
                else -> NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }

}
