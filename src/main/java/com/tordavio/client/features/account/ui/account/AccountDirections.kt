/*
 * Builds the navigation directions used to move from the account screen to the profile screen.
 */
package com.tordavio.client.features.account.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordavio.wagz.R

class AccountDirections {

  companion object {
    fun openProfile(): NavDirections {
      // Carries no arguments; only the action id is resolved against the graph.
      return ActionOnlyNavDirections(R.id.openProfileFragment)
    }
  }
}
