/*
 * Builds a scrollable "More" menu screen in Jetpack Compose: MoreScreen stacks eight rows, each
 * drawn by the private MoreItem helper from a drawable and a string resource, with a Divider after
 * every row. The screen keeps no state and makes no navigation decisions itself. Each tap is
 * handed to the matching callback the caller supplies.
 */
package o4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.secondary
import com.tordavio.wagz.R

/**
 * The caller's modifier comes before the padding, so a clickable modifier passed in makes the
 * whole padded row the tap and ripple area, not just the icon and text.
 */
@Composable
private fun MoreItem(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int,
  @StringRes label: Int
) {
  Row(
    modifier = modifier.padding(
      horizontal = 20.dp,
      vertical = 16.dp
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The icon has no content description because the label beside it names the row. The tint
    // draws every drawable in the secondary colour, whatever its own colours are.
    Image(
      painter = painterResource(id = icon),
      contentDescription = null,
      modifier = Modifier.size(28.dp),
      colorFilter = ColorFilter.tint(secondary)
    )
    // With fillMaxWidth the label takes the rest of the row after the 28dp icon, leaving a 24dp
    // gap from it.
    Text(
      text = stringResource(id = label),
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp),
      color = Color.Black,
      fontSize = 16.sp
    )
  }
}

@Composable
fun MoreScreen(
  modifier: Modifier = Modifier,
  onAccountClicked: () -> Unit,
  onDevicesClicked: () -> Unit,
  onPetProfilesClicked: () -> Unit,
  onTrainingModeClicked: () -> Unit,
  onNotificationSettingsClicked: () -> Unit,
  onAlexaSkillClicked: () -> Unit,
  onPetInsuranceClicked: () -> Unit,
  onSupportClicked: () -> Unit
) {
  // With verticalScroll the list can still be reached in full when the eight rows are taller than
  // the screen.
  Column(
    modifier = modifier
      .fillMaxHeight()
      .verticalScroll(rememberScrollState())
      .background(Color.White)
  ) {
    MoreItem(
      modifier = Modifier.clickable { onAccountClicked() },
      icon = R.drawable.ic_drawer_menu_account,
      label = R.string.account
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onDevicesClicked() },
      icon = R.drawable.ic_drawer_devices_normal,
      label = R.string.devices
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onPetProfilesClicked() },
      icon = R.drawable.ic_pets,
      label = R.string.pet_profiles
    )
    Divider()

    // Support is the fourth row on screen even though its callback is the last parameter, so row
    // order is set here and not by the signature.
    MoreItem(
      modifier = Modifier.clickable { onSupportClicked() },
      icon = R.drawable.menu_support,
      label = R.string.support
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onTrainingModeClicked() },
      icon = R.drawable.ic_training_flag,
      label = R.string.training_mode_name
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onNotificationSettingsClicked() },
      icon = R.drawable.ic_notifications,
      label = R.string.notification_settings_title
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onAlexaSkillClicked() },
      icon = R.drawable.ic_drawer_alexa,
      label = R.string.alexa_skill
    )
    Divider()

    MoreItem(
      modifier = Modifier.clickable { onPetInsuranceClicked() },
      icon = R.drawable.ic_pet_insurance,
      label = R.string.pet_insurance
    )
    // A divider also follows the last row, so the list ends with a line under Pet insurance.
    Divider()
  }
}
