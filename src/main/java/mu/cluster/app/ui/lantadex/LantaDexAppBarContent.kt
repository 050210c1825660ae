/*
 * Builds the app bar's action row: a plane button, plus a more button with its dropdown, shown
 * only once the content is ready. The dropdown's visibility is held in the isMenuExpanded state,
 * which the caller owns.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.report.ClusterDropdownMenu as ClusterAppBarDropdown

internal fun lantaDexAppBarContent(
    uiState: LantaDexViewModel.ViewState,
    onFirstAction: () -> Unit,
    isMenuExpanded: MutableState<Boolean>,
    onSecondAction: () -> Unit
): @Composable RowScope.() -> Unit = {
    if (uiState is LantaDexViewModel.ViewState.ContentIsReady) {
        IconButton(onClick = onFirstAction) {
            Icon(imageVector = CAIcons.Plane, contentDescription = null)
        }

        // remember keeps one lambda instance across recompositions, so the button is not handed a
        // new click handler each time.
        val toggleMenu = remember {
            { isMenuExpanded.value = !isMenuExpanded.value }
        }
        IconButton(onClick = toggleMenu) {
            Icon(imageVector = CAIcons.More, contentDescription = null)
        }

        val isExpanded = isMenuExpanded.value
        val dismiss = remember {
            { isMenuExpanded.value = false }
        }
        ClusterAppBarDropdown(
            visible = isExpanded,
            onDismissRequest = dismiss
        ) {
            // Inside the menu, the content receives onSecondAction as its onDismiss, while the
            // dropdown's own dismissal only collapses the menu.
            DropdownMenuContent(
                state = isMenuExpanded,
                onDismiss = onSecondAction
            )
        }
    }
}
