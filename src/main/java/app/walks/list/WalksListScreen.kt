/*
 * Renders a paged list of pet walks with a pet filter, pull-to-refresh, a loading bar, an empty
 * state, and a delete that can be undone from a snackbar. Filter items and paging items are
 * collected from WalkListViewModel, and several flags derived from the paging load states choose
 * what is drawn. A delete first flags the walk and pushes it through updateWalk. It then waits on
 * the snackbar: dismissal calls deleteWalk, while the undo action clears the flag and updates the
 * walk again.
 */
package app.walks.list

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose.EmptyStateView
import app.ui.compose.PetsFilter
import app.ui.compose.progressBar
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.ui.list.WalkListViewModel
import com.tordavio.wagz.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller's modifier is applied to both the outer Box and the inner Column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalksListScreen(
    viewModel: WalkListViewModel,
    openWalk: (PetWalk) -> Unit,
    editWalk: (PetWalk) -> Unit,
    shareWalk: (PetWalk) -> Unit,
    modifier: Modifier = Modifier,
) {
    val petFilterState = viewModel.petsFilterItemsState.collectAsState()
    val walksPageState = viewModel.pagingWalks.collectAsLazyPagingItems()

    val coroutineScope = rememberCoroutineScope()
    var isRefreshing by remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    val snackbarScope = rememberCoroutineScope()

    val petFilters by petFilterState
    // When this size is exactly 1, the empty state is shown in place of both the filter and the
    // list.
    val petFilterSize: Int = petFilters.size

    val refreshThisList: () -> Unit = { walksPageState.refresh() }
    // True only for a finished, empty result: the refresh is not loading, appending has reached
    // its end, and no items exist. For example, with NotLoading, end reached and 0 items, the
    // empty state shows; the same states with 3 items show the list.
    val isDoneLoading = walksPageState.loadState.refresh is LoadState.NotLoading &&
            walksPageState.loadState.append.endOfPaginationReached &&
            walksPageState.itemCount == 0

    // The mediator state is null when the paging source has no remote mediator; the safe call then
    // makes this flag false, so only the local refresh state can show the progress bar.
    val isInitialRefresh = walksPageState.loadState.mediator?.refresh is LoadState.Loading
    val isPageRefreshing = walksPageState.loadState.refresh is LoadState.Loading
    val isLoading = isInitialRefresh || isPageRefreshing

    val applicationContext = LocalContext.current
    // refresh() returns at once, so the indicator's visible time is set only by the 200 ms delay,
    // not by how long the load takes.
    val onRefresh: () -> Unit = {
        coroutineScope.launch {
            walksPageState.refresh()
            // Keep the refresh indicator visible briefly after triggering a refresh
            isRefreshing = true
            delay(200)
            isRefreshing = false
        }
    }

    // Recomposition passes the current isRefreshing here, so the pull indicator follows the flag
    // that onRefresh toggles.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

    Scaffold(
        scaffoldState = scaffoldState,
        content = { innerPadding ->
            Box(modifier = modifier.padding(innerPadding)) {
                Column(
                    modifier = modifier
                        .pullRefresh(pullRefreshState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (petFilterSize == 1) {
                        EmptyWalksStateView(refreshThisList)

                    } else {
                        // The filter is hidden only when the result is finished and empty and
                        // pageNumber is Int.MAX_VALUE. Picking a filter item writes its petId into
                        // viewModel.pageNumber.
                        if (!isDoneLoading || viewModel.pageNumber != Int.MAX_VALUE) {
                            PetsFilter(petFilters, {
                                viewModel.pageNumber = it.petId
                            })
                        }

                        androidx.compose.material.Divider()

                        if (isDoneLoading) {
                            EmptyWalksStateView(refreshThisList)

                        } else {
                            WalksList(walksPageState,
                                { openWalk(it) },
                                { editWalk(it) },
                                { shareWalk(it) },
                                {
                                    // The walk is flagged and updated before the snackbar appears.
                                    // Final deletion waits for the snackbar's outcome in
                                    // deleteWalk.
                                    it.markedForDeletion = true
                                    viewModel.updateWalk(it)
                                    deleteWalk(
                                        snackbarScope,
                                        scaffoldState,
                                        applicationContext,
                                        viewModel,
                                        it
                                    )
                                })
                        }
                    }
                }

                // This is declared after the Column inside the Box, so it draws on top of the
                // list, centred at the top.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colors.primary
                )

                // This shows while either the mediator refresh or the paging refresh is loading.
                if (isLoading) {
                    progressBar()
                }
            }
        }
    )
}


/**
 * The refresh button calls resetClick, which the screen wires to refresh the paging items.
 */
@Composable
private fun EmptyWalksStateView(resetClick: () -> Unit) {
    EmptyStateView(
        title = R.string.walk_empty_state_title,
        description = R.string.walk_empty_state_message,
        icon = R.drawable.ic_walks_empty_state,
        buttonText = R.string.refresh,
        onButtonClick = { resetClick() }
    )
}

private fun deleteWalk(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
    viewModel: WalkListViewModel,
    petWalk: PetWalk
) {
    // showSnackbar suspends until the snackbar is dismissed or its undo action is pressed. The
    // launched coroutine therefore resolves the pending delete later, apart from the click that
    // started it.
    scope.launch {
        when (scaffoldState.snackbarHostState.showSnackbar(
            context.resources.getString(R.string.walk_deleted),
            context.resources.getString(R.string.undo)
        )) {
            // On dismissal, the walk is deleted through the view model while it is still marked
            // for deletion.
            SnackbarResult.Dismissed -> {
                viewModel.deleteWalk(petWalk)

            }

            // Undo reverses the earlier mark by clearing the flag and sending the walk through
            // updateWalk again.
            SnackbarResult.ActionPerformed -> {
                petWalk.markedForDeletion = false
                viewModel.updateWalk(petWalk)
            }
        }
    }
}
