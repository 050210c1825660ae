package app.userfriend.screen

import app.ui.common.BlockedUserItem

/**
 * friends being null is what separates "never loaded" from "loaded but empty".
 */
data class UserFriendViewModelState(
    val isErrorFirstRefresh: Boolean = false,
    val friends: List<BlockedUserItem>? = null //null until the first successful refresh
)
