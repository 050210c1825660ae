/*
 * Holds the hot screen's data as nullable fields and turns it into a HotPageState for display.
 * resolveViewState reads the EXPLORE_MENU flag to choose between two layouts. Each layout waits on
 * its own subset of fields and stays Loading until all of them are present.
 */
package mu.cluster.app.ui.main.hot

import android.app.Application
import androidx.paging.PagingData
import app.ui.common.HomeSection
import app.context.FeatureFlag
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.model.OnlineHotContent
import hot.OnlineState

/**
 * Every field starts as null or a default, so the state can be filled in piece by piece with copy.
 */
data class HotViewModelState(
    val eventSections: List<HomeSection>? = null,
    val worldSections: List<HomeSection>? = null,
    val onlineState: OnlineState? = null,
    val recommendedSections: List<HotContents>? = null,
    val initialPageOld: HotPageState.HotPage = HotPageState.HotPage.Online,
    val initialPage: HotPageState.HotTab = HotPageState.HotTab.Recommended,
    val isBanned: Boolean = false,
    val spacesPagingFlow: Flow<PagingData<OnlineHotContent>>? = null,
    val tags: List<HotScreenModel.HotScreenAction>? = null,
    val selectedTagMasterId: String? = null,
) {
    fun resolveViewState(context: Application): HotPageState {
        // The flag is read on every call, so a change to it shows up the next time the state is
        // resolved.
        val eventsEnabled = FeatureFlag.EXPLORE_MENU.isEnabled(context = context)
        return if (eventsEnabled) {
            when {
                // The new layout needs non-empty recommended and event sections, a paging flow and
                // a tag list. Only null is checked for tags, so an empty tag list still counts as
                // ready; an empty section list keeps Loading.
                recommendedSections.isNullOrEmpty() ||
                    eventSections.isNullOrEmpty() ||
                    spacesPagingFlow == null ||
                    tags == null -> HotPageState.Loading

                else -> HotPageState.ContentReady(
                    recommendedSections = recommendedSections,
                    eventSections = eventSections,
                    initialPage = initialPage,
                    hotSpaceTabContent = HotScreenModel(
                        spacesPagingData = spacesPagingFlow,
                        tags = tags,
                    ),
                    isBanned = isBanned,
                )
            }
        } else {
            when {
                // The older layout waits on non-empty event and world sections and a non-null
                // online state; recommendedSections, the paging flow and tags play no part in it.
                eventSections.isNullOrEmpty() ||
                    worldSections.isNullOrEmpty() ||
                    onlineState == null -> HotPageState.Loading

                else -> HotPageState.ContentReadyOld(
                    eventSections = eventSections,
                    worldSections = worldSections,
                    initialPageOld = initialPageOld,
                    isBanned = isBanned,
                    onlineState = onlineState,
                )
            }
        }
    }
}
