package app.userfriend.screen

import app.ui.common.wrapByConsumable as wrap
import mu.cluster.app.ui.userfriend.UserFriendViewModel

/**
 * Publishes the given event to the view model's event state.
 */
internal fun transitionTo(_viewModel: UserFriendViewModel, event: UserFriendEvent) {
    // The event is wrapped before publishing so observers get a fresh value even when the same
    // event repeats.
    _viewModel.navigationEvents.value = event.wrap()
}
