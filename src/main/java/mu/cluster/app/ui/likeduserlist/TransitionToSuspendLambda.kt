/*
 * Wraps a transition target in ConsumableEvents and emits it into the view model's messageState.
 */
package mu.cluster.app.ui.likeduserlist

import app.ui.common.ConsumableEvents

/**
 * 遷移イベントを messageState に流す
 */
public suspend fun transitionTo(viewModel:LikedUserListViewModel, target: LikedUserListViewModel.UiEvent) {
    viewModel.messageState.emit(ConsumableEvents.of(target))
}
