/*
 * Navigation targets for the view model; Finish is requested on back.
 */
package app.ui.hotfollowingcontentlist

sealed interface HotFollowingDestination {
    data object Finish : HotFollowingDestination
}
