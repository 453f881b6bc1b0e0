/*
 * Collects a new password for the email and token passed in the intent, checks it locally, and
 * sends it through the view model. The keyboard action and the submit button both lead to
 * submitForm, which calls verifyPassword only when validation passes. The status observer drives
 * the progress bar, a success dialog that leads to the main screen, or an error snackbar.
 */
package com.tordavio.client.features.account.ui.newpassword

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.model.Status
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityNewPasswordBinding
import app.common2.AppUtils
import app.common2.UiUtils

@AndroidEntryPoint
class NewPasswordActivity : HiltNewPasswordActivityBase() {
    private val viewModel: NewPasswordViewModel by viewModels()
    private lateinit var binding: ActivityNewPasswordBinding

    private val email: String?
        get() = intent.getStringExtra(KEY_EMAIL)

    private val token: String?
        get() = intent.getStringExtra(KEY_TOKEN)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityNewPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.passwordInput.setOnEditorActionListener { _, id, _ ->
            return@setOnEditorActionListener if (id == KeyEvent.KEYCODE_UNKNOWN || id == EditorInfo.IME_ACTION_DONE) {
                submitForm()
                true
            } else false
        }

        binding.submitButton.setOnClickListener { submitForm() }

        viewModel.status.observe(this) {
            when (it) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    showSuccessDialog()
                }
                else -> {
                    binding.progressBar.visibility = View.GONE
                    UiUtils.showGenericErrorSnackbar(binding.root)
                }
            }
        }
    }

    private fun submitForm() {
        val password: String = binding.passwordInput.text.toString()
        // Checks run in order: empty text gets the required-field error, then text that
        // AppUtils.isShortText flags gets the short-password error. Either error hides the title
        // text and sets cancel. Valid text clears the error and shows the title again.
        val cancel = when {
            TextUtils.isEmpty(password) -> {
                binding.passwordLayout.error = getString(R.string.error_field_required)
                binding.titleText.visibility = View.INVISIBLE
                true
            }
            // Empty input is already caught by the branch above, so only the length test decides
            // here.
            !TextUtils.isEmpty(password) && AppUtils.isShortText(password) -> {
                binding.passwordLayout.error = getString(R.string.error_short_password)
                binding.titleText.visibility = View.INVISIBLE
                true
            }
            else -> {
                binding.passwordLayout.error = null
                binding.titleText.visibility = View.VISIBLE
                false
            }
        }

        if (cancel) {
            // There was an error;
            // don't submit but focus the form field with the error.
            binding.passwordLayout.requestFocus()
        } else {
            // Hide keyboard.
            UiUtils.hideKeyboard(this)
            // Both extras must be in the launching intent, as the assertions throw otherwise.
            viewModel.verifyPassword(email!!, token!!, password)
        }
    }

    /**
     * OK opens the main screen and finishes this one. Cancel only dismisses the dialog and leaves
     * the user on this screen after the password was accepted.
     */
    private fun showSuccessDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.forgot_password_success)
            .setPositiveButton(R.string.ok) { _, _ ->
                MainActivity.launch(this)
                finish()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_TOKEN = "KEY_TOKEN"
    }
}
