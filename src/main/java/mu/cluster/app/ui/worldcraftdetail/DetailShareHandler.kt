/*
 * Ignores the text it receives and passes the craft's wrsId to onShare. It throws unless state is
 * ContentIsReady.
 */
package mu.cluster.app.ui.worldcraftdetail

import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class DetailShareHandler(
    private val onShare: (String) -> Unit,
    private val state: JaltaVexDetailState2,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val detail = (state as ContentIsReady).detail
        onShare(detail.wrsId)
    }
}
