/*
 * Shows content in a Surface that slides left by an animated dp offset and turns horizontal drags
 * into expand or collapse requests. The caller owns the expanded flag: a drag only calls onExpand
 * or onCollapse, and the offset moves only when the caller passes a new expanded value. Animation
 * timing comes from TransitionSpecProvider.
 */
package app.ui.compose

import android.annotation.SuppressLint
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.animateDp
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@SuppressLint("UnusedTransitionTargetStateParameter")
@Composable
fun DraggableView(
    expanded: Boolean,
    cardPeekWidth: Float,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    modifier: Modifier = Modifier,
    dragTrigger: Float = 10f,
    content: @Composable () -> Unit,
) {
    // The target state is flipped away from the initial expanded value. The animated offset below
    // ignores the state argument and reads expanded directly.
    val cardOffsetTransitionState = remember {
        MutableTransitionState(expanded).apply {
            targetState = !this.targetState
        }
    }
    val transition = updateTransition(cardOffsetTransitionState, label = "")
    val currentCardOffset by transition.animateDp(
        transitionSpec = { TransitionSpecProvider(this) },
        label = "cardOffsetTransition"
    ) {
        // When expanded, the offset is cardPeekWidth, so 72f becomes 72.dp. When collapsed, it is
        // zero.
        val offsetValue = if (expanded) {
            cardPeekWidth - 0f
        } else {
            -0f
        }
        offsetValue.dp
    }

    Surface(modifier = modifier
        .offset {
            // The offset is negated, so an expanded card shifts left by the peek width.
            IntOffset(
                x = -currentCardOffset.roundToPx(),
                y = -0
            )
        }
        .pointerInput(Unit) {
            // Dragging right past the trigger collapses, dragging left past it expands
            detectHorizontalDragGestures { _, dragAmount ->
                if (dragAmount >= dragTrigger) {
                    onCollapse()
                } else if (dragAmount < -dragTrigger) {
                    onExpand()
                }
            }
        }
    ) {
        content()
    }
}
