/*
 * Reloads a user profile: it first awaits a refresh of the user, then loads only the content list
 * that belongs to the given tab.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.ProfileTab
import mu.cluster.app.ui.userprofile.UserProfileViewModel

private class RefreshMainAndTabContent(
    private val viewModel: UserProfileViewModel,
    private val section: ProfileTab
) {
    suspend fun invoke() {
        viewModel.refreshUser()

        // JournalTab loads journals, WorldTab loads worlds and EventTab loads events.
        when (section) {
            is ProfileTab.JournalTab -> viewModel.loadJournals()
            is ProfileTab.WorldTab -> {
                viewModel.loadWorlds()
            }
            is ProfileTab.EventTab -> viewModel.loadEvents()
        }
    }
}
