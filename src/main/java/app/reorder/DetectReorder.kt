/*
 * Adds a pointer handler that, for each gesture, waits for a press and, if it turns into a long
 * press, sends DragStart with that pointer's id to the state's channel.
 */
package app.reorder

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Starts a drag on [state] once a pointer has been pressed long enough. */
fun Modifier.detectReorderAfterLongPress(
    state: ReorderableListState<*>
): Modifier =
    this.then(
        Modifier.pointerInput(Unit) {
            forEachGesture {
                val down = awaitPointerEventScope {
                    // requireUnconsumed = false lets a press start a drag even when a child has
                    // already consumed it.
                    awaitFirstDown(requireUnconsumed = false)
                }
                // A null result means no long press, so nothing is sent and the next gesture is
                // awaited.
                if (awaitLongPressOrCancellation(down) != null) {
                    state.channel.trySend(DragStart(down.id))
                }
            }
        }
    )
