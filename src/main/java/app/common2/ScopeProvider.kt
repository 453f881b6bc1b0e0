/*
 * Wraps a CoroutineScope so it can be passed as one, taking the wrapped scope's context at
 * construction.
 */
package app.common2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ScopeProvider(coroutineScope: CoroutineScope) : CoroutineScope {
    val scope: CoroutineScope = coroutineScope
    override val coroutineContext: CoroutineContext

    init {
        this.coroutineContext = this.scope.coroutineContext
    }
}
