/*
 * Holds the view model's loading flag, which is off by default.
 */
package app.welvano

data class AnnouncementUserFollowViewModelState(
    val isLoading: Boolean = false,
)
