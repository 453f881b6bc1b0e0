/*
 * Keeps fixed composable app bar slots in a companion object, created once when the class loads.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.tordavio.wagz.R

class AppBarSingletons {
    companion object {

        val instance = AppBarSingletons()

        val appBarTitleContent = @Composable {
            // The title comes from a string resource, and its navigation click handler does
            // nothing.
            appBarWithResTitle(title = R.string.assign_pet_title, onNavIconClicked = {})
        }

        val appBarActionContent: @Composable RowScope.() -> Unit = {
        }

        val appBarTrailingContent: @Composable RowScope.() -> Unit = {
        }
    }
}
