/*
 * Emits a navigation target on navigationEvent inside a new coroutine and returns its Job without
 * waiting for the emit.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.pellelio.PelleLioViewModel.NavigationTarget

fun PelleLioViewModel.navigateTo(destination: NavigationTarget) =
    viewModelScope.launch(dispatcher) {
        navigationEvent.emit(destination)
    }
