package com.tordavio.client

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountActivity
import com.tordavio.client.features.account.ui.confirmaccount.ConfirmAccountViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 6: the manifest's App builds the graph at start, and a screen gets its view model from it. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    @Test
    fun appIsInjectedAndAScreenGetsItsViewModelThroughHilt() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.workerFactory)
        assertNotNull(app.wagzAnalytics)
        assertNotNull(app.userRepository)
        assertNotNull(app.webSocketProvider)

        val screen = Robolectric.buildActivity(ConfirmAccountActivity::class.java).setup().get()
        assertTrue(screen.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertNotNull(ViewModelProvider(screen)[ConfirmAccountViewModel::class.java])
    }
}
