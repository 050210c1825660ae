package mu.cluster.app.ui.userprofile

import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState
import app.userprofile.AppBarClickHandler

/**
 * This is a small class used for wiring calls to the share callback from the app bar.
 */
internal class ShareUrlAction(
    private val callbacks: AppBarClickHandler,
    private val uiState: Placement
) : () -> Unit {

    override fun invoke() {
        // Throws ClassCastException if uiState is not a ContentState; AppBarContent checks this
        // before building it.
        val shareUrl = (uiState as ContentState).user.shareUrl

        // A missing share URL is passed on as an empty string.
        callbacks.onClickShare(shareUrl ?: "")
    }
}
