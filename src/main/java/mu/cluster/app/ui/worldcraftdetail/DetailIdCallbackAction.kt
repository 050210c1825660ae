/*
 * A no-argument action that passes the wrsId of an already ready state to onCodeClick, so no cast
 * is needed.
 */
package mu.cluster.app.ui.worldcraftdetail

import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class DetailIdCallbackAction(
    private val onCodeClick: (String) -> Unit,
    private val state: ContentIsReady,
) : () -> Unit {
    override fun invoke() {
        onCodeClick(state.detail.wrsId)
    }
}
