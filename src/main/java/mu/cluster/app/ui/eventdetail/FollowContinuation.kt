/*
 * Follows the event owner through the account repository. Only after that call returns does it
 * mark the owner as followed and add one to the follower count, so 10 becomes 11.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsScreen as FollowSource
import kotlinx.coroutines.flow.update

class FollowContinuation(
    val viewModel: EventDetailViewModel,
    ) {
    suspend fun invokeSuspend(
        ) {
        // The snapshot is taken up front so that the catch can write it back.
        val detail = viewModel.viewModelState.value.eventDetail?.copy() ?: return
        val before = detail.friendStatusWithOwner
        val count = detail.followerCountByOwner

        try {
            viewModel.accountRepository.follow(FollowSource.EVENT_DETAIL, viewModel.toUser(detail.owner, before))

            viewModel.viewModelState.update {
                it.copy(
                    eventDetail = detail.copy(
                        friendStatusWithOwner = before.toFollowed() ?: before,
                        followerCountByOwner = count +1
                    )
                )
            }
        } catch (e: Throwable) {
            // Put the previous detail back before passing the failure on
            viewModel.viewModelState.update {
                it.copy(eventDetail = detail)
            }
            throw e
        }
    }
}
