package mu.cluster.app.ui.main.journal

import b5.u1_2
import app.ui.common.Journal
import java.time.OffsetDateTime
import mu.cluster.app.model.JournalLike
import qj.e_2

/**
 * State of the Recommended tab, with the same shape as the Friend tab state.
 */
internal data class Recommended(
    val journalsPagingFlow: e_2<u1_2<Journal>>,
    val journalLikes: List<JournalLike>,
    val refreshedAt: OffsetDateTime
) {
    /**
     * Fixed to the Recommended tab; it is not part of equals or copy.
     */
    val tab = JournalTab.Recommended
}
