/*
 * Starts the load for whichever profile tab is selected, after checking that tab's paging flow in
 * the view model's profile state. Each tab kind maps to one flow field and one load call.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.ProfileTab
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class RefreshTabContentCoroutine(
    private val state: ProfileTab,
    private val viewModel: UserProfileViewModel
) {
    // Loads the selected tab's content only when it has not been loaded yet
    suspend fun run() {
        when (state) {
            is ProfileTab.JournalTab -> {
                // A non-null flow means this tab was already loaded, so selecting the tab again
                // leaves the existing flow in place.
                if (viewModel.profileState.value.journalsPagingFlow == null) {
                    viewModel.loadJournals()
                }
            }

            is ProfileTab.WorldTab -> {
                if (viewModel.profileState.value.worldsPagingFlow == null) {
                    viewModel.loadWorlds()
                }
            }

            is ProfileTab.EventTab -> {
                if (viewModel.profileState.value.eventsPagingFlow == null) {
                    viewModel.loadEvents()
                }
            }
        }
    }
}
