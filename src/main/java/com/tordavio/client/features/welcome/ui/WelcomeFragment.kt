/*
 * Shows the welcome screen's view and sends the user either on to sign-in or out to an external
 * website. The view binding lives only between onCreateView and onDestroyView, so the binding
 * getter must not be used outside that window. Creating the view marks the welcome as viewed in
 * shared preferences, and each resume logs a screen view to analytics.
 */
package com.tordavio.client.features.welcome.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common2.UiUtils
import app.databinding.WelcomeFragmentBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.signin.ui.SignInActivity
import com.tordavio.wagz.R
import prefs.SharedPrefsHelper

class WelcomeFragment : WelcomeFragmentBase() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the view hierarchy after it is
     * gone.
     */
    private var _binding: WelcomeFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: WelcomeFragmentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WelcomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        WagzAnalytics.instance.screenView("welcome")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            nextButton.setOnClickListener { onSignInClick(it) }
            descriptionText.setOnClickListener { onWebsiteClick(it) }

            // Runs each time the view is created, including after recreation, not only on the
            // first showing.
            SharedPrefsHelper.setWelcomeViewed()
        }
    }

    private fun onSignInClick(view: View) {
        openSignIn()
    }

    private fun onWebsiteClick(view: View) {
        openWebsite()
    }

    private fun openSignIn() {
        val signInIntent = SignInActivity.createIntent(requireContext())
        startActivity(signInIntent)
        // Finishing the host activity takes the welcome screen off the back stack, so Back from
        // sign-in does not return here.
        requireActivity().finish()
    }

    private fun openWebsite() {
        val url = "https://www.vendor.example"
        val websiteIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(websiteIntent)
        } catch (e: ActivityNotFoundException) {
            UiUtils.showToast(requireContext(), getString(R.string.error_intent_action_view_not_found))
        }
    }
}
