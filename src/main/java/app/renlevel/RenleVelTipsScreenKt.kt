/*
 * Builds a scrolling help screen of three numbered internet-connection tips under an app bar whose
 * back icon calls onBackPressed. renleVelTipsScreen stacks a banner image and three
 * numberWithTitleView rows. Each row gets its body composable from RenleVelTipsComposables.
 * numberWithTitleView draws the number on a circle, with the title and that body beside it.
 */
package app.renlevel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.onPrimary
import app.theme.secondary
import app.theme.typography
import app.ui.compose.appBarWithResTitle
import com.tordavio.wagz.R

@Composable
fun renleVelTipsScreen(modifier: Modifier = Modifier, onBackPressed: () -> Unit) {
    // The Scaffold's content padding is applied before verticalScroll, so the column stays clear
    // of the top bar while its contents scroll.
    Scaffold(
        topBar = {
            appBarWithResTitle(title = R.string.Connecting_to_the_internet_help_tips, onNavIconClicked = onBackPressed)
        },
        content = {
                padding ->
            Column (
                modifier.padding(padding).verticalScroll(rememberScrollState())) {
                // FillWidth scales the image height to keep its aspect ratio. The null
                // contentDescription leaves the banner out of accessibility services.
                Image(painter = painterResource(R.drawable.offline_help_tips_banner),
                    modifier = Modifier.fillMaxWidth(),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth)
                // The order of these three calls sets the order on screen, and the number strings
                // are fixed by hand to match it.
                numberWithTitleView(modifier = Modifier.padding(top = 16.dp),
                    number = "1",
                    text = stringResource(R.string.restart_your_phone),
                    content = RenleVelTipsComposables.descriptionLambda)
                numberWithTitleView(modifier = Modifier.padding(top = 16.dp),
                    number = "2",
                    text = stringResource(R.string.troubleshooting_wi_fi_issues),
                    content = RenleVelTipsComposables.wifiLambda)
                numberWithTitleView(modifier = Modifier.padding(top = 16.dp),
                    number = "3",
                    text = stringResource(R.string.troubleshooting_cellular_issues),
                    content = RenleVelTipsComposables.cellularLambda)
            }
        })
}

@Composable
fun numberWithTitleView(modifier: Modifier = Modifier, number: String, text: String,  content: @Composable () -> Unit) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // Number drawn on top of a filled circle badge
        Text(text = number, modifier = Modifier.padding(12.dp).drawBehind {
            // The radius is in raw pixels, unlike the dp paddings, so the circle's size relative
            // to the number changes with screen density. drawCircle centres it on the Text's
            // bounds by default.
            drawCircle(color = secondary, radius = 38f)
        }, color = onPrimary)
        Column( modifier = Modifier.padding(top = 10.dp, start = 12.dp),verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text,color= Color.Black, style = typography.subtitle1)
            // The supplied body is drawn below the title, in the same left-aligned column.
            content()
        }
    }
}
