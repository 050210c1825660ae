/*
 * Picks the content for one profile tab. It reads the scroll state and the tab state at the same
 * index, then dispatches on the tab state's type to the journals, worlds or events tab composable.
 * Each tab gets its own handler and the shared modifier. The two lists must line up by position,
 * so entry n of tabs belongs to entry n of tabsState.tabs.
 */
package app.ui.userprofile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.userprofile.Placement
import mu.cluster.app.ui.userprofile.UserProfileState

class TabPagerContent(
    private val tabs: List<LazyListState>,
    private val tabIndex: Int,
    private val tabsState: Placement.LoadedState.RelationState,
    private val profileCallbacks: JournalTabEventHandler,
    private val modifier: Modifier,
    private val worldHandler: WorldTabEventHandler,
    private val eventHandler: UserProfileEventTabEventHandler
) {

    @Composable
    fun invoke(scope: BoxScope) {
        // Both lookups throw if tabIndex is out of range for either list.
        val listState = tabs[tabIndex]
        val tabState = tabsState.tabs[tabIndex]
        when (tabState) {
            is UserProfileState.JournalsState -> {
                TabContent(tabState, profileCallbacks, listState, modifier)
            }
            is UserProfileState.WorldsState -> {
                WorldTabContent(tabState, worldHandler, listState, modifier)
            }
            is UserProfileState.EventsState -> {
                EventTabContent(tabState, eventHandler, listState, modifier)
            }
        }
    }
}
