/*
 * Wraps the imported ProfileOverflowMenu composable in a callable object that passes on the loaded
 * state and the retry, dismiss and refresh callbacks unchanged.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.userprofile.ProfileOverflowMenu as ReportDialogHost

class UserProfileScreenWrapper(
    private val state: Placement.LoadedState,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRefresh: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ReportDialogHost(state, onRetry, onDismiss, onRefresh)
    }
}
