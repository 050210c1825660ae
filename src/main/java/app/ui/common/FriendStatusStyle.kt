/*
 * Sealed set of friend-action styles, so a when over it must cover all five objects.
 */
package app.ui.common

sealed class FriendStatusStyle {
    data object Disable : FriendStatusStyle()

    /**
     * 処理をしない
     */
    data object DoNothing : FriendStatusStyle()

    /**
     * フォローする
     */
    data object Follow : FriendStatusStyle()

    data object Unfollow : FriendStatusStyle()

    data object UnfollowFriend : FriendStatusStyle()
}
