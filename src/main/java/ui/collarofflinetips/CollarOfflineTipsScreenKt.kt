/*
 * Renders a scrollable help page for a collar reported offline. It shows a banner and intro text,
 * then three sections on power, cell connectivity and further questions. Each section is a 40 dp
 * icon beside a heading, followed by body text. The screen keeps no state of its own: back
 * navigation, the device-menu link and the email and call buttons all go straight to the caller's
 * lambdas. The connectivity section's body arrives as a prebuilt AnnotatedString, so the caller
 * decides its wording and which span is tappable.
 */
package ui.collarofflinetips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.ui.compose.appBarWithResTitle
import app.theme.primary
import app.theme.typography

import com.tordavio.wagz.R

/**
 * The caller's modifier is applied to the inner scrolling Column, not to the Scaffold, so it
 * affects the page content but not the top bar.
 */
@Composable
fun CollarOfflineTipsScreen(
  modifier: Modifier = Modifier,
  onBackPressed: () -> Unit,
  deviceMenuAnnotatedString: AnnotatedString,
  onDeviceMenuClicked: () -> Unit,
  onEmailUsClicked: () -> Unit,
  onCallUsClicked: () -> Unit
) {
  // The content lambda receives the Scaffold's PaddingValues as it, and padding(it) comes first so
  // the content starts below the app bar. Both paddings are chained before verticalScroll, so they
  // sit outside the scroll viewport and the 16 dp margin stays fixed while the content scrolls.
  Scaffold(
    topBar = { appBarWithResTitle(title = R.string.offline_status, onNavIconClicked = onBackPressed) },
    content = {
      Column(
        modifier = modifier
          .padding(it)
          .padding(16.dp)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // FillWidth scales the banner to the column's width and lets its height follow the image's
        // aspect ratio. The null contentDescription leaves the image decorative, with no spoken
        // label.
        Image(
          modifier = Modifier
            .fillMaxWidth(),
          painter = painterResource(id = R.drawable.collar_offline_status_tips_banner),
          contentDescription = null,
          contentScale = ContentScale.FillWidth,
        )
        Text(
          modifier = Modifier.padding(top = 16.dp),
          style = typography.body2,
          text = stringResource(id = R.string.collar_offline_status_banner),
        )
        // Each section header follows the same pattern: a fixed 40 dp icon, then the heading after
        // an 8 dp gap, taking the remaining width and centred vertically against the icon.
        Row(
          modifier = Modifier
            .padding(top = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Image(
            modifier = Modifier
              .size(40.dp),
            painter = painterResource(id = R.drawable.ic_no_power),
            contentDescription = null,
          )
          Text(
            modifier = Modifier
              .padding(start = 8.dp)
              .fillMaxWidth(),
            style = typography.subtitle1,
            text = stringResource(R.string.your_collar_may_be_powered_off),
          )
        }
        Text(
          modifier = Modifier.padding(top = 12.dp),
          style = typography.body2,
          text = stringResource(R.string.collar_may_be_powered_off_description),
        )

        Row(
          modifier = Modifier
            .padding(top = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Image(
            modifier = Modifier
              .size(40.dp),
            painter = painterResource(id = R.drawable.ic_no_cell_connectivity),
            contentDescription = null,
          )
          Text(
            modifier = Modifier
              .padding(start = 8.dp)
              .fillMaxWidth(),
            style = typography.subtitle1,
            text = stringResource(R.string.your_collar_may_have_no_connection),
          )
        }
        // The onClick lambda receives the character offset of the tap. Passing that offset as both
        // start and end returns only annotations whose range covers that single character. For
        // example, if the "action" span covers characters 10 to 20, a tap at 15 opens the menu and
        // a tap at 5 finds nothing, so firstOrNull gives null and nothing happens.
        ClickableText(
          modifier = Modifier.padding(top = 12.dp),
          style = typography.body2,
          text = deviceMenuAnnotatedString,
          onClick = { offset ->
            // Only a tap on text carrying the "action" annotation opens the device menu
            deviceMenuAnnotatedString.getStringAnnotations(
              "action",
              offset,
              offset,
            ).firstOrNull()?.let {
              onDeviceMenuClicked()
            }
          },
        )
        Row(
          modifier = Modifier
            .padding(top = 24.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Image(
            modifier = Modifier
              .size(40.dp),
            painter = painterResource(id = R.drawable.ic_question_graphic),
            contentDescription = null,
          )
          Text(
            modifier = Modifier
              .padding(start = 8.dp)
              .fillMaxWidth(),
            style = typography.subtitle1,
            text = stringResource(R.string.still_have_a_question),
          )
        }
        Text(
          modifier = Modifier.padding(top = 12.dp),
          style = typography.body2,
          text = stringResource(R.string.still_have_a_question_description),
        )

        // The equal 0.5 weights split the row's width evenly between the two buttons. Padding is
        // applied after the weight, inside each button's share, so the 4 dp end and 4 dp start
        // paddings leave an 8 dp gap between them.
        Row(
          modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.Top,
        ) {
          // Both buttons draw a 1 dp border in the theme's primary colour, and their labels come
          // from string resources.
          OutlinedButton(
            modifier = Modifier.weight(0.5f)
              .padding(end = 4.dp),
            onClick = onEmailUsClicked,
            border = BorderStroke(1.dp, primary),
            content = { Text(text = stringResource(R.string.email_us)) },
          )

          OutlinedButton(
            modifier = Modifier.weight(0.5f)
              .padding(start = 4.dp),
            onClick = onCallUsClicked,
            border = BorderStroke(1.dp, primary),
            content = { Text(text = stringResource(R.string.call_us)) },
          )
        }
      }
    },
  )
}
