/*
 * UI states the screen can render; only Loading is declared.
 */
package app.ui.hotfollowingcontentlist

sealed interface HotFollowingState {
    data object Loading : HotFollowingState
}
