package app.reorder

/**
 * onDrag suspends, so the caller waits until each drag step is handled.
 */
internal interface DragTarget {
    val timeMillis: Long

    /** The position of the target. */
    val position: ReorderItemInfo

    /** Called with the dragged item and its new offset. */
    suspend fun onDrag(draggingItem: ReorderItemInfo, newOffset: Long)
}
