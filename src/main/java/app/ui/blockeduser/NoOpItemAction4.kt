package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's join action is given this handler.
 */
val NoOpBlockUserClick = { _: BlockedUserItem -> }
