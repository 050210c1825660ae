/*
 * Coroutine body that asks the view model's hotRecommendedRepository to refresh the
 * friends-joining-in section, and does nothing else.
 */
package yl

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel

class RefreshSuspendLambda(
    private val viewModel: HotFriendsJoiningInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hotRecommendedRepository.refreshFriendsJoiningInSection()
    }
}
