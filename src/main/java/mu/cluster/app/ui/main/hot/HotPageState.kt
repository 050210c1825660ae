/*
 * Holds the hot screen's UI state as a sealed interface: Loading, a ready state for the older page
 * layout (Online, Event and World pages) and a ready state for the tabbed layout (Recommended,
 * Space and Event tabs). Each page and tab carries a fixed index, and each page also carries an
 * analytics screen. The Tabs companion sorts both sets by index, so a page's or tab's position in
 * its list equals its index.
 */
package mu.cluster.app.ui.main.hot

import app.analytics2.AnalyticsScreen
import app.ui.common.HomeSection
import hot.OnlineState

sealed interface HotPageState {
    data object Loading : HotPageState

    /** 従来のタブ構成(ONLINE/EVENT/WORLD)のときのコンテンツ. */
    data class ContentReadyOld(
        val eventSections: List<HomeSection>,
        val worldSections: List<HomeSection>,
        val initialPageOld: HotPage,
        val isBanned: Boolean,
        val onlineState: OnlineState
    ) : HotPageState

    data class ContentReady(
        val recommendedSections: List<HotContents>,
        val hotSpaceTabContent: HotScreenModel,
        val eventSections: List<HomeSection>,
        val initialPage: HotTab,
        val isBanned: Boolean,
    ) : HotPageState

    interface HotPage {
        val index: Int
        val pageType: AnalyticsScreen

        companion object {
            /**
             * UNSET_INDEX has the same value, 0, as Online's index, so index alone cannot tell an
             * unset page from the Online page.
             */
            const val UNSET_INDEX: Int = 0
        }

        data object Online : HotPage {
            override val index = 0
            override val pageType = AnalyticsScreen.HOT_ONLINE
        }

        data object Event : HotPage {
            override val index = 1
            override val pageType = AnalyticsScreen.EVENT_LIST
        }

        data object World : HotPage {
            override val index = 2
            override val pageType = AnalyticsScreen.WORLD_LIST
        }
    }

    companion object Tabs {
        // index の昇順に並べたページとタブ
        val pageOrder: List<HotPage> =
            listOf(
                HotPage.Online,
                HotPage.Event,
                HotPage.World
            ).sortedBy { it.index }

        /**
         * Sorting keeps list position equal to index, so tabOrder[2] is Event because its index is
         * 2. sortedBy is stable, so any duplicate index would keep the order of listOf.
         */
        val tabOrder: List<HotTab> =
            listOf(
                HotTab.Recommended,
                HotTab.Space,
                HotTab.Event
            ).sortedBy { it.index }
    }

    sealed interface HotTab {
        val index: Int

        data object Recommended : HotTab {
            override val index = 0
        }

        data object Space : HotTab {
            override val index = 1
        }

        data object Event : HotTab {
            override val index = 2
        }
    }
}
