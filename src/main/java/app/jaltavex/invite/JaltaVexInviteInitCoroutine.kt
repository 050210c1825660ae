package app.jaltavex.invite

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.FriendStatus
import cluster.app.data.repository.FriendUsersLoader
import mu.cluster.app.ui.worldcraftinvitemember.JaltaVexInviteMemberViewModel

internal suspend fun JaltaVexInviteMemberViewModel.initialize(wrsId: String) {
    // isLoading stays true until both friends and current members are loaded; if either call
    // throws, the view model's exception handler resets it.
    val state = mutableState
    state.update { it.copy(wrsId = wrsId, isLoading = true) }
    accountRepository.getAccount()
    // Loading runs on the repository's dispatcher; only users with Friend status are kept, then
    // mapped to list items.
    val accountFriends = withContext(accountRepository.dispatcher) {
            FriendUsersLoader(accountRepository).invoke()
        }.filter { it.friendStatus == FriendStatus.Friend }
        .map { userItemMapper.toBlockedUserItem(it) }
    // User ids already members of this wrs, so the screen can mark them as already invited.
    val alreadyInviting = craftRepository.getMembers(wrsId).map { it.user.userId }
    state.update {
        it.copy(
            friends = accountFriends,
            alreadyInvitedUserIds = alreadyInviting,
            isLoading = false
        )
    }
}
