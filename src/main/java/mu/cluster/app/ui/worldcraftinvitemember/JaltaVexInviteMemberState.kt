/*
 * Models three screen states: loading, no friends, or a friend list that holds search text,
 * selections, already-invited ids and the invite flags.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import app.ui.common.BlockedUserItem

sealed interface JaltaVexInviteMemberState {
    data object Loading : JaltaVexInviteMemberState

    data class FriendList(
        val searchText: String,
        val friends: List<BlockedUserItem>?,
        val selectedUserIds: List<String>,
        val alreadyInvitedMemberIds: List<String>,
        val canInvite: Boolean,
        val isInviting: Boolean,
    ) : JaltaVexInviteMemberState

    data object NoFriend : JaltaVexInviteMemberState
}
