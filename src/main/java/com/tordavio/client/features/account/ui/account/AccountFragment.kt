/*
 * Shows the account screen as a Compose view inside a fragment, backed by AccountViewModel. It
 * logs an analytics screen view each time the fragment resumes. Profile clicks navigate through
 * AccountDirections. Sign-out clicks sign the user out and then end the analytics session.
 */
package com.tordavio.client.features.account.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import account.AccountScreen
import app.account.signout.SignOutHelper
import app.theme.WagzTheme

class AccountFragment : HiltAccountFragmentBase() {

  private val viewModel: AccountViewModel
      by viewModels()

  override fun onResume() {
    super.onResume()
    // onResume runs again after each return from another screen, so every return logs a fresh
    // screen view.
    WagzAnalytics.instance.screenView("account")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
    // Keeps the composition alive until the fragment's view lifecycle is destroyed, not just until
    // the view is detached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      WagzTheme {
        AccountScreen(
          model = viewModel,
          onMyProfile = { findNavController().navigate(AccountDirections.openProfile()) },
          onSignOut = {
            SignOutHelper.signOut()
            // End the analytics session.
            WagzAnalytics.instance.sessionEnded()
          }
        )
      }
    }
  }
}
