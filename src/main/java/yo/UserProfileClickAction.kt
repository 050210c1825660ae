/*
 * Click action that reads the owner's user id from the stored state at click time and passes it to
 * the follower-count callback.
 */
package yo

import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2

class UserProfileClickAction(
    private val onFollowerCountClick: (String) -> Unit,
    private val uiState: JaltaVexDetailState2.ContentIsReady,
) : Function0<Unit> {
    override fun invoke() {
        onFollowerCountClick(uiState.detail.owner.userId)
    }
}
