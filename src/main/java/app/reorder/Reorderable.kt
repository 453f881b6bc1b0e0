package app.reorder

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.zIndex
import kotlinx.coroutines.channels.Channel

/** A list position: the item's index and its key in the lazy list. */
data class ReorderItemInfo(val index: Int, val key: Any?)

/** Sent by a row when a pointer starts dragging it. */
class DragStart(val id: PointerId)

/**
 * Drag-to-reorder state of a lazy list whose items have keys of type [T]. While an item is dragged
 * past the middle of another, [onMove] is called with the two positions; when the pointer lifts,
 * [onDragEnd] gets the item's first and last index.
 */
class ReorderableListState<T>(
    val listState: LazyListState,
    private val onMove: (ReorderItemInfo, ReorderItemInfo) -> Unit,
    private val onDragEnd: (Int, Int) -> Unit,
) {
    val channel = Channel<DragStart>()

    var draggingKey by mutableStateOf<T?>(null)
        private set

    var draggingOffset by mutableStateOf(0f)
        private set

    private var startIndex = -1
    private var draggingIndex = -1

    @Suppress("UNCHECKED_CAST")
    internal fun start(y: Float): Boolean {
        val item = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { y >= it.offset && y < it.offset + it.size } ?: return false
        startIndex = item.index
        draggingIndex = item.index
        draggingKey = item.key as T
        draggingOffset = 0f
        return true
    }

    internal fun drag(dy: Float) {
        draggingOffset += dy
        val items = listState.layoutInfo.visibleItemsInfo
        val current = items.firstOrNull { it.index == draggingIndex } ?: return
        val middle = current.offset + draggingOffset + current.size / 2
        val target = items.firstOrNull {
            it.index != draggingIndex && middle >= it.offset && middle < it.offset + it.size
        } ?: return
        onMove(ReorderItemInfo(current.index, current.key), ReorderItemInfo(target.index, target.key))
        // The item now lays out where the target was, so the offset is kept under the pointer.
        draggingOffset += current.offset - target.offset
        draggingIndex = target.index
    }

    internal fun end() {
        if (draggingKey != null) onDragEnd(startIndex, draggingIndex)
        draggingKey = null
        draggingOffset = 0f
    }
}

@Composable
fun rememberReorderableListState(
    onMove: (ReorderItemInfo, ReorderItemInfo) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    listState: LazyListState = rememberLazyListState(),
): ReorderableListState<Any> = remember { ReorderableListState(listState, onMove, onDragEnd) }

/** Follows each drag a row starts (through [ReorderableListState.channel]) until the pointer lifts. */
fun Modifier.reorderable(state: ReorderableListState<*>): Modifier =
    this.then(
        Modifier.pointerInput(Unit) {
            for (start in state.channel) {
                awaitPointerEventScope {
                    val down = currentEvent.changes.firstOrNull { it.id == start.id }
                    if (down != null && state.start(down.position.y)) {
                        drag(start.id) { change ->
                            state.drag(change.positionChange().y)
                            change.consume()
                        }
                    }
                }
                state.end()
            }
        }
    )

/** A list row that follows the pointer, drawn above the others, while it is dragged. */
@Composable
fun ReorderableItem(
    reorderableState: ReorderableListState<*>,
    key: Any?,
    content: @Composable (isDragging: Boolean) -> Unit,
) {
    val isDragging = reorderableState.draggingKey == key
    Box(
        Modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = if (isDragging) reorderableState.draggingOffset else 0f }
    ) {
        content(isDragging)
    }
}

internal suspend fun PointerInputScope.awaitLongPressOrCancellation(
    initialDown: PointerInputChange
): PointerInputChange? = awaitPointerEventScope { awaitLongPressOrCancellation(initialDown.id) }
