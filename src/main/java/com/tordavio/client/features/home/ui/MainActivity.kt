/*
 * Hosts the app's bottom-navigation screen and reacts to prompts that MainViewModel publishes as
 * LiveData. onCreate wires a NavHostFragment's controller to the toolbar and the bottom bar, then
 * observes update, app-rating, product-rating and inactive-subscription signals to show dialogs or
 * the Play review flow. The public tab methods let other screens switch tabs through the same
 * controller, so they need onCreate to have run first. onResume restarts LocationService whenever
 * the screen returns to the foreground.
 */
package com.tordavio.client.features.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.common2.DialogHelper
import app.common2.ExternalLinks
import app.common2.UiUtils
import app.databinding.ActivityMainBinding
import com.tordavio.client.App
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.app.model.AppUpdatesResponse
import com.tordavio.client.features.app.ui.MustUpdateActivity
import com.tordavio.client.features.app.ui.ReleaseNotesActivity
import com.tordavio.client.features.location.service.LocationService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManagerFactory
import com.tordavio.wagz.R
import ui.makeEdgeToEdge
import zendesk.support.request.RequestActivity

class MainActivity : MainActivityBase() {

    lateinit var navController: NavController

    companion object {
        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward
         * and the activities above it are removed, instead of stacking a second copy.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navView: BottomNavigationView = binding.navView

        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

        // These five destinations count as top-level, so the toolbar shows no Up arrow on any of
        // them. Without an openable layout there is no drawer, and the fallback listener returns
        // false when Up cannot be handled.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_locate, R.id.navigation_geofences,
                R.id.navigation_walks, R.id.navigation_more,
            ),
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Runs on every destination change, so each branch has to set both states. The logo
        // appears only on home, and the action bar is hidden only on locate.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_home) {
                binding.wagzLogo.visibility = View.VISIBLE
            } else {
                binding.wagzLogo.visibility = View.GONE
            }

            if (destination.id == R.id.navigation_locate) {
                // Called on each entry to the locate destination; leaving that destination only
                // shows the action bar again.
                makeEdgeToEdge()

                supportActionBar?.hide()
            } else {
                supportActionBar?.show()
            }
        }

        viewModel.appUpdates.observe(this) {
            // The flags are checked in this order, so if several are true the optional dialog wins
            // and must-update is reached only when the other two are false.
            if (it.isOptionalUpdate) {
                showUpdateDialog(it, R.string.optional_update_title, R.string.optional_update_message)
            } else if (it.isShouldUpdate) {
                showUpdateDialog(it, R.string.should_update_title, R.string.should_update_message)
            } else if (it.isMustUpdate) {
                // NEW_TASK with CLEAR_TOP, followed by finish(), leaves the user on the
                // forced-update screen with this activity gone.
                val intent = Intent(this, MustUpdateActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                startActivity(intent)
                finish()
            }
        }

        viewModel.promptAppRating.observe(this) { promptAppRating ->
            if (promptAppRating) {
                val reviewManager = ReviewManagerFactory.create(this)

                var request = reviewManager.requestReviewFlow()
                // The prompt is marked as shown only after the review flow completes. A failed
                // requestReviewFlow skips onAppRatingPrompted, so the view model is not told.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        val flow = reviewManager.launchReviewFlow(this, reviewInfo!!)
                        flow.addOnCompleteListener {
                            viewModel.onAppRatingPrompted()
                        }
                    }
                }
            }
        }

        viewModel.promptProductRating.observe(this) { promptProductRating ->
            if (promptProductRating) {
                // Yes and No both record an answer. Remind-me-later instead schedules a reminder
                // and dismisses, so the prompt can come back.
                DialogHelper.showMessageDialog(this, R.string.product_review_title, R.string.product_review_desc, R.string.button_yes, positiveListener = {
                    WagzAnalytics.instance.actionEvent("amazon_review_requested",
                        "yesNoReminder" to "yes",
                    )

                    ExternalLinks.openUrl(this, "https://shop.example/review/")
                    viewModel.onProductRatingAnswered()
                }, R.string.button_no, negativeListener = {
                    WagzAnalytics.instance.actionEvent("amazon_review_requested",
                        "yesNoReminder" to "no",
                    )

                    viewModel.onProductRatingAnswered()
                }, R.string.product_review_remind_me_later, neutralListener = {
                    WagzAnalytics.instance.actionEvent("amazon_review_requested",
                        "yesNoReminder" to "remind",
                    )

                    viewModel.remindProductRatingLater()
                    viewModel.dismissProductRatingPrompt()
                }, R.drawable.ic_launcher_foreground)
            }
        }

        viewModel.devicesWithInactiveSubscription.observe(this) { services ->
            if (services != null && services.isNotEmpty()) {
                showSubscriptionNotActiveDialog()
            }
        }
    }

    /**
     * Shows the dialog at most once while App.testMode is false. The flag is set after showing, so
     * later emissions of the inactive-subscription list return early.
     */
    private fun showSubscriptionNotActiveDialog() {
        if (App.testMode) {
            return
        }
        
        val context = this

        DialogHelper.showMessageDialog(context, R.string.subscription_not_active_title,
            R.string.subscription_not_active_desc, R.string.subscription_email_support, positiveListener = {
            RequestActivity.builder().show(context)
        }, R.string.cancel)

        App.testMode = true
    }

    /**
     * Gated by App.debugMode in the same way: the first call shows the dialog and sets the flag,
     * and later optional or should-update emissions are ignored.
     */
    private fun showUpdateDialog(it: AppUpdatesResponse, title: Int, message: Int) {
        if (App.debugMode) {
            return
        }

        val context = this

        DialogHelper.showMessageDialog(context, title, message, R.string.update, positiveListener = {
            MustUpdateActivity.openStore(context)
        }, R.string.view_release_notes, negativeListener = {
            val title = getString(R.string.release_notes_header, it.version)

            ReleaseNotesActivity.start(context, title, it.publicNotes)
        }, R.string.cancel)

        App.debugMode = true
    }

    override fun onResume() {
        super.onResume()

        // Started on every resume, not just once in onCreate.
        LocationService.start(this)
    }

    fun selectGeofencesTab() {
        val menu = binding.navView.menu
        // Selects by position, so index 2 must stay the geofences item in the bottom menu's order.
        menu.getItem(2).onNavDestinationSelected(navController)
    }

    fun selectWalksTab(showTakeTimeMessage: Boolean) {
        val menu = binding.navView.menu
        menu.getItem(3).onNavDestinationSelected(navController)

        if (showTakeTimeMessage) {
            // The snackbar is posted 1000 ms later, after the tab switch, and attached to the root
            // view.
            binding.root.postDelayed({
                UiUtils.showSnackbar(binding.root, getString(R.string.walks_take_time_to_appear_message))
            }, 1000)
        }
    }

    fun openLocateTab(petId: Int, deviceId: Int, productId: String) {
        // The ids go onto the activity's own intent before switching tabs, and they stay there
        // until overwritten by a later call.
        intent.putExtra("petId", petId)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("productId", productId)

        val menu = binding.navView.menu
        // Index 1 is the locate item, which also triggers the edge-to-edge and hidden action bar
        // handling in the destination listener.
        menu.getItem(1).onNavDestinationSelected(navController)
    }
}
