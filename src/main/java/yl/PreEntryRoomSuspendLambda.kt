/*
 * Coroutine body that starts joining an online hot content item from the HotFriendsJoiningIn
 * destination. Ticketed content only publishes a consumable event to joinMutableState: LantaDex
 * for spaces and EventDetail for events, each built from the worldRoomSetId. Unticketed content is
 * joined directly through the view model's joinSpace or joinEvent.
 */
package yl

import app.ui.common.consumableEventOf as toEvent
import app.analytics2.Destination
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInEvent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel

class PreEntryRoomSuspendLambda(
    private val content: OnlineHotContent,
    private val viewModel: HotFriendsJoiningInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val destination = Destination.HotFriendsJoiningIn
        val isTicketing: Boolean = content.isTicketing
        if (isTicketing) {
            // A content type other than Space or Event throws NoWhenBranchMatchedException on this
            // ticketed branch. The unticketed branch does nothing for such a type.
            val joinState = when (val type = content.onlineHotContentType) {
                is OnlineHotContentType.Space -> HotFriendsJoiningInEvent.LantaDex(
                    type.worldRoomSetId,
                    destination
                )
                is OnlineHotContentType.Event -> HotFriendsJoiningInEvent.EventDetail(
                    type.worldRoomSetId,
                    destination
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // The wrapped event replaces whatever value joinMutableState held before.
            viewModel.joinMutableState.value = toEvent(joinState)
        } else {
            when (val type = content.onlineHotContentType) {
                is OnlineHotContentType.Space -> {
                    viewModel.joinSpace(
                        type,
                        destination
                    )
                }
                is OnlineHotContentType.Event -> {
                    viewModel.joinEvent(
                        type,
                        destination
                    )
                }
                else -> {}
            }
        }
        return
    }


}
