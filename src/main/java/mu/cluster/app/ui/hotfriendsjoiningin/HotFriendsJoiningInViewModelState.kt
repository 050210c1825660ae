/*
 * Hot friends list held by the view model; null until set.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.model.OnlineHotContent

data class HotFriendsJoiningInViewModelState(
    val hotFriendsJoiningIn: List<OnlineHotContent>? = null,
)
