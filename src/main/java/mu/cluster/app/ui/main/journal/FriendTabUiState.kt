/*
 * Holds the Friend tab's paged journal stream, its journal likes and refresh time, and ties them
 * to JournalTab.Friend through tab.
 */
package mu.cluster.app.ui.main.journal

import androidx.paging.PagingData as u1_2
import app.ui.common.Journal
import java.time.OffsetDateTime
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.Flow as e_2

data class Friend(
    val journalsPagingFlow: e_2<u1_2<Journal>>,
    val journalLikes: List<JournalLike>,
    val refreshedAt: OffsetDateTime
) {
    val tab = JournalTab.Friend
}
