/*
 * Sends a WORLD_SHARE analytics intent with the loaded world's URL, then navigates to the share
 * destination with that same URL. The URL is empty when no world is loaded.
 */
package mu.cluster.app.ui.lantadex

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import mu.cluster.app.ui.lantadex.LantaDexViewModel.Destination
import mu.cluster.app.ui.lantadex.LantaDexViewModel.ListItemGroup

internal suspend fun LantaDexViewModel.shareWorld() {
    val url = mutableState.value.lantaDex?.url.orEmpty()
    handleIntent(
        ListItemGroup.ListItemGroupVariant2(
            AnalyticsEvent.WORLD_SHARE,
            arrayOf(
                AnalyticsParam("url", url),
            )
        )
    )
    navigate(Destination.ShareWorld(url))
}
