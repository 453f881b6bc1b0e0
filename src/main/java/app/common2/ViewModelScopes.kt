@file:JvmName("ViewModelScopes")

package app.common2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// A ViewModelScopeMarker stands for the ViewModel's own scope
fun ViewModel.resolveScope(scopeProvider: ScopeProvider): CoroutineScope =
    if (scopeProvider.scope is ViewModelScopeMarker) this.viewModelScope else scopeProvider.scope
