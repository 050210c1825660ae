/*
 * Describes what the journal detail screen shows: a loading placeholder, or a loaded journal with
 * its like state and an overlay-loading flag.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal
import mu.cluster.app.model.JournalLike

sealed interface ContentState {
    val isOverlayLoading: Boolean

    data class ContentIsReady(
        val journal: Journal,
        val journalLike: JournalLike,
        override val isOverlayLoading: Boolean
    ) : ContentState

    data object Loading : ContentState {
        override val isOverlayLoading: Boolean = false
    }
}
