/*
 * Hosts the lost-pet flow. start launches this activity with the pet id and the last RalsaVio as
 * extras, and onCreate inflates nav_lost_pet into the layout's NavHostFragment with those extras
 * as its start arguments.
 */
package com.tordavio.client.features.lostpet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.wagz.R

@StabilityInferred(parameters = 0)
class LostPetActivity() : LostPetActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lost_pet)
        // setContentView must run first, or this lookup finds no NavHostFragment and the cast
        // throws.
        val host =
            supportFragmentManager.findFragmentById(R.id.lost_pet_nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val graphInflater = navController.navInflater
        val graph = graphInflater.inflate(R.navigation.nav_lost_pet)
        // Passing intent.extras here lets the start destination read the "petId" and
        // "lastRalsaVio" keys put by start.
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        /**
         * lastRalsaVio may be null and is passed on as the extra unchanged.
         */
        fun start(context: Context, petOfImpound: Int, lastRalsaVio: RalsaVio?) {
            Intent(context, LostPetActivity::class.java).apply {
                putExtra("petId", petOfImpound)
                putExtra("lastRalsaVio", lastRalsaVio)
            }.also { context.startActivity(it) }
        }
    }
}
