/*
 * Refreshes the Hot screen's data in sequence: an optional loading event, popular spaces, the
 * flag-dependent sections, refreshPririDor, section events and world sync. Each suspending call is
 * awaited before the next, so an exception stops the refreshes after it.
 */
package hot

import app.ui.common.ConsumableEvents.newEvent as newConsumableEvents
import app.context.FeatureFlag
import cluster.app.data.repository.SectionEventSync
import cluster.app.data.repository.refreshWorldSync
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.data.db.entity.WorldRankingPeriodType
import mu.cluster.app.ui.main.hot.HotViewModel

class RefreshCoroutine(val showLoading: Boolean, val viewModel: HotViewModel)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loading event is set only when requested, and nothing here clears it afterwards.
        if (showLoading) {
            val loadingState = viewModel.loadingState
            val events = newConsumableEvents()
            loadingState.value = events
        }

        val dependencies = viewModel.hotRecommendedRepository
        dependencies.refreshPopularSpaces()
        // dependencies and recommendedRepository both read the same hotRecommendedRepository
        // property.
        val recommendedRepository = viewModel.hotRecommendedRepository
        // The section set depends on whether the explore menu is enabled.
        if (!FeatureFlag.EXPLORE_MENU.isEnabled(viewModel.getApplication())) {
            dependencies.refreshPickupSection()
        } else {
            recommendedRepository.refreshWorldRankingSection(WorldRankingPeriodType.Weekly)
            recommendedRepository.refreshFriendsJoiningInSection()
        }
        recommendedRepository.refreshPririDor()
        // This builds a SectionEventSync over the section repository and invokes it immediately.
        SectionEventSync(viewModel.sectionRepository)()
        viewModel.sectionRepository.refreshWorldSync()
    }
}
