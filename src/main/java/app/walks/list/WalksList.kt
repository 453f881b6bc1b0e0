/*
 * Renders a paged list of pet walks where each row can be moved aside to reveal edit and delete
 * buttons behind it. WalksList keeps one selected walk id in remembered state, with -1 meaning
 * none. A row's WalkListItem sets the id on expand and clears it on collapse, and every action
 * callback also clears it. WalkItemActionView draws one colored, clickable button under the row
 * content, and walks flagged for deletion are dimmed by a translucent white overlay.
 */
package app.walks.list

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.wagz.R
import java.util.Locale

/**
 * Fills its parent's full height at the given width, so inside a row box sized by
 * IntrinsicSize.Min it matches the height of the walk item it sits behind.
 */
@Composable
private fun WalkItemActionView(
    actionWidth: Dp,
    @StringRes actionText: Int,
    @ColorRes actionColor: Int,
    onActionClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .width(actionWidth)
            .fillMaxHeight()
            .background(colorResource(actionColor))
            .clickable(
                onClick = onActionClicked
            ),
        contentAlignment = Alignment.Center
    ) {
        // Uppercasing with Locale.ROOT keeps the label from changing with the device locale's
        // casing rules.
        Text(
            text = stringResource(actionText).uppercase(Locale.ROOT),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun WalksList(
    walks: LazyPagingItems<PetWalk>,
    openWalk: (PetWalk) -> Unit,
    editWalk: (PetWalk) -> Unit,
    shareWalk: (PetWalk) -> Unit,
    deleteWalk: (PetWalk) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the id of the row whose actions are revealed, with -1 meaning no row. Because it is a
    // single value, selecting one row replaces any earlier selection. remember keeps it across
    // recompositions.
    val selectedId = remember {
        mutableStateOf(-1)
    }
    fun getSelectedId() = selectedId.value
    fun setSelectedId(id: Int) {
        selectedId.value = id
    }

    fun clearSelectedId() = setSelectedId(-1)

    // Total width of the revealed action area; each of the two buttons gets half of it, 80.dp.
    val actionWidth = 160.dp

    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        LazyColumn {
            // Keying by walk id ties each row's state to its walk when pages load or items shift.
            // walks[index] is null for a placeholder that has not loaded yet, and then nothing is
            // drawn at that index.
            items(walks.itemCount, key = walks.itemKey { it.id }) { index -> val walk = walks[index]
                walk?.let {
                    Column(
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ) {
                        // IntrinsicSize.Min sizes the box to the row content's minimum intrinsic
                        // height, so the fillMaxHeight buttons and the fillMaxSize overlay match
                        // the item's height.
                        Box(
                            modifier = Modifier
                                .height(IntrinsicSize.Min)
                                .fillMaxWidth(), contentAlignment = Alignment.TopStart
                        ) {
                            // Declared before WalkListItem, so the buttons are drawn beneath it
                            // and show only where the item has been moved aside.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(actionWidth),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Edit and delete run their callback first and then clear the
                                // selection, which closes the row.
                                WalkItemActionView(actionWidth = actionWidth / 2,
                                    actionText = R.string.edit,
                                    actionColor = R.color.grey_500,
                                    onActionClicked = {
                                        editWalk(walk)
                                        clearSelectedId()
                                    })
                                WalkItemActionView(actionWidth = actionWidth / 2,
                                    actionText = R.string.delete,
                                    actionColor = R.color.red_500,
                                    onActionClicked = {
                                        deleteWalk(walk)
                                        clearSelectedId()
                                    })
                            }
                            // Open and share clear the selection before their callback, the
                            // reverse of the buttons' order. swipeEnabled is true only while this
                            // walk's id equals the selected id. swipeThreshold passes
                            // actionWidth's Dp value as a plain float, 160.
                            WalkListItem(
                                walk = walk,
                                openWalk = {
                                    clearSelectedId()
                                    openWalk(walk)
                                },
                                shareWalk = {
                                    clearSelectedId()
                                    shareWalk(walk)
                                },
                                swipeEnabled = getSelectedId() == walk.id,
                                swipeThreshold = actionWidth.value,
                                onExpand = { setSelectedId(walk.id) },
                                onCollapse = { clearSelectedId() })
                            // Drawn last, this 60% white overlay covers both the item and its
                            // buttons for walks marked for deletion.
                            if (walk.markedForDeletion) {
                                Box(modifier = Modifier
                                    .fillMaxSize()
                                    .alpha(0.6f)
                                    .background(Color.White))
                            }
                        }
                        // Sits outside the row box, so the deletion overlay never covers the
                        // divider between walks.
                        Divider()
                    }
                }
            }
        }
    }
}
