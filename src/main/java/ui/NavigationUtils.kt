/*
 * Navigates up through the fragment's NavController. When there is no up destination, the fallback
 * listener finishes the host activity and reports the event as handled.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp

fun Fragment.navigateUpOrFinish() =
  findNavController().navigateUp(
    AppBarConfiguration.Builder()
      .setFallbackOnNavigateUpListener(object : AppBarConfiguration.OnNavigateUpListener {
        override fun onNavigateUp(): Boolean {
          requireActivity().finish()
          return true
        }
      }).build()
  )
