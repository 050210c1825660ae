/*
 * When invoked, it sends the stored paging load error to the view model's event channel.
 */
package app.likedusers

import mu.cluster.app.ui.likeduserlist.LikedUserListViewModel

class ShowLoadStateErrorContinuation(
    private val viewModel: LikedUserListViewModel,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(
            error
        )
    }
}
