/*
 * Opens a pet's location history, passing petId into the navigation graph as its start arguments.
 */
package com.tordavio.client.features.location.ui.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetLocateHistoryActivity : PetLocateHistoryActivityBase() {

    companion object {
        fun start(context: Context, petId: Int) {
            val intent = Intent(context, PetLocateHistoryActivity::class.java)
            intent.putExtra("petId", petId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_locate_pet_history)

        // The layout must contain a NavHostFragment with this id; otherwise the cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.locate_pet_history_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_location_history)

        // The graph is set here with the intent extras, so the start destination receives the
        // "petId" extra that start puts in.
        navController.setGraph(graph, intent.extras)
    }
}
