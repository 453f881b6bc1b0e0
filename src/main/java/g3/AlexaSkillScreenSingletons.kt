/*
 * Provides two prebuilt composable lambdas for an Alexa skill screen: a white header column
 * holding an ActionButton that does nothing when clicked, and a scrollable body with a banner
 * image, a title and a classic TextView. Each lambda builds a fresh private helper instance and
 * calls its Content. The body embeds the TextView through AndroidView: TextViewFactory creates the
 * view, and TextViewBinder then fills in its formatted description text and styling.
 */
package g3

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import formatting.TextFormatter
import com.tordavio.wagz.R
import ui.styleSubstrings
import app.theme.typography

/*
 * Composable lambda singletons for the Alexa skill screen
 */
object AlexaSkillScreenSingletons {
    val backgroundLambda : @Composable () -> Unit = {
        HeaderContentLambda().Content()
    }

    /**
     * Receives the scaffold's inner padding and passes it straight to the body, so the content is
     * laid out clear of the surrounding bars.
     */
    val scrollContentLambda : @Composable (PaddingValues) -> Unit  = {
        innerPadding : PaddingValues -> ScrollContentLambda().Content(innerPadding)
    }
}

private class HeaderContentLambda {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // EmptyAction is a singleton, so the same click instance is passed on every
            // recomposition.
            ActionButton(onClick = EmptyAction)
        }
    }

    // no-op action
    private object EmptyAction : () -> Unit {
        override fun invoke() {
        }
    }
}

private class ScrollContentLambda {
    @Composable
    fun Content(innerPadding : PaddingValues) {
        // verticalScroll comes before padding, so the inner padding sits inside the scrolled
        // content and scrolls with it instead of staying fixed around the viewport.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the banner as decorative for accessibility;
            // FillWidth keeps its aspect ratio while fitting the width inside the 128dp height.
            Image(
                painter = painterResource(R.drawable.wagz_alexa_header),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(128.dp),
                contentScale = ContentScale.FillWidth
            )

            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(R.string.alexa_skill_header),
                style = typography.h6,
            )
            // The factory runs once to create the view; update runs after creation and again on
            // recomposition, re-binding the text each time.
            AndroidView(
                factory = TextViewFactory,
                modifier = Modifier.padding(top = 16.dp),
                update = TextViewBinder
            )
        }
    }

    private object TextViewFactory : (Context) -> TextView {
        override fun invoke(context: Context): TextView {
            // defStyleAttr is 0, so the style resource passed as defStyleRes supplies the default
            // attributes.
            return TextView(context, null, 0, R.style.CollarStatusTipTextStyle)
        }
    }

    private object TextViewBinder : (TextView) -> Unit {
        override fun invoke(it: TextView) {
            // set body text and styling for italics
            val context = it.context

            // trimIndent removes the common leading indentation of the resource text before it is
            // formatted.
            it.text =
                TextFormatter.format(
                    context.getString(R.string.alexa_skill_desc).trimIndent()
                )
            val italicSubstrings = arrayOf(
                context.getString(R.string.alexa_skill_italic_1),
                context.getString(R.string.alexa_skill_italic_2),
                context.getString(R.string.alexa_skill_italic_3),
                context.getString(R.string.alexa_skill_italic_4)
            )
            // Passes the four italic phrases and the resolved green color to styleSubstrings once
            // the formatted text is set.
            it.styleSubstrings(italicSubstrings, ContextCompat.getColor(context, R.color.green))
        }
    }
}
