package mu.cluster.app.ui.zalnobex

import app.analytics2.AnalyticsScreen

/**
 * A tab of the like/watch list screen
 */
sealed interface ListTab {
    /**
     * Position of the tab
     */
    val index: Int

    /**
     * World like tab
     */
    data object World : ListTab {
        /**
         * Index 0 makes this the first tab in ListTab.all.
         */
        override val index: Int = 0

        /**
         * Analytics screen of the tab
         */
        val type: AnalyticsScreen = AnalyticsScreen.WORLD_LIKE_LIST
    }

    /**
     * Event watch tab
     */
    data object Event : ListTab {
        override val index: Int = 1

        /**
         * Analytics screen of the tab
         */
        val type: AnalyticsScreen = AnalyticsScreen.EVENT_WATCH_LIST
    }

    companion object {
        /**
         * All tabs, ordered by index
         */
        val all: List<ListTab> = listOf(
            World,
            Event,
        ).sortedBy { it.index }
    }
}
