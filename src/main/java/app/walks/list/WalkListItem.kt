/*
 * Draws one walk row inside a swipeable container, showing a pet avatar, the walk's nickname, its
 * formatted start time, distance in miles with duration, and a share icon. A tap on the row opens
 * the walk and a tap on the icon shares it; both go through caller callbacks that receive the same
 * walk. Swipe state comes from the caller and goes straight into DraggableView, which reports
 * expand and collapse back through the given lambdas.
 */
package app.walks.list

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common2.DateTimeUtils
import app.theme.background
import app.theme.textPrimary
import app.ui.compose.DraggableView
import app.ui.compose.PetImage
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.wagz.R
import ui.totalDistanceMiles
import ui.avatar.InitialsAvatars

@Composable
@SuppressLint("UnusedTransitionTargetStateParameter")
fun WalkListItem(
    walk: PetWalk,
    openWalk: (PetWalk) -> Unit,
    shareWalk: (PetWalk) -> Unit,
    swipeEnabled: Boolean,
    swipeThreshold: Float,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's swipeEnabled flag feeds the expanded argument and swipeThreshold the peek
    // width, so this item holds no swipe state of its own.
    DraggableView(
        expanded = swipeEnabled,
        cardPeekWidth = swipeThreshold,
        onExpand = onExpand,
        onCollapse = onCollapse,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { openWalk(walk) })
                .padding(top = 16.dp, bottom = 16.dp, start = 16.dp, end = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            PetImage(
                walk.petId,
                InitialsAvatars.getPlaceholder(LocalContext.current, walk.petName ?: ""),
                Modifier.size(48.dp)
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = walk.nickname,
                    modifier = Modifier.fillMaxWidth(),
                    color = textPrimary
                )

                // startTime is parsed as UTC and then printed as weekday, month name, day, the
                // word at, and a 12-hour time with AM or PM.
                Text(
                    text = DateTimeUtils.formatZonedDateTime(
                        DateTimeUtils.parseUtc(walk.startTime),
                        "EEEE, MMMM d 'at' h:mm a"
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = background,
                    fontSize = 13.sp
                )

                // Missing locations count as zero miles, and the result is rounded to two
                // decimals, so 1.236 miles shows as 1.24.
                val distance =
                    "%.2f".format(walk.locations?.let { it.totalDistanceMiles() } ?: 0.0f)
                Text(
                    text = stringResource(
                        R.string.walk_distance_value,
                        distance
                    ) + "  |  ${walk.duration}",
                    color = background,
                    fontSize = 13.sp
                )
            }

            Image(
                painter = painterResource(R.drawable.ic_share_blue),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = { shareWalk(walk) })
                    .padding(16.dp)
            )
        }
    }

}
