/*
 * Draws a row of inactive dots, one per page, and lays a single active dot over it whose
 * horizontal position follows the pager as it scrolls. Tapping a dot launches a coroutine in the
 * caller's scope that jumps the pager straight to that page. The active dot's position is worked
 * out inside an offset lambda from the pager's current page and fractional offset, passed through
 * pageIndexMapping.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sign

/**
 * Pager indicator supporting input: tapping a dot scrolls the pager to that page.
 */
@Composable
fun HorizontalPagerIndicatorTappable(
    scope: CoroutineScope,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    pageIndexMapping: (Int) -> Int = { it },
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    indicatorSpacing: Dp = indicatorWidth,
    shape: Shape = CircleShape,
) {
    // Both sizes are rounded to whole pixels so that one step of the active dot, width plus
    // spacing, matches the row's own spacing.
    val indicatorWidthPx =
        LocalDensity.current.run { indicatorWidth.roundToPx() }
    val indicatorSpacingPx =
        LocalDensity.current.run { indicatorSpacing.roundToPx() }

    // CenterStart puts x = 0 of the overlaid active dot on the first inactive dot.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One sized, inactive-coloured modifier is shared, and each dot adds its own click
            // handler to it.
            val indicatorModifier = Modifier
                .size(width = indicatorWidth, height = indicatorHeight)
                .background(color = inactiveColor, shape = shape)

            // scrollToPage moves with no animation, and the launch is tied to the given scope.
            repeat(pageCount) { page ->
                Box(
                    modifier = indicatorModifier
                        .clickable(onClick = {
                            scope.launch { pagerState.scrollToPage(page) }
                        })
                )
            }
        }

        // When pageCount is 0 the active dot keeps its size but gets no background, so nothing
        // shows.
        Box(
            modifier = Modifier
                .offset {
                    val currentIndexMapped = pageIndexMapping(pagerState.currentPage)

                    // Interpolates between the mapped current page and its mapped neighbour in the
                    // scroll direction. With identity mapping, page 2 and offset 0.25 give 2 + (3
                    // - 2) * 0.25 = 2.25, and offset -0.25 gives 1.75. The result is clamped to
                    // [0, pageCount - 1], and the upper bound is 0 when there are no pages.
                    val scrollPosition = (
                            currentIndexMapped +
                                    (pageIndexMapping(
                                        pagerState.currentPage + pagerState.currentPageOffset.sign.toInt()
                                    ) - currentIndexMapped) * abs(pagerState.currentPageOffset)
                            ).coerceIn(
                            0f,
                            (pageCount - 1).coerceAtLeast(0).toFloat()
                        )

                    // With 8 px width and 8 px spacing, position 2.25 gives 16 * 2.25 = 36 px.
                    // toInt truncates any fraction.
                    IntOffset(
                        x = ((indicatorSpacingPx + indicatorWidthPx) * scrollPosition).toInt(),
                        y = 0
                    )
                }
                .size(width = indicatorWidth, height = indicatorHeight)
                .then(if (pageCount > 0) Modifier.background(
                    color = activeColor,
                    shape = shape
                ) else Modifier)
        )
    }
}
