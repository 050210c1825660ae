/*
 * Collects the pager's current page and reports the matching profile tab to onChangeTab on every
 * change, until the caller's coroutine is cancelled.
 */
package app.ui.userprofile

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import mu.cluster.app.ui.userprofile.Placement

suspend fun ShowDetailSuspendLambda(
	pagerState: PagerState,
	onChangeTab: UserProfileTabChangeEventHandler,
	loaded: Placement.LoadedState.RelationState
) {
	// Emits the first page and then every new page; each page index must exist in loaded.tabs.
	snapshotFlow { pagerState.currentPage }
		.collect { page ->
			onChangeTab.onChangeTab(loaded.tabs[page].tab)
		}
}
