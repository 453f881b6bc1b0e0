package di

import app.common2.ScopeProvider
import app.common2.ViewModelScopeMarker

object ScopeModule {

    // The marker makes each ViewModel resolve to its own viewModelScope.
    fun provideScopeProvider(): ScopeProvider = ScopeProvider(ViewModelScopeMarker())
}
