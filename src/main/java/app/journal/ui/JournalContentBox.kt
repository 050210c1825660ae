/*
 * Renders one journal entry inside a Box. The invoke extension looks up the JournalLike that
 * matches this Journal and passes both to renderJournalItem, together with callbacks that are
 * bound to this entry. The click callbacks are forwarded unchanged.
 */
package app.journal.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.report.renderJournalItem
import app.ui.common.Journal
import app.ui.common.JournalLikeMapper
import java.time.OffsetDateTime
import mu.cluster.app.model.JournalLike

class JournalContentBox(
    private val location: Journal,
    private val journals: List<JournalLike>,
    private val now: OffsetDateTime,
    private val onLocationClick: (Journal.Location) -> Unit,
    private val onJournalClick: (JournalLike) -> Unit,
    private val onLocationSelect: (Journal) -> Unit,
    private val onLocationTypeSelect: (Journal.Author) -> Unit,
    private val onNameSelect: (String) -> Unit,
    private val onLocationEdit: (Journal) -> Unit,
    private val onLocationDelete: (Journal) -> Unit,
    private val onLocationShare: (Journal) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // find returns the first entry whose journalId matches. With no match, for example on an
        // empty list, the Journal is converted with JournalLikeMapper instead.
        val journalLike = journals.find { it.journalId == location.journalId }
            ?: JournalLikeMapper.toJournalLike(location)
        renderJournalItem(
            location,
            journalLike,
            now,
            { onLocationSelect(location) },
            { onLocationTypeSelect(location.author) },
            { onNameSelect(location.journalId) },
            onLocationClick,
            { onLocationEdit(location) },
            { onLocationDelete(location) },
            { onLocationShare(location) },
            onJournalClick,
        )
    }
}
