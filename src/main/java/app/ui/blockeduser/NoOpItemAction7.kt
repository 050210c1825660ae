package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's unfollow-friend action is given this handler.
 */
val NoOpShareUserClick = { _: BlockedUserItem -> }
