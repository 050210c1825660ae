/*
 * Immutable view-model state holding only a loading flag, false by default.
 */
package app.ui.hotfollowingcontentlist

data class HotFollowingContentListViewModelState(
    val isLoading: Boolean = false
) {
}
