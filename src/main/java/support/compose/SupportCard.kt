/*
 * Draws a full-width rounded card with a header row holding an icon, a bold title and a subtitle
 * read from resources, plus two composable slots. The first slot sits under the subtitle inside
 * the text column, while the second spans the card below the header. Both slots default to values
 * from SupportCardComposables.
 */
package support.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.overlay

@Composable
fun supportCard(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    @StringRes cardTitleId: Int,
    @StringRes cardSubtitleId: Int,
    firstSectionContent: @Composable () -> Unit = SupportCardComposables.emptyContent,
    secondSectionContent: @Composable () -> Unit = SupportCardComposables.placeholderContent
) {
    // fillMaxWidth is appended after the caller's modifier, so the card spans the width it is
    // given by that modifier.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 16dp padding wraps only the header row, so secondSectionContent gets no padding
            // from this card and must add its own.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = iconId),
                    modifier = Modifier.size(48.dp),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both texts take the theme's overlay color; the subtitle below is smaller,
                    // with a 20sp line height and an 8dp gap above it.
                    Text(
                        text = stringResource(cardTitleId),
                        modifier = Modifier.fillMaxWidth(),
                        color = overlay,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(cardSubtitleId),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = overlay,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    // Because this runs inside the text column, its content starts 56dp (the 48dp
                    // icon plus 8dp) past the row's left padding.
                    firstSectionContent()
                }
            }
            // Rendered after the header row, outside its padding.
            secondSectionContent()
        }
    }
}
