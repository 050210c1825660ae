/*
 * Holds a journal screen's state, its journal and its callbacks, and exposes them as a composable
 * function value that takes a Composer and flags.
 */
package app.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.ui.common.Journal
import mu.cluster.app.model.JournalLike

// Re-runs the journal card composable with the captured arguments.
internal class JournalScreenContent(
    private val state: Journal,
    private val journal: JournalLike,
    private val onEdit: () -> Unit,
    private val onShare: () -> Unit,
    private val onExport: () -> Unit,
    private val onPrint: () -> Unit,
    private val onFilterChange: (Journal.Location) -> Unit,
    private val onSearch: () -> Unit,
    private val onSort: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelectJournal: (JournalLike) -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // The arguments are passed by position, so their order must match the parameters of
        // renderJournalCardContent. Swapping two of the no-argument callbacks would still compile,
        // but it would wire the wrong action to a control.
        renderJournalCardContent(
            state,
            journal,
            onEdit,
            onShare,
            onExport,
            onPrint,
            onFilterChange,
            onSearch,
            onSort,
            onRefresh,
            onSelectJournal,
            onClose,
            onRetry,
        )
    }
}
