/*
 * Holds two composable lambdas as shared instances. One renders the pet profiles list screen with
 * an empty list and no-op callbacks. The other renders a check icon tinted onPrimary.
 */
package features.petprofile.list

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.theme.onPrimary

object ComposableSingletons {
    var lambda1: @Composable () -> Unit =
        @Composable {
            PetProfilesListScreen(true, mutableStateOf(emptyList()), { _ -> }, {}, {}, {})
        }

    var lambda2: @Composable () -> Unit =
        @Composable {
            Icon(Icons.Filled.Check, null, tint = onPrimary)
        }
}
