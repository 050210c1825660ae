/*
 * Chooses which branch PublishScreenContent draws: loading, edit form or completion result.
 */
package cluster.app.ui.worldcraftpublish

sealed interface ScreenState {
    data object Loading : ScreenState
    data object Edit : ScreenState
    data object PublishCompleted : ScreenState
}
