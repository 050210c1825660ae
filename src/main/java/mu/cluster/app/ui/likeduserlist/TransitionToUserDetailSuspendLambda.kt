/*
 * Sends a user-detail event, silently skipping it when the user id is empty.
 */
package mu.cluster.app.ui.likeduserlist

public suspend fun transitionToUserDetail(userId:String, viewModel:LikedUserListViewModel) {
    if (userId.isNotEmpty()) {
        viewModel.sendEvent(LikedUserListViewModel.UiEvent.UserDetail(userId))
    }
}
