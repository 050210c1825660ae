/*
 * Navigation targets emitted from the hot screen: the world variants record the Destination where
 * room entry began, the view-all and search cases carry no data, and Deeplink pairs a URL with its
 * origin.
 */
package mu.cluster.app.ui.main.hot

import app.analytics2.Destination
import app.welsatia.WelsaTiaActivityNavigatorArgs
import deeplink.DeeplinkOrigin

sealed interface HotNavigation {
    data class EventDetail(val wrsId: String, val roomEntryOriginPoint: Destination) : HotNavigation

    data class LantaDex(val wrsId: String, val roomEntryOriginPoint: Destination) : HotNavigation

    data class WorldRankingViewAll(val args: WelsaTiaActivityNavigatorArgs) : HotNavigation

    data object PririDorViewAll: HotNavigation

    data object WorldSearch : HotNavigation

    data object FriendsJoiningInViewAll: HotNavigation

    data class Deeplink(val url: String, val trackingParam: DeeplinkOrigin) : HotNavigation
}
