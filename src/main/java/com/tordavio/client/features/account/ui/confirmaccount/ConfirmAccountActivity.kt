/*
 * Verifies an email address with the email and token extras from the launching intent, and shows
 * the view model's status on screen. LOADING shows the progress bar. SUCCESS hides it and opens
 * the main screen. ERROR hides it and shows a generic error snackbar.
 */
package com.tordavio.client.features.account.ui.confirmaccount

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.client.model.Status
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityConfirmAccountBinding
import app.common2.UiUtils

@AndroidEntryPoint
class ConfirmAccountActivity : HiltConfirmAccountActivityBase() {
    private lateinit var binding: ActivityConfirmAccountBinding
    private val viewModel: ConfirmAccountViewModel by viewModels()

    /**
     * Both getters reread the launching intent on each access, so each returns null while its
     * extra is absent.
     */
    private val email: String?
        get() = intent.getStringExtra(KEY_EMAIL)

    private val token: String?
        get() = intent.getStringExtra(KEY_TOKEN)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityConfirmAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity is the lifecycle owner, so updates arrive only while it is started, and a
        // status the view model already holds is delivered again to the new observer after
        // recreation.
        viewModel.status.observe(this) { status ->
            when (status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    MainActivity.launch(this)
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    UiUtils.showGenericErrorSnackbar(binding.root)
                }
            }
        }
        // Verification starts only when both extras are present, and only on first creation: a
        // recreated screen keeps the view model's status. Otherwise no status is ever posted and
        // the screen stays idle.
        if (bundle == null && email != null && token != null) {
            // The null checks just above cover these assertions, since each getter reads the same
            // unchanged intent.
            viewModel.verifyEmail(email!!, token!!)
        }
    }

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_TOKEN = "KEY_TOKEN"
    }
}
