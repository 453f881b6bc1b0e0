/*
 * Renders the last step of the app tour. A fixed-height card of external help links sits at the
 * top, a scrollable block of support text fills the middle, and a full-width button sits at the
 * bottom. The Context passed into AppTourStepSixScreen goes down to the card, where each link
 * opens its address through ExternalLinks.openUrl. It also goes to the button, which calls
 * MainActivity.launch. No state is kept here apart from the remembered scroll position of the
 * middle block.
 */
package app.intro.tour

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common2.ExternalLinks
import app.theme.onPrimary
import app.theme.primary
import app.ui.compose.blueButton
import com.tordavio.client.features.home.ui.MainActivity
import com.tordavio.wagz.R
import support.compose.supportCard

@Composable
fun AppTourStepSixScreen(modifier: Modifier = Modifier, context: Context) {
        // The outer column fills the available height so the weighted middle block can take
        // whatever space the card and button leave.
        Column(
                modifier = modifier.fillMaxHeight().background(onPrimary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {

            AppTourHelpfulResourcesCard(context = context)

            // weight(1f) gives this column all the leftover height, and verticalScroll lets long
            // text scroll inside it rather than push the button off screen. The caller's modifier
            // is applied here as well as on the outer column.
            Column(
                    modifier = modifier.weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                AppTourTitle(R.string.support_and_help_documents)
                AppTourBody(R.string.support_and_help_documents_body)
                // The subtitle is drawn directly instead of through AppTourBody so that it can be
                // bold with its own size, letter spacing and line height.
                Text(modifier = Modifier.fillMaxWidth().padding(16.dp),
                        text = stringResource(R.string.support_and_help_documents_subtitle),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        letterSpacing = 0.25.sp,
                        lineHeight = 18.sp,
                        color = Color.Black)
            }

            // Because it comes after the weighted column, the button stays pinned at the bottom.
            blueButton(Modifier.fillMaxWidth().padding(horizontal = 32.dp), R.string.finish_app_tour) {
                MainActivity.launch(context)
            }
        }
    }

@Composable
private fun AppTourHelpfulResourcesCard(modifier: Modifier = Modifier, context: Context) {
    // The card area has a fixed 400dp height, so the scroll region gets only what remains of the
    // screen height.
    Box(modifier = modifier.fillMaxWidth()
            .height(400.dp)
            .background(primary)
            .padding(16.dp),
            contentAlignment = Alignment.TopStart) {

        // The first lambda fills the card body with three tappable link rows, and the trailing
        // lambda is passed empty.
        supportCard(Modifier.padding(start=16.dp, end = 16.dp),
                R.drawable.ic_support_documents,
                R.string.helpful_resources,
                R.string.support_documents_subtitle,
                {
                    // Each link row follows the same pattern: 12dp top padding, full width so the
                    // whole row responds to taps, and a click that opens a fixed address using the
                    // screen's context.
                    Text(modifier = Modifier.padding(top = 12.dp).fillMaxWidth()
                            .clickable {
                                ExternalLinks.openUrl(context, "https://app.vendor.example/guides/freedom/instructions")
                            },
                            text = stringResource(R.string.helpful_resources_owners_guide),
                            color = primary,
                            fontSize = 14.sp
                            )
                    Text(modifier = Modifier.padding(top = 12.dp).fillMaxWidth()
                            .clickable {
                                ExternalLinks.openUrl(context, "https://vendor.example/pages/how-it-works")
                            },
                            text = stringResource(R.string.helpful_resources_how_wagz_works),
                            color = primary,
                            fontSize = 14.sp
                    )
                    Text(modifier = Modifier.padding(top = 12.dp).fillMaxWidth()
                            .clickable {
                                ExternalLinks.openUrl(context, "https://app.vendor.example/faq")
                            },
                            text = stringResource(R.string.helpful_resources_frequently_asked_questions),
                            color = primary,
                            fontSize = 14.sp
                    )
                },
                {})
    }
}
