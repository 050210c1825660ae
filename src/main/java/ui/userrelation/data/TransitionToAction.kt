/*
 * Pushes a UserRelationAction target into the view model's refreshState, wrapped by
 * ConsumableEvents.of, for whatever observes that state.
 */
package ui.userrelation.data

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.userrelation.UserRelationAction
import mu.cluster.app.ui.userrelation.UserRelationViewModel

internal class TransitionToAction(
    private val model: UserRelationViewModel,
    private val target: UserRelationAction,
) {
    internal fun execute() {
        model.refreshState.value = ConsumableEvents.of(target)
    }
}
