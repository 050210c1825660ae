/*
 * Shows a search icon button in an app bar row unless the hidden flag is set; tapping it moves
 * focus to whichever node the given focus requester is attached to.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

@Composable
fun RowScope.AppBarActionsSlot(
    isHiddenState: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    if (!isHiddenState.value) {
        IconButton(
            onClick = {
                focusRequester.requestFocus()
            }) {
            SearchBarComposables.leadingIconPlaceholder()
        }
    }
}
