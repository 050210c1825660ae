package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's friend-request-cancel action is given this handler.
 */
val NoOpRemoveFriendClick = { _: BlockedUserItem -> }
