/*
 * Models the screen's three display states; Empty and ContentIsReady also carry whether a refresh
 * is in progress.
 */
package mu.cluster.app.ui.blockeduser

import app.ui.common.BlockedUserItem

/* This class encapsulates state to the BlockedUserScreen */
sealed interface BlockedUserUiState {
    data object Loading : BlockedUserUiState

    data class Empty(val isRefreshing: Boolean) : BlockedUserUiState

    data class ContentIsReady(
        val users : List<BlockedUserItem>,
        val isRefreshing: Boolean
    ) : BlockedUserUiState
}
