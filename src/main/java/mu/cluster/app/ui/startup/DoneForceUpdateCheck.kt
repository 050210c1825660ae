/*
 * Sets isFinishedForceUpdateCheck in the startup state by replacing it with a copy, launched on
 * viewModelScope.
 */
package mu.cluster.app.ui.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StartupViewModel.doneForceUpdateCheck() {
    viewModelScope.launch {
        mutableState.value =
            mutableState.value.copy(isFinishedForceUpdateCheck = true)
    }
}
