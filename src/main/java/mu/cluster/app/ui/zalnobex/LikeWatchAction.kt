/*
 * Closed set of three actions: Finish, plus two that each carry a wrsId string.
 */
package mu.cluster.app.ui.zalnobex

sealed interface LikeWatchAction {
    data object Finish : LikeWatchAction
    data class LantaDex(val wrsId: String) : LikeWatchAction
    data class EventDetail(val wrsId: String) : LikeWatchAction
}
