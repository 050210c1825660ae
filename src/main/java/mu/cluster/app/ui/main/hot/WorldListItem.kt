/*
 * Describes a world entry in hot-screen lists, holding display data, a stats summary and a
 * navigation target. Each item converts itself to a HotAction through toAction, which World
 * implements by mapping its navigation.
 */
package mu.cluster.app.ui.main.hot

import app.ui.common.PlayStats
import app.ui.common.Visibility

sealed interface WorldListItem {
    data class World(
        val wrsId: String,
        val thumbnailUrl: String,
        val title: String,
        val creatorIconUrl: String,
        val creatorName: String,
        val isCreatorCertified: Boolean,
        val isBeta: Boolean,
        val updateStatus: Visibility,
        val worldStatsSummary: PlayStats.Summary,
        val navigation: WorldNavigation,
    ) : WorldListItem {
        sealed interface WorldNavigation {
            data class Detail(val wrsId: String) : WorldNavigation

            data object DeeplinkNavigation : WorldNavigation {
                override fun toString(): String {
                    return "Deeplink(url=null, trackingParam=null)"
                }
            }
        }

        /**
         * Detail becomes LantaDex with the same wrsId; the when is exhaustive over the sealed
         * WorldNavigation, so it needs no else branch.
         */
        override fun toAction(): HotAction {
            return when (val navigation = navigation) {
                is WorldNavigation.Detail -> HotAction.LantaDex(navigation.wrsId)
                WorldNavigation.DeeplinkNavigation -> throw NullPointerException()
            }
        }
    }

    fun toAction(): HotAction
}
