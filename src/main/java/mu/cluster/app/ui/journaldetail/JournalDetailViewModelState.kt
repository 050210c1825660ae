/*
 * Immutable state for the journal detail screen, where journal stays null until supplied and
 * refreshedAt defaults to construction time.
 */
package mu.cluster.app.ui.journaldetail

import app.ui.common.Journal
import java.time.OffsetDateTime

data class JournalDetailViewModelState(
    val journal: Journal? = null,
    val refreshedAt: OffsetDateTime = OffsetDateTime.now(),
    val isOverlayLoading: Boolean = false
)
