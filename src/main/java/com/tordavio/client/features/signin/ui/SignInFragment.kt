/*
 * Reads email and password from the form, passes them to SignInViewModel, and reacts to the
 * LiveData it publishes: field errors, snackbars, a locked-account dialog, one-time-code routing,
 * or opening MainActivity. The last entered email and password are kept in properties so the
 * code-entry navigations can pass them on. Observers are tied to viewLifecycleOwner, and binding
 * is only valid after onCreateView sets it.
 */
package com.tordavio.client.features.signin.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.signin.model.OTPMethod
import com.tordavio.client.features.signin.model.OTPMethods
import com.tordavio.wagz.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.SignInFragmentBinding
import app.common2.UiUtils

/**
 * Fragment that renders the sign-in screen.
 */
class SignInFragment : BaseSignInFragment() {

    private val viewModel: SignInViewModel by viewModels()
    private var _binding: SignInFragmentBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only by the button and keyboard handlers; the OTP navigations read it with !!, so a
     * submit must have happened before otpRequired fires.
     */
    var email: String? = null
        private set

    var password: String? = null
        private set

    /**
     * Shows the button and hides the progress indicator; called when signingIn is false.
     */
    private fun showLoading() {
        binding.signInButton.visibility = View.VISIBLE
        binding.loadingProgress.visibility = View.GONE
    }

    /**
     * Hides the button and shows the progress indicator; called when signingIn is true.
     */
    private fun showForm() {
        binding.signInButton.visibility = View.GONE
        binding.loadingProgress.visibility = View.VISIBLE
    }
    /**
     * show() builds and displays the dialog at once; OK only dismisses it.
     */
    private fun createLockedDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.error_account_locked_title)
            .setMessage(R.string.error_account_locked_desc)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
    /**
     * Positive opens the email code screen and negative opens the authenticator screen, each added
     * only if available; Cancel is always present, so with neither flag set it is the only button.
     */
    private fun showVerificationDialog(methods: OTPMethods) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
            .setMessage(R.string.verify_account_title)
            .setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        if (methods.emailAvailable) {
            builder.setPositiveButton(R.string.verify_account_email) { _, _ ->
                findNavController().navigate(SignInFragmentDirections.actionSignInToEmailOtp(email!!, password!!))
            }
        }
        if (methods.authenticatorAvailable) {
            builder.setNegativeButton(R.string.verify_account_authenticator) { _, _ ->
                findNavController().navigate(SignInFragmentDirections.actionSignInToAuthenticatorOtp(email!!, password!!))
            }
        }
        builder.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SignInFragmentBinding.inflate(
            inflater,
            container,
            false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just on creation, so each return to this screen is counted.
        WagzAnalytics.instance.screenView("login")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.signingIn.observe(viewLifecycleOwner) {
            if (it) {
                showForm()
            }
            else {
                showLoading()
            }
        }

        viewModel.emailError.observe(viewLifecycleOwner) {
            binding.emailLayout.error = getString(it)
        }

        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.passwordLayout.error = getString(it)
        }

        // True ends sign-in: finishAffinity clears this activity and those below it with the same
        // affinity, then MainActivity is started.
        viewModel.loading.observe(viewLifecycleOwner) { openDashboard ->
            if (openDashboard) {
                ActivityCompat.finishAffinity(requireActivity())
                MainActivity.launch(requireActivity())
            }
        }

        viewModel.otpRequired.observe(viewLifecycleOwner) {
            // A single method goes straight to its code screen; MULTIPLE needs availableMethods to
            // be non-null, and any other id is ignored.
            when (it.otpMethod) {
                OTPMethod.EMAIL.id -> {
                    findNavController().navigate(SignInFragmentDirections.actionSignInToEmailOtp(email!!, password!!))
                }
                OTPMethod.AUTHENTICATOR.id -> {
                    findNavController().navigate(SignInFragmentDirections.actionSignInToAuthenticatorOtp(email!!, password!!))
                }
                OTPMethod.MULTIPLE.id -> {
                    showVerificationDialog(it.availableMethods!!)
                }
            }
        }

        binding.signInButton.setOnClickListener {
            // Email is trimmed, but the password is sent exactly as typed.
            email = binding.emailInput.text.toString().trim()
            password = binding.passwordInput.text.toString()
            viewModel.submitCredentials(email!!, password!!)
        }

        binding.forgotPasswordButton.setOnClickListener {
            // This handler does not trim the email before passing it on.
            email = binding.emailInput.text.toString()
            findNavController().navigate(SignInFragmentDirections.actionSignInToForgotPassword(email!!))
        }

        binding.registerButton.setOnClickListener {
            email = binding.emailInput.text.toString().trim()
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Uri.encode keeps the email as one query value even if it contains + or &.
                data = Uri.parse("https://app.petcollar.example/signup?email=${Uri.encode(email)}")
            }
            startActivity(intent)
        }

        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // IME_NULL covers a hardware Enter and IME_ACTION_DONE the keyboard's done key;
                // both submit like the button, and true consumes the event.
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_DONE -> {
                    email = binding.emailInput.text.toString().trim()
                    password = binding.passwordInput.text.toString()
                    viewModel.submitCredentials(email!!, password!!)
                    true
                }
                else -> false
            }
        }

        binding.emailInput.addTextChangedListener(UiUtils.createClearErrorWatcher(binding.emailLayout))
        binding.passwordInput.addTextChangedListener(UiUtils.createClearErrorWatcher(binding.passwordLayout))

        viewModel.credentialsError.observe(viewLifecycleOwner) {
            UiUtils.showSnackbar(binding.mainLayout, getString(it))
        }

        // A null message shows the generic error snackbar instead.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                UiUtils.showSnackbar(binding.mainLayout, it)
            }
            else {
                UiUtils.showGenericErrorSnackbar(binding.mainLayout)
            }
        }

        // False does nothing, so an open dialog stays until dismissed.
        viewModel.loginLocked.observe(viewLifecycleOwner) {
            if (it) {
                createLockedDialog()
            }
        }
    }
}
