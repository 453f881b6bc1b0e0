/*
 * Builds the full-screen app tour: a scaffold whose top bar has a close icon, a swipeable six-page
 * pager, and a tappable page indicator beneath it. One pager state, remembered here, is passed to
 * both the pager and the indicator, so both follow the same current page.
 */
package app.intro.tour

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.success
import app.theme.textSecondary
import app.ui.compose.HorizontalPagerIndicatorTappable
import app.ui.compose.appBarWithResTitle
import com.tordavio.wagz.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
@Composable
fun IntroAppTourScreen(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    context: Context,
    onBackPressed: () -> Unit,
) {
    // Remembered across recompositions so the current page survives them; the pager and the
    // indicator must get this same instance to stay in step.
    val pagerState = rememberPagerState()
    Scaffold(
        modifier = modifier,
        topBar = {
            appBarWithResTitle(
                title = R.string.wagz_freedom_collar_tour,
                icon = Icons.Filled.Close,
                onNavIconClicked = onBackPressed,
            )
        },

    ) { paddingValues ->

        Column(
            modifier = modifier.padding(paddingValues = paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The count of 6 must match the indices 0 to 5 handled by AppTourPageContent, or extra
            // pages render blank; the weight gives the pager all height left over after the
            // indicator.
            HorizontalPager(
                count = 6,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = pagerState,
                content = { page: Int ->
                    AppTourPageContent(context).PageContent(pagerScope = this@HorizontalPager, page = page)
                },
            )
            // Gets the caller's coroutine scope along with the pager state, while the close icon
            // calls onBackPressed directly.
            HorizontalPagerIndicatorTappable(
                scope = scope,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
                pagerState = pagerState,
                inactiveColor = textSecondary,
                activeColor = success,
                indicatorWidth = 16.dp,
            )
        }

    }
}
