/*
 * Publishes a destination by storing it, wrapped by toConsumable, as the view model's new
 * segmentState value.
 */
package app.welsatia

import app.ui.common.wrapByConsumable as toConsumable
import mu.cluster.app.ui.welsatia.WelsaTiaDestination
import mu.cluster.app.ui.welsatia.WelsaTiaViewModel

private suspend fun WelsaTiaViewModel.transitionTo(
    destination: WelsaTiaDestination
) {
    segmentState.value = destination.toConsumable()
}
