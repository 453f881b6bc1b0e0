/*
 * Hosts the forgot-password Compose screen inside a fragment and connects it to
 * ForgetPasswordViewModel, which Hilt supplies. Messages the view model posts are shown as
 * snackbars, and each resume logs a screen view.
 */
package com.tordavio.client.features.signin.ui.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import app.common2.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import forgetpassword.ui.ForgetPasswordScreen
import app.theme.WagzTheme

@AndroidEntryPoint
class ForgotPasswordFragment : HiltForgotPasswordFragment() {

    private val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WagzTheme {
                ForgetPasswordScreen(
                    model = viewModel,
                    onBackPressed = { this@apply.findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so coming back to this screen records another view.
        WagzAnalytics.instance.screenView("forgot_password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // snackbar never targets a dead view.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            UiUtils.showSnackbar(view.rootView, message)
        }
    }
}
