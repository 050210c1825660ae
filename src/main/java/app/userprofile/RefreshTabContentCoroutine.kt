package app.userprofile

import mu.cluster.app.ui.userprofile.ProfileTab
import mu.cluster.app.ui.userprofile.UserProfileViewModel

/**
 * Runs one tab's first load. Each branch checks its own paging flow for null, so re-selecting an
 * already loaded tab triggers no request.
 */
class RefreshTabContentCoroutine(
    private val state: ProfileTab,
    private val viewModel: UserProfileViewModel
) {
    // Loads the selected tab's content only when it has not been loaded yet
    suspend fun run() {
        when (state) {
            is ProfileTab.JournalTab -> {
                // Null means this tab's flow has not been built yet; a non-null flow is kept as
                // is.
                if (viewModel.uiState.value.journalsPagingFlow == null) {
                    viewModel.refreshInvisibleJournals()
                }
            }

            is ProfileTab.WorldTab -> {
                if (viewModel.uiState.value.worldsPagingFlow == null) {
                    viewModel.loadRelationship()
                }
            }

            is ProfileTab.EventTab -> {
                if (viewModel.uiState.value.eventsPagingFlow == null) {
                    viewModel.requestHideProfile()
                }
            }
        }
    }
}
