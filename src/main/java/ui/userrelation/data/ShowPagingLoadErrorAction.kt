/*
 * Publishes a paging load error to the view model's loadingState, wrapped by ConsumableEvents.of.
 */
package ui.userrelation.data

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.userrelation.UserRelationViewModel

internal class ShowPagingLoadErrorAction(
    private val model: UserRelationViewModel,
    private val error: Throwable,
) {
    internal fun execute() {
        model.loadingState.value = ConsumableEvents.of(error)
    }
}
