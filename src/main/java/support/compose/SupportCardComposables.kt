/*
 * Supplies the Compose lambdas for the support documents card. titleCardContent calls supportCard
 * with the documents icon, title and subtitle resources, and passes documentsContent as the first
 * section. documentsContent shows four primary-colored lines of text. The two public lambdas
 * render nothing.
 */
package support.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.primary
import com.tordavio.wagz.R

/**
 * Composable content used by the support documents card.
 */
object SupportCardComposables {
    /**
     * documentsContent is declared below this property, but the lambda body looks it up only when
     * it runs during composition, after the object is fully initialized, so declaration order does
     * not hand supportCard a null section.
     */
    private val titleCardContent: @Composable () -> Unit = {
        supportCard(
            iconId = R.drawable.ic_support_documents,
            cardTitleId = R.string.support_documents_title,
            cardSubtitleId = R.string.support_documents_subtitle,
            firstSectionContent = documentsContent
        )
    }
    /**
     * Each line resolves its string through stringResource at composition, so the text follows the
     * current configuration, and each line gets 16.dp of top padding to set it off from the one
     * above.
     */
    private val documentsContent: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.support_documents_setup),
            color = primary
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.support_documents_instructions),
            color = primary
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.support_documents_light),
            color = primary
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.support_documents_training_tips),
            color = primary
        )
    }
    /**
     * Both lambdas render nothing; they are the card's default sections.
     */
    val placeholderContent: @Composable () -> Unit = { }
    val emptyContent: @Composable () -> Unit = { }
}
