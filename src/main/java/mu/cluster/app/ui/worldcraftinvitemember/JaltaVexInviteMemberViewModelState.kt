/*
 * Holds the invite-member screen's raw state and reduces it to a display state: loading first,
 * then no friends, otherwise a filtered friend list.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import app.ui.common.BlockedUserItem

internal data class JaltaVexInviteMemberViewModelState(
    val searchText: String = "",
    val friends: List<BlockedUserItem> = emptyList(),
    val selectedUserIds: List<String> = emptyList(),
    val alreadyInvitedUserIds: List<String> = emptyList(),
    val canInvite: Boolean = false,
    val wrsId: String? = null,
    val isLoading: Boolean = false,
    val isInviting: Boolean = false
) {
    /**
     * Order matters, because isLoading is checked before friends, so Loading shows even when
     * friends are already loaded.
     */
    fun toUiState(): JaltaVexInviteMemberState = when {
        isLoading -> JaltaVexInviteMemberState.Loading
        friends.isEmpty() -> JaltaVexInviteMemberState.NoFriend
        else -> JaltaVexInviteMemberState.FriendList(
            searchText = searchText,
            friends = friends.filter {
                // Case-sensitive substring match, where an empty searchText keeps every friend and
                // a null displayName can only match an empty search.
                it.username.contains(searchText) || (it.displayName ?: "").contains(searchText)
            },
            selectedUserIds = selectedUserIds,
            alreadyInvitedMemberIds = alreadyInvitedUserIds,
            canInvite = selectedUserIds.isNotEmpty(),
            isInviting = isInviting
        )
    }
}
