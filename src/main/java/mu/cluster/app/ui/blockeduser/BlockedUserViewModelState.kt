/*
 * Holds the view model's user list, null by default, and a loading flag.
 */
package mu.cluster.app.ui.blockeduser

import app.ui.common.BlockedUserItem

data class BlockedUserViewModelState(
    val users: List<BlockedUserItem>? = null,
    val isLoading: Boolean = false
)
