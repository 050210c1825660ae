/*
 * Two block outcomes, mapped from FriendStatus.Blocked and FriendStatus.BlockedByTarget in
 * toUiState.
 */
package mu.cluster.app.ui.userprofile

internal sealed interface BlockState {
    data object Blocked : BlockState
    data object BlockedByUser : BlockState
}
