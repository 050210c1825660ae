/*
 * Gathers all of the journal tab's callbacks into one immutable data class, so composables take a
 * single parameter. The data class equality makes remember(eventHandler) keep its cached lambdas
 * while an equal handler is passed.
 */
package app.ui.userprofile

import androidx.compose.runtime.Immutable
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike

@Immutable
data class UserProfileJournalTabEventHandler(
    val onClickThumbnail: (Journal) -> Unit,
    val onClickAuthor: (Journal.Author) -> Unit,
    val onClickJournal: (Journal) -> Unit,
    val onClickLocation: (Journal.Location) -> Unit,
    val onClickDelete: (Journal) -> Unit,
    val onClickReport: (Journal) -> Unit,
    val onClickHide: (Journal) -> Unit,
    val onClickLike: (JournalLike) -> Unit,
    val onLoadStateError: (Throwable) -> Unit,
    val onClickPostJournalButton: () -> Unit,
)
