/*
 * Shows a history of visits as a four-column table: date, time of day, weight and duration.
 * PrinoTecMeldaTixScreen observes the view model's visit list and hands it to VisitsContent, which
 * lays out a top bar, a header row and a scrolling list. VisitsContent draws one VisitHistoryItem
 * per visit. The header and item rows use the same widths and padding, so the headings stay above
 * their values; a change to one row's sizing has to be made in the other as well.
 */
package meldatix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common2.DateTimeUtils
import app.ui.compose.appBarWithResTitle
import app.ui.compose.progressBar

import com.tordavio.client.features.metrics.ui.healthboxvisitshistory.PrinoTecMeldaTixViewModel
import com.tordavio.client.features.visits.model.Visit
import com.tordavio.wagz.R

@Composable
fun PrinoTecMeldaTixScreen(
    modifier: Modifier = Modifier,
    viewModel: PrinoTecMeldaTixViewModel,
    onBackPressed: () -> Unit
) {
    // collectAsState subscribes while this composable is in the composition, and each new list
    // recomposes the table below.
    val visits by viewModel.visits.collectAsState()
    VisitsContent(
        modifier = modifier,
        isEmpty = visits.isEmpty(),
        visits = visits,
        onBackPressed = onBackPressed
    )
}

@Composable
fun VisitsContent(
    modifier: Modifier = Modifier,
    isEmpty: Boolean,
    visits: List<Visit>,
    onBackPressed: () -> Unit
) {
    // The modifier passed in goes to the inner Column and is chained with the Scaffold padding, so
    // the table starts below the top bar.
    Scaffold(
        topBar = {
            appBarWithResTitle(
                title = R.string.health_box_visits_history,
                onNavIconClicked = onBackPressed
            )
        },
        content = { padding ->
            Column(
                modifier = modifier.padding(paddingValues = padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when {
                    // A progress bar stands in for the table whenever the list is empty; there is
                    // no separate message for a finished load that returned no visits.
                    isEmpty -> progressBar()
                    else -> {
                        // Column widths are shared with VisitHistoryItem. Row gives each child the
                        // width still unused, so with 340dp inside the padding, date takes 60dp
                        // and time 120dp. That leaves 160dp, of which weight takes 0.6, or 96dp,
                        // and duration fills the last 64dp.
                        Row(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.date),
                                modifier = Modifier.width(60.dp),
                                color = colorResource(R.color.color_666666),
                                fontSize = 13.sp
                            )
                            Text(
                                text = stringResource(R.string.visit_time),
                                modifier = Modifier
                                    .width(120.dp)
                                    .padding(start = 16.dp),
                                color = colorResource(R.color.color_666666),
                                fontSize = 13.sp
                            )
                            Text(
                                text = stringResource(R.string.excretion_weight),
                                modifier = Modifier.fillMaxWidth(0.6f),
                                color = colorResource(R.color.color_666666),
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                            Text(
                                text = stringResource(R.string.duration),
                                modifier = Modifier.fillMaxWidth(),
                                color = colorResource(R.color.color_666666),
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }
                        Divider()
                        LazyColumn {
                            // Items have no key, so they are identified by position; a Divider
                            // follows every row, including the last.
                            items(visits) { visit ->
                                VisitHistoryItem(visit)
                                Divider()
                            }
                        }
                    }
                }
            }
        }
    )
}

@Composable
private fun VisitHistoryItem(
    visit: Visit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The date is read as UTC and shown in the device zone, the same way as the time.
        val visitDate = DateTimeUtils.parseUtc(
            visit.startTime
        )
        // Only the month and day come from this value; the time is formatted separately below.
        val formattedDate = DateTimeUtils.formatZonedDateTime(
            visitDate,
            "MMM d"
        )
        Text(
            text = formattedDate,
            modifier = Modifier.width(60.dp),
            fontSize = 14.sp
        )

        // The same start time is parsed a second time for the clock column, so both columns show
        // one instant.
        val visitTime = DateTimeUtils.parseUtc(visit.startTime)
        val visitTimeZoned =
            DateTimeUtils.formatZonedDateTime(visitTime, "h:mm:ss a")
        // The am/pm marker is lowercased, so "3:05:09 PM" is shown as "3:05:09 pm".
        Text(
            text = visitTimeZoned.lowercase(),
            modifier = Modifier
                .width(120.dp)
                .padding(start = 16.dp),
            fontSize = 14.sp
        )

        // The weight goes into the string resource as text from toString(), so the resource adds
        // only the unit and no rounding is applied here.
        Text(
            text = stringResource(
                R.string.v1_ounces,
                visit.weightDifferential.toString()
            ),
            modifier = Modifier.fillMaxWidth(0.6f),
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )

        // This column gets the full remaining width and is right-aligned under the duration
        // heading.
        Text(
            text = visit.getDuration(),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            textAlign = TextAlign.End
        )
    }
}
