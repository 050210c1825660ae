/*
 * Emits a ViewModelEvent on viewModelEvent in a new coroutine; callers get the Job and are not
 * suspended.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.ViewModelEvent

fun PelleLioViewModel.transitionTo(event: ViewModelEvent) =
    viewModelScope.launch(dispatcher) {
        viewModelEvent.emit(event)
    }
