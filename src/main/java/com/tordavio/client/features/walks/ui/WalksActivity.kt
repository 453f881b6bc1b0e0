/*
 * Acts as one host activity for the walk screens. Each companion builder puts a destination id and
 * the walk's identifiers into Intent extras. onCreate then inflates the walks navigation graph,
 * makes that id its start destination, and passes the same extras as the start arguments.
 */
package com.tordavio.client.features.walks.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalksActivity : Hilt_WalksActivity() {

    companion object {

        fun openDetails(context: Context, walk: PetWalk) {
            val intent = Intent(context, WalksActivity::class.java)
            intent.putExtra("screenId", R.id.altaFenFragment)
            intent.putExtra("walkId", walk.id)
            intent.putExtra("petId", walk.petId)
            // A null pet name is sent as an empty string, so the extra is always present for
            // details.
            intent.putExtra("petName", walk.petName ?: "")
            context.startActivity(intent)
        }

        fun openUpdate(context: Context, walk: PetWalk) {
            val intent = Intent(context, WalksActivity::class.java)
            // The update screen gets no petName extra.
            intent.putExtra("screenId", R.id.walkUpdateFragment)
            intent.putExtra("walkId", walk.id)
            intent.putExtra("petId", walk.petId)
            context.startActivity(intent)
        }

        fun openShare(context: Context, walk: PetWalk, petName: String) {
            val intent = Intent(context, WalksActivity::class.java)
            intent.putExtra("screenId", R.id.walkShareFragment)
            intent.putExtra("walkId", walk.id)
            intent.putExtra("petId", walk.petId)
            intent.putExtra("petName", petName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walks)

        // The cast assumes the layout places a NavHostFragment at this id; otherwise it throws
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.walks_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_walks)
        // The value is -1 when the intent was built without screenId, and the graph then keeps its
        // own start destination.
        val startDestination = intent.getIntExtra("screenId", -1)
        if (startDestination != -1) {
            navGraph.setStartDestination(startDestination)
        }
        // The graph is set only after its start destination is changed, so the chosen screen opens
        // first with the intent extras as its arguments.
        navController.setGraph(navGraph, intent.extras)
    }
}
