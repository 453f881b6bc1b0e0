package com.tordavio.client.features.signin.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common2.UiUtils
import app.databinding.VerifyRecoveryCodeBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.features.signin.model.OTPMethod
import com.tordavio.wagz.R
import ui.requestFocusAndShowKeyboard

class VerifyRecoveryCodeFragment : BaseVerifyRecoveryCodeFragment() {
    private val navArgs by navArgs<VerifyRecoveryCodeArgs>()

    private val viewModel: SignInViewModel by activityViewModels()

    private var binding: VerifyRecoveryCodeBinding? = null

    private val requireBinding
        get() = binding!!

    private fun submitCode() {
        val code = requireBinding.codeInput.text.toString()
        requireBinding.hintText.isVisible = false
        if (TextUtils.isEmpty(code)) {
            requireBinding.hintText.text = getString(R.string.error_field_required)
            requireBinding.hintText.isVisible = true
        } else {
            UiUtils.hideKeyboard(requireActivity())

            viewModel.signIn(
                userId = navArgs.userId,
                bindToken = navArgs.loginToken,
                method = OTPMethod.EMERGENCY.id,
                code = code
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VerifyRecoveryCodeBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("verify_recovery_code")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.iconImage.setOnClickListener {
            findNavController().navigateUp()
        }
        requireBinding.submitButton.setOnClickListener {
            submitCode()
        }
        requireBinding.codeInput.requestFocusAndShowKeyboard()

        viewModel.signingIn.observe(this.viewLifecycleOwner) { isLoading ->
            requireBinding.progressBar.isVisible = isLoading
        }

        // Logged in: the sign-in screens are finished so back cannot return to them.
        viewModel.loading.observe(this.viewLifecycleOwner) { openDashboard ->
            if (openDashboard) {
                ActivityCompat.finishAffinity(requireActivity())
                MainActivity.launch(requireActivity())
            }
        }

        viewModel.credentialsError.observe(this.viewLifecycleOwner) {
            requireBinding.hintText.text = getString(R.string.verify_code_fail)
            requireBinding.hintText.isVisible = true
        }
    }
}
