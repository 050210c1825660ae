/*
 * States the search screen draws: loading, a friend list with its filter text, or no friends.
 */
package mu.cluster.app.ui.dalnevel

import app.ui.common.BlockedUserItem

sealed interface SearchViewState {
    data object Init : SearchViewState

    data class HasFriends(
        val friends: List<BlockedUserItem>,
        val filterText: String,
    ) : SearchViewState

    data object Empty : SearchViewState
}
