package app.common2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Placeholder scope; resolveScope replaces it with the ViewModel's own scope
class ViewModelScopeMarker : CoroutineScope {
    /**
     * EmptyCoroutineContext has no Job, so nothing launched on it directly is ever cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
