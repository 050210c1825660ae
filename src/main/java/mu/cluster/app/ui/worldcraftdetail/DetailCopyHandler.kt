/*
 * Ignores the text it receives and passes the craft's wrsId to onCopy. It throws unless state is
 * ContentIsReady.
 */
package mu.cluster.app.ui.worldcraftdetail

import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class DetailCopyHandler(
    private val onCopy: (String) -> Unit,
    private val state: JaltaVexDetailState2,
) : (String) -> Unit {
    override fun invoke(it: String) {
        val detail = (state as ContentIsReady).detail
        onCopy(detail.wrsId)
    }
}
