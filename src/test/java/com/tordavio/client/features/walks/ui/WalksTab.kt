package com.tordavio.client.features.walks.ui

import android.app.Activity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import com.tordavio.client.start.Host
import com.tordavio.wagz.R

/** Signs in and opens the Walks tab, as a user would, until the account's newest walk shows; returns Main. */
fun ComposeTestRule.openWalksTab(host: Host): Activity {
    val main = host.signedIn()
    host.settle(1000)
    host.openTab(main, R.id.navigation_walks)
    waitUntil(15_000) { onAllNodesWithText("Park run").fetchSemanticsNodes().isNotEmpty() }
    return main
}
