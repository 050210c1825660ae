/*
 * Emits the given navigation target on the view model's navigation event flow.
 */
package mu.cluster.app.ui.main.journal

import mu.cluster.app.ui.main.journal.JournalViewModel.Target

internal suspend fun JournalViewModel.transitionTo(nextState: Target) {
    _navigationEvents.emit(nextState)
}
