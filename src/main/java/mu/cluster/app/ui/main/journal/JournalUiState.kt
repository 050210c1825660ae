/*
 * Models the journal screen as either loading or ready, where ready holds the selected tab and the
 * content of both tabs.
 */
package mu.cluster.app.ui.main.journal

sealed interface JournalUiState {

    data object Loading : JournalUiState

    data class ContentReady(
        val tabPage: JournalTab,
        val recommendedTabUiState: Recommended,
        val friendTabUiState: Friend,
    ) : JournalUiState
}
