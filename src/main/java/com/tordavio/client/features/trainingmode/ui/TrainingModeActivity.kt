/*
 * Hosts the training mode screen by inflating its layout and showing each status message from a
 * view model scoped to this activity as a snackbar on the root view.
 */
package com.tordavio.client.features.trainingmode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tordavio.wagz.R
import app.common2.UiUtils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import app.uiutil.getRootView

@AndroidEntryPoint
class TrainingModeActivity : HiltTrainingModeActivity() {

    companion object {
        /**
         * Builds an explicit intent for this activity and starts it from the given context, with
         * no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, TrainingModeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: TrainingModeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_mode)

        // Show each status message from the view model in a snackbar
        viewModel.observeStatusMessage().observe(this) { statusText ->
            showSnackbar(getRootView(), statusText)
        }
    }
}
