/*
 * Adapts a one-argument follower-count callback into a no-argument action that passes the owner's
 * user id from the ready state.
 */
package app.ui.worldcraftdetail

import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2 as JaltaVexDetailState

class FollowerCountAction(
    val onClickFollowerCount: (String) -> Unit,
    val uiState: JaltaVexDetailState.ContentIsReady
): ()-> Unit {
    override fun invoke() {
        onClickFollowerCount(uiState.detail.owner.userId)
    }
}
