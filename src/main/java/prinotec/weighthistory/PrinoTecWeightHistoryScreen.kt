/*
 * Shows a pet's weight history. The entry composable collects the view model's visit list as
 * Compose state. It passes that list to HistoryContent along with four weight-change labels, which
 * the view model builds for 7, 30, 90 and 180 days. HistoryContent shows a progress bar while the
 * list is empty. Otherwise it shows a trends card, a divider, and a lazy list with one date/weight
 * row per visit. Each new list value recomposes the entry composable, which asks the view model
 * for the four labels again.
 */
package prinotec.weighthistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import app.theme.warning
import app.ui.compose.appBarWithResTitle
import app.ui.compose.progressBar
import app.common2.DateTimeUtils
import com.tordavio.client.features.metrics.ui.healthboxweighthistory.PrinoTecWeightHistoryViewModel
import com.tordavio.client.features.visits.model.Visit
import com.tordavio.wagz.R

@Composable
fun PrinoTecWeightHistoryScreen(
    modifier: Modifier = Modifier,
    viewModel: PrinoTecWeightHistoryViewModel,
    onBackPressed: () -> Unit,
) {
    // Reading this state's value during composition is what makes the screen recompose when the
    // visit list changes; collectAsState with no initial value means visits is a StateFlow.
    val visits = viewModel.visits.collectAsState()

    // isEmpty and the list come from the same state read, so they agree; the progress bar is shown
    // for any empty list, whatever the reason.
    HistoryContent(
        modifier,
        visits.currentVisits().isEmpty(),
        visits.currentVisits(),
        weekAgo = viewModel.getWeightChangeLabel(7),
        monthAgo = viewModel.getWeightChangeLabel(30),
        threeMonthsAgo = viewModel.getWeightChangeLabel(90),
        sixMonthsAgo = viewModel.getWeightChangeLabel(180),
        onBackPressed = onBackPressed
    )
}

/**
 * Stateless: all data arrives as arguments, so callers must keep isEmpty consistent with visits.
 */
@Composable
fun HistoryContent(
    modifier: Modifier = Modifier,
    isEmpty: Boolean,
    visits: List<Visit>,
    weekAgo: String,
    monthAgo: String,
    threeMonthsAgo: String,
    sixMonthsAgo: String,
    onBackPressed: () -> Unit,
) {
    Scaffold(
        topBar = {
            appBarWithResTitle(
                title = R.string.health_box_weight_history,
                onNavIconClicked = onBackPressed
            )
        }
    ) {
        // padding(it) applies the Scaffold's content padding so the content sits below the top
        // bar; the caller's modifier goes on this Column, not on the Scaffold.
        Column(modifier = modifier.padding(it)) {
            if (isEmpty) {
                progressBar()
            } else {
                // The trends card gets a fresh Modifier with its own horizontal padding rather
                // than the caller's modifier.
                showWeightTrends(
                    weekAgo,
                    monthAgo,
                    threeMonthsAgo,
                    sixMonthsAgo,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Divider(modifier = Modifier.padding(top = 16.dp))
                LazyColumn {
                    // No key is given, so list items are tracked by position. Each startTime is
                    // parsed with a pattern whose trailing Z is quoted and so matched as literal
                    // text, then reformatted as short month plus day of month. petWeight is turned
                    // into text by string interpolation and passed as the argument of the pounds
                    // string resource.
                    items(visits) { currentVisit ->
                        showWeightHistoryItem(
                            date = DateTimeUtils.formatLocalDateTime(
                                DateTimeUtils.parseLocal(
                                    currentVisit.startTime,
                                    "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                ), "MMM d"
                            ),
                            weight = stringResource(
                                R.string.v1_pounds,
                                "${currentVisit.petWeight}"
                            )
                        )
                        // A divider follows every row, including the last one.
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * Small helper so call sites read the current list; the read still happens inside composition and
 * is tracked.
 */
private fun State<List<Visit>>.currentVisits(): List<Visit> {
    return this.value
}

/**
 * One history row: date on the left, bold weight on the right, both at least 70dp wide and spaced
 * evenly across the full width.
 */
@Composable
private fun showWeightHistoryItem(
    date: String,
    weight: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = date,
            color = Color.Black,
            modifier = Modifier.defaultMinSize(minWidth = 70.dp)
        )
        Text(
            text = weight, color = Color.Black, fontWeight = FontWeight.Bold,
            modifier = Modifier.defaultMinSize(minWidth = 70.dp)
        )
    }
}

/**
 * Trends card: a bold title, then one row per period, each with a bold label and its comparison
 * text.
 */
@Composable
private fun showWeightTrends(
    weekAgo: String,
    monthAgo: String,
    threeMonthsAgo: String,
    sixMonthsAgo: String,
    modifier: Modifier = Modifier
) {
    // Order matters here: clip comes before background so the warning colour fills only the
    // rounded shape, and padding comes after background so it sits inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(warning)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(R.string.weight_trends), color = Color.Black, fontWeight = FontWeight.Bold)
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 70dp width lines up the comparison texts in one column across all four rows;
            // a longer label wraps within that width.
            Text(
                text = weekAgo,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.width(70.dp)
            )
            Text(text = stringResource(R.string.compared_to_one_week_ago))
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = monthAgo,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.width(70.dp)
            )
            Text(text = stringResource(R.string.compared_to_one_month_ago))
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = threeMonthsAgo,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.width(70.dp)
            )
            Text(text = stringResource(R.string.compared_to_3_months_ago))
        }
        Row(
            modifier = Modifier.padding(top = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = sixMonthsAgo,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.width(70.dp)
            )
            Text(text = stringResource(R.string.compared_to_6_months_ago))
        }
    }
}
