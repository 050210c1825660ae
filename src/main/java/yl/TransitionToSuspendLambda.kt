/*
 * Coroutine body that publishes the given HotFriendsJoiningInEvent to the view model's
 * joinMutableState, wrapped by consumableEventOf.
 */
package yl

import app.ui.common.consumableEventOf as toEvent
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInEvent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel

class TransitionToSuspendLambda(
    private val viewModel: HotFriendsJoiningInViewModel,
    private val target: HotFriendsJoiningInEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Overwrites any event still held in the state.
        viewModel.joinMutableState.value = toEvent(target)
        return
    }

}
