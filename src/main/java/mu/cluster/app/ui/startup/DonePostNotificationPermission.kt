/*
 * Sets isFinishedPostNotificationPermissionCheck in the startup state by replacing it with a
 * copied value, launched on viewModelScope.
 */
package mu.cluster.app.ui.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun StartupViewModel.donePostNotificationPermission() {
    viewModelScope.launch {
        mutableState.value =
            mutableState.value.copy(isFinishedPostNotificationPermissionCheck = true)
    }
}
