package app.ui.userprofile

import mu.cluster.app.model.JournalLike

/**
 * Action to handle the click event on a journal like.
 */
class LikeClickAction(
    private val viewModel: JournalTabEventHandler
) : (JournalLike) -> Unit {
    /**
     * Invokes the action.
     */
    override fun invoke(like: JournalLike) {
        // Passes the clicked like unchanged to the handler.
        viewModel.onClickLike(like)
    }

}
