/*
 * Supplies the content of a lazy list for the ready state, with one indexed item per blocked user.
 * Each item is rendered by BlockedUserItemContent with the whole state, the list, the click
 * callback, the item scope and its index.
 */
package mu.cluster.app.ui.blockeduser

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.ui.blockeduser.BlockedUserItemContent
import app.ui.common.BlockedUserItem

internal class LazyListContentLambda(
    private val state: BlockedUserUiState.ContentIsReady,
    private val onUserClick: (BlockedUserItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(state.users) { index, _ ->
            BlockedUserItemContent(state, state.users, onUserClick, this, index)
        }
    }
}
