/*
 * Toggles the like on the loaded world optimistically: it logs the like or cancel event, changes a
 * visible like count by one, publishes the new state, and only then calls the API. If any step
 * throws, the world detail in the state is reset to the snapshot taken at the start, which undoes
 * the optimistic change.
 */
package mu.cluster.app.ui.lantadex

import app.ui.common.PlayStats
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.update
import mu.cluster.app.model.successOrThrow

internal suspend fun updateIsLike(viewModel: LantaDexViewModel) {
    // Snapshot of the world detail, used both to build the new state and to restore it on failure;
    // when no detail is loaded there is nothing to toggle.
    val lantaDex = viewModel.mutableState.value.lantaDex?.copy() ?: return
    var newPlayStats = lantaDex.playStats
    val likeCount = newPlayStats.likeCount

    try {
        val worldId = lantaDex.wrsId
        val wasLiked = lantaDex.isLiked

        if (!wasLiked) {
            viewModel.logEvent(
                LantaDexViewModel.TrackingEvent.Like(
                    AnalyticsEvent.WORLD_LIKE,
                    arrayOf(
                        AnalyticsParam("wrs_id", worldId)
                    )
                )
            )

            // Hidden like counts are left untouched; only the isLiked flag changes.
            if (likeCount is PlayStats.LikeCount.LikeCountVisible) {
                newPlayStats = newPlayStats.withLikeCount(
                    likeCount.copy(value = min(likeCount.value + 1, Long.MAX_VALUE))
                )
            }
            viewModel.mutableState.update {
                it.copy(
                    lantaDex = lantaDex.copy(
                        isLiked = true,
                        playStats = newPlayStats
                    )
                )
            }
            viewModel.apiClient.postWorldLike(worldId).successOrThrow()
        } else {
            viewModel.logEvent(
                LantaDexViewModel.TrackingEvent.LikeCancel(
                    AnalyticsEvent.WORLD_LIKE_CANCEL,
                    arrayOf(
                        AnalyticsParam("wrs_id", worldId)
                    )
                )
            )
            // The count is clamped at zero, so unliking with a visible count of 0 keeps it at 0
            // rather than -1.
            if (likeCount is PlayStats.LikeCount.LikeCountVisible) {
                newPlayStats = newPlayStats.withLikeCount(
                    likeCount.copy(value = max(likeCount.value - 1, 0L))
                )
            }
            viewModel.mutableState.update {
                it.copy(
                    lantaDex = lantaDex.copy(
                        isLiked = false,
                        playStats = newPlayStats
                    )
                )
            }
            viewModel.apiClient.deleteWorldLike(worldId).successOrThrow()
        }
    } catch (e: Throwable) {
        // Restore the previous world detail when the like update fails
        viewModel.mutableState.update { it.copy(lantaDex = lantaDex) }
    }
}
