/*
 * Shows the authenticator-app code step of sign-in. The typed code is checked for emptiness and
 * then passed to the activity-scoped SignInViewModel, together with the user id and login token
 * received as navigation arguments. The fragment never reads a sign-in result directly. Instead it
 * reacts to three view-model LiveData streams by toggling the progress bar, moving to the main
 * screen, or showing a failure message.
 */
package com.tordavio.client.features.signin.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import app.databinding.VerifyAuthenticatorBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.signin.model.OTPMethod
import com.tordavio.wagz.R
import ui.requestFocusAndShowKeyboard
import ui.setLinks

class VerifyAuthenticatorFragment : BaseVerifyAuthenticatorFragment() {
    private val navArgs by navArgs<VerifyAuthenticatorArgs>()

    /**
     * Shared with the host activity rather than this fragment, so the calls made here and the
     * LiveData observed below belong to a view model that outlives this view.
     */
    private val viewModel: SignInViewModel by activityViewModels()

    private var binding: VerifyAuthenticatorBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it may
     * only be used from view-lifecycle callbacks and the listeners they install.
     */
    private val requireBinding
        get() = binding!!

    /**
     * The previous error is hidden first so a stale message does not stay up once a non-empty code
     * is sent. TextUtils.isEmpty rejects only a zero-length string, so a code of "  " passes and
     * is sent as typed.
     */
    private fun submitCode() {
        val code = requireBinding.code.text.toString()
        requireBinding.codeError.isVisible = false
        if (TextUtils.isEmpty(code)) {
            requireBinding.codeError.text = getString(R.string.error_field_required)
            requireBinding.codeError.isVisible = true
        } else {
            UiUtils.hideKeyboard(requireActivity())

            viewModel.signIn(
                userId = navArgs.userId,
                bindToken = navArgs.loginToken,
                method = OTPMethod.AUTHENTICATOR.id,
                code = code
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerifyAuthenticatorBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. The observers are bound to
        // viewLifecycleOwner, so they stop with the view and never reach the null binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("verify_authenticator")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back
        requireBinding.authenticatorIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // Help text
        requireBinding.recovery.setLinks(
            Pair(getString(R.string.verify_email_recovery), View.OnClickListener {
                findNavController().navigate(
                    VerifyAuthenticatorDirections.recovery(
                        navArgs.userId,
                        navArgs.loginToken
                    )
                )
            }
            ),
            color = ContextCompat.getColor(requireContext(), R.color.primary),
            underline = false
        )

        // Submit
        requireBinding.verifyButton.setOnClickListener {
            submitCode()
        }
        requireBinding.code.requestFocusAndShowKeyboard()

        // OBSERVE VIEW MODEL

        // Submit loading
        viewModel.signingIn.observe(this.viewLifecycleOwner) { isLoading ->
            requireBinding.progressBar.isVisible = isLoading
        }

        // Logged in
        viewModel.loading.observe(this.viewLifecycleOwner) { openDashboard ->
            if (openDashboard) {
                // Finishes this activity and those beneath it in the task, so Back cannot return
                // to sign-in. The still-attached activity then serves as the context for starting
                // MainActivity.
                ActivityCompat.finishAffinity(requireActivity())
                MainActivity.launch(requireActivity())
            }
        }

        // Error
        viewModel.credentialsError.observe(this.viewLifecycleOwner) {
            requireBinding.codeError.text = getString(R.string.verify_code_fail)
            requireBinding.codeError.isVisible = true
        }
    }
}
