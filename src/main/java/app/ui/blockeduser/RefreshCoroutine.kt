/*
 * Reloads the blocked-user list from the API and stores it in the view model state. Deleted
 * accounts are dropped. The remaining accounts become User models marked Blocked, and then
 * BlockedUserItem rows. The loading flag is set first only when viewLoading is true, and it is
 * cleared in the same emit that stores the list.
 */
package app.ui.blockeduser

import androidx.navigation.compose.r_2

import app.ui.common.BlockedUserItem

import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.blockeduser.BlockedUserViewModel

suspend fun refreshCoroutine(viewModel: BlockedUserViewModel, viewLoading: Boolean) {
    if (viewLoading) {
        viewModel.stateFlow.emit(viewModel.stateFlow.value.copy(isLoading = true))
    }
    val tasks = viewModel.apiClientWrapper.getAccountBlockedUsers()
        .successOrThrow()
        .users
        .filter { !it.isDeleted }
        .map {
            User.fromResponse(it, FriendStatus.Blocked)
        }
        .map {
            BlockedUserItem(
                r_2.i(),
                it.isDeleted,
                it.shareUrl,
                it.userId,
                it.username,
                it.displayName,
                it.liveEntry,
                it.onlineStatus,
                it.photoUrl,
                it.isCertified,
                it.bio,
                it.friendStatus,
                it.achievementTitle
            )
        }
    // An exception from the fetch or the mapping propagates before this line is reached, so the
    // list and a loading flag set above stay as they were.
    viewModel.stateFlow.emit(viewModel.stateFlow.value.copy(users = tasks, isLoading = false))
}
