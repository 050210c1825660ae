/*
 * Maps each user in the API response through User.fromResponse to a BlockedUserItem and writes the
 * whole list into the view model's UI state, replacing any earlier list.
 */
package app.userfriend.screen

import app.ui.common.BlockedUserItem
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.userfriend.UserFriendViewModel
import java.util.UUID

/**
 * Loads the friends of the user in the saved state. A failure is only recorded
 * while no friends have been loaded yet; otherwise it is rethrown.
 */
internal suspend fun refreshFriends(viewModel: UserFriendViewModel) {
    try {
        // A missing user id falls back to an empty string, and the request is still sent with it.
        val friendsResponse = viewModel.apiClientWrapper.getUserFriends(viewModel.savedStateHandle.get<String>("EXTRA_DATA_USER_ID") ?: "")
        val friendsList = friendsResponse.successOrThrow().users.map { userResponse ->
            val user = User.fromResponse(userResponse)
            // Every refresh gives each item a new random id, so ids are not stable across
            // refreshes, even for the same user.
            BlockedUserItem(
                id = UUID.randomUUID(),
                isDeleted = user.isDeleted,
                shareUrl = user.shareUrl,
                userId = user.userId,
                username = user.username,
                displayName = user.displayName,
                liveEntry = user.liveEntry,
                onlineStatus = user.onlineStatus,
                photoUrl = user.photoUrl,
                isCertified = user.isCertified,
                bio = user.bio,
                friendStatus = user.friendStatus,
                achievementTitle = user.achievementTitle
            )
        }
        
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(friends = friendsList)
    } catch (e: Throwable) {
        if (viewModel.uiStateFlow.value.friends == null) {
            // Friends stays null here, and a later successful refresh copies the state without
            // resetting this flag.
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isErrorFirstRefresh = true)
        } else {
            // Once a list exists, failures propagate to the caller, and the previously loaded list
            // stays in the state unchanged.
            throw e
        }
    }
}
