/*
 * Builds a scrolling support page of four cards, one each for guides, FAQs, contact and terms,
 * followed by a version label. Each tappable row or button calls back into the caller through the
 * function parameters rather than opening anything itself. PDF rows send openPdf a URL, a title
 * from the view model and a tag string. Link rows send openLink a URL and a tag string. The email
 * and call buttons forward their clicks unchanged to onEmailUsClicked and onCallUsClicked.
 */
package support.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.onPrimary
import app.theme.primary
import com.tordavio.client.features.support.SupportViewModel
import com.tordavio.wagz.BuildConfig
import com.tordavio.wagz.R

/**
 * The model parameter defaults to viewModel(), which returns the instance scoped to the nearest
 * ViewModelStoreOwner, so recomposition reuses the same model. Callers or tests can pass their own
 * model instead.
 */
@Composable
fun SupportScreen(
    modifier: Modifier = Modifier,
    model: SupportViewModel = viewModel(),
    openPdf: (String, String, String) -> Unit,
    openLink: (String, String) -> Unit,
    onEmailUsClicked: () -> Unit,
    onCallUsClicked: () -> Unit
) {

    // The context is read once during composition so the click lambdas below can pass it to
    // getCleanTitle later, when composable reads are no longer allowed.
    val context = LocalContext.current

    // The modifier order matters. The background covers the whole viewport. The padding comes
    // after verticalScroll, so the 16dp bottom space belongs to the scrolled content and shows
    // only when scrolled to the end.
    Column(
        modifier = modifier
            .background(color = onPrimary)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every card uses start, top and end padding of 16dp, and no bottom padding. Each card's
        // top padding therefore sets the gap above it, and the column's own bottom padding closes
        // the list.
        supportCard(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            iconId = R.drawable.ic_support_documents,
            cardTitleId = R.string.support_documents_title,
            cardSubtitleId = R.string.support_documents_subtitle,
            firstSectionContent = {
                Text(
                    text = stringResource(id = R.string.support_documents_setup),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The title comes from getCleanTitle on the same string resource used
                            // as this row's visible label, so the shown label and the title passed
                            // on stay tied to one resource.
                            openPdf(
                                "https://app.vendor.example/guides/freedom/qsg",
                                model.getCleanTitle(
                                    context,
                                    R.string.support_documents_setup
                                ),
                                "quick_start_guide_opened"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(id = R.string.support_documents_instructions),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            // Each row applies fillMaxWidth before clickable, so the tap target
                            // spans the full card width, not just the text.
                            openPdf(
                                "https://app.vendor.example/guides/freedom/instructions",
                                model.getCleanTitle(
                                    context,
                                    R.string.support_documents_instructions
                                ),
                                "collar_instructions_opened"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(id = R.string.support_documents_light),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            openPdf(
                                "https://app.vendor.example/guides/freedom/led",
                                model.getCleanTitle(
                                    context,
                                    R.string.support_documents_light
                                ),
                                "light_guide_opened"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(id = R.string.support_documents_training_tips),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            openPdf(
                                "https://app.vendor.example/guides/freedom/geofences",
                                model.getCleanTitle(
                                    context,
                                    R.string.support_documents_training_tips
                                ), "geofence_tips_opened"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )

                Text(
                    text = stringResource(id = R.string.helpful_resources_how_wagz_works),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            // This row sits in the documents card but uses openLink, so it sends
                            // no title, only a URL and a tag.
                            openLink(
                                "https://vendor.example/pages/how-it-works",
                                "HOW_WAGZ_WORKS_OPENED"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )
            }
        )
        // This card and the terms card fill only firstSectionContent. The contact card fills only
        // secondSectionContent.
        supportCard(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            iconId = R.drawable.ic_support_faqs,
            cardTitleId = R.string.support_faqs_title,
            cardSubtitleId = R.string.support_faqs_subtitle,
            firstSectionContent = {
                Text(
                    text = stringResource(id = R.string.support_faqs_view),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            // There is a single FAQ row, so this card has one tap target.
                            openLink("https://app.vendor.example/faq", "faqs_opened")
                        },
                    color = primary,
                    fontSize = 14.sp
                )
            }
        )
        // The subtitle slot here shows the team availability text rather than a card-specific
        // subtitle.
        supportCard(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            iconId = R.drawable.ic_support_contact,
            cardTitleId = R.string.support_contact_title,
            cardSubtitleId = R.string.customer_experience_team_availability,
            secondSectionContent = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take weight .5f, so they split the row width equally. The inner
                    // paddings of 4dp on each side add up to an 8dp gap between them. Because the
                    // weights use all the space, the row's SpaceBetween arrangement has nothing
                    // left to spread.
                    OutlinedButton(
                        onClick = onEmailUsClicked,
                        modifier = Modifier
                            .weight(.5f)
                            .padding(end = 4.dp),
                        border = BorderStroke(1.dp, primary),
                        content = SupportScreenComposables.emailButtonContent
                    )
                    // The button contents are shared composable lambdas from
                    // SupportScreenComposables, so this screen only sets the click handler, size
                    // and border.
                    OutlinedButton(
                        onClick = onCallUsClicked,
                        modifier = Modifier
                            .weight(.5f)
                            .padding(start = 4.dp),
                        border = BorderStroke(1.dp, primary),
                        content = SupportScreenComposables.callButtonContent
                    )
                }
            }
        )
        // Like the other link rows, this row only passes its URL and tag to openLink, and the
        // caller decides how to open it.
        supportCard(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            iconId = R.drawable.ic_support_terms,
            cardTitleId = R.string.support_terms_title,
            cardSubtitleId = R.string.support_terms_subtitle,
            firstSectionContent = {
                Text(
                    text = stringResource(id = R.string.support_view_terms_and_conditions),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable {
                            openLink(
                                "https://vendor.example/pages/privacy-policy",
                                "privacy_policy_opened"
                            )
                        },
                    color = primary,
                    fontSize = 14.sp
                )
            }
        )
        // Only the text before the first underscore is kept. For example, "3.2.1_debug" becomes
        // "3.2.1". If there is no underscore, split returns the whole name as its single element,
        // so index 0 always exists, even for an empty string.
        val version = BuildConfig.VERSION_NAME.split("_")[0]
        // VERSION_CODE is the integer build number, passed as the second format argument of the
        // version_name string.
        val build = BuildConfig.VERSION_CODE
        // align(Alignment.End) overrides the column's Start alignment for this label alone,
        // placing it at the right edge with a 4dp end inset instead of the cards' 16dp.
        Text(
            text = stringResource(id = R.string.version_name, version, build),
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 20.dp, end = 4.dp),
            color = colorResource(id = R.color.grey_500),
            fontSize = 14.sp
        )

    }
}
