/*
 * Holds troubleshooting-tip text as stored composable lambdas, so a screen can drop a ready-styled
 * section into a layout slot. The lambdas share one pattern: a heading uses subtitle2 at 15sp with
 * 16dp above it, and its description uses body2 with 20sp line height and only 4dp above, which
 * keeps each description close to its heading. All colours are black, and all text comes from
 * string resources except one literal title.
 */
package app.renlevel

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.typography
import com.tordavio.wagz.R

@Suppress("NAME_SHADOWING")
object RenleVelTipsComposables {

  /**
   * Pads start, top and end by 16dp but leaves the bottom unpadded, and passes an empty trailing
   * block to renleVelTipsScreen.
   */
  val paddedContentLambda: @Composable () -> Unit = {
    renleVelTipsScreen(modifier = Modifier.padding( start = 16.dp, top = 16.dp,end = 16.dp)) {

    }
  }

  /**
   * Shows the same string as restartPhoneTextLambda, with 4dp of top padding added.
   */
  val descriptionLambda: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.restart_your_phone_desc),
      modifier = Modifier.padding(top = 4.dp),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
  }


  val wifiLambda: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.turn_your_wi_fi_off_then_back_on),
      modifier = Modifier.padding(top = 16.dp),
      color = Color.Black, fontSize = 15.sp, style = typography.subtitle2
    )
    Text(
      text = stringResource(R.string.turn_your_wi_fi_off_then_back_on_desc),
      modifier = Modifier.padding(top = 4.dp),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
    Text(
      text = stringResource(R.string.restart_your_router),
      modifier = Modifier.padding(top = 16.dp),
      color = Color.Black, fontSize = 15.sp, style = typography.subtitle2
    )
    Text(
      text = stringResource(R.string.restart_your_router_desc),
      modifier = Modifier.padding(top = 4.dp),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
  }

  /**
   * The last description adds 24dp of bottom padding, so it holds the only bottom spacing of any
   * of these blocks.
   */
  val cellularLambda: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.turn_your_cellular_then_back_on),
      modifier = Modifier.padding(top = 16.dp),
      color = Color.Black, fontSize = 15.sp, style = typography.subtitle2
    )
    Text(
      text = stringResource(R.string.turn_your_cellular_then_back_on_desc),
      modifier = Modifier.padding(top = 4.dp),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
    Text(
      text = stringResource(R.string.airplane_mode),
      modifier = Modifier.padding(top = 16.dp),
      color = Color.Black, fontSize = 15.sp, style = typography.subtitle2
    )
    Text(
      text = stringResource(R.string.airplane_mode_desc),
      modifier = Modifier
        .padding(top = 4.dp, bottom = 24.dp),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
  }

  /**
   * Has no padding, unlike descriptionLambda.
   */
  val restartPhoneTextLambda: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.restart_your_phone_desc),
      color = Color.Black, lineHeight = 20.sp, style = typography.body2
    )
  }

  /**
   * Passes "1" as a string, a literal title, and restartPhoneTextLambda as the body content.
   */
  val restartPhoneButtonLambda: @Composable () -> Unit = {
    numberWithTitleView(number = "1", text = "Restart Your Phone", content = restartPhoneTextLambda)
  }
}
