/*
 * Sends a navigation target to the view model by wrapping it in ConsumableEvents.
 */
package app.userprofile

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.userprofile.UserProfileNavigation
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class TransitionToStateAction(private val viewModel: UserProfileViewModel, private val newState: UserProfileNavigation) {
    operator fun invoke() {
        // Assignment replaces whatever value relationshipFlow held before, so only the latest
        // target is kept.
        viewModel.relationshipFlow.value = ConsumableEvents.of(newState)
    }
}
