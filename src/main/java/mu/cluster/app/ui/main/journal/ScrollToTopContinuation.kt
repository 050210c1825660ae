/*
 * Applies the Recommended tab action first, then posts a new consumable event to
 * recommendedIdsState.
 */
package mu.cluster.app.ui.main.journal

import app.ui.common.ConsumableEvents

internal suspend fun JournalViewModel.scrollToTop() {
    applyAction(
        JournalTab.Recommended
    )
    recommendedIdsState.value = ConsumableEvents.newEvent()
}
