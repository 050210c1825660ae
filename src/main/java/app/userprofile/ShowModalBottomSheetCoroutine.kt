/*
 * Publishes the given report action as a one-shot event in the view model's friend request state.
 * The report coroutines later reset this state to an empty event.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.userprofile.ReportAction
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class ShowModalBottomSheetCoroutine(
    private val content: ReportAction,
    private val viewModel: UserProfileViewModel
) {
    suspend fun run() {
        viewModel.friendRequestState.value = ConsumableEvents.of(content)
    }
}
