/*
 * Passes the loaded state and the three actions, unchanged and in the same order, straight to
 * ProfileOverflowMenu, adding no state or logic of its own.
 */
package mu.cluster.app.ui.userprofile

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.userprofile.ProfileOverflowMenu as ReportDialogHost
import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState

/**
 * Shows ReportDialogHost with the given state and menu actions.
 */
@Composable
private fun MenuBodyContent(
    selectedItem: ContentState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit
) {
    ReportDialogHost(selectedItem, onFirstAction, onSecondAction, onThirdAction)
}
