/*
 * Emits a view-all navigation event only for FriendsJoiningIn and PririDor, and does nothing for
 * other contents.
 */
package mu.cluster.app.ui.main.hot

suspend fun HotViewModel.transitionToRecommendedViewAll(contents: HotContents) =
    when (contents) {
        is HotContents.FriendsJoiningIn -> navigation.emit(HotNavigation.FriendsJoiningInViewAll)
        is HotContents.PririDor -> navigation.emit(HotNavigation.PririDorViewAll)
        else -> Unit
    }
