/*
 * Forwards a clicked content item to the callback, with the destination always fixed to
 * HotOnlineSpace.
 */
package app.ui.hot

import mu.cluster.app.model.OnlineHotContent
import app.analytics2.Destination

class ItemClickAdapter(
    private val onClick: (OnlineHotContent, Destination) -> Unit
) : Function1<OnlineHotContent, Unit> {
    override operator fun invoke(content: OnlineHotContent) {
        onClick(content, Destination.HotOnlineSpace)
    }
}
