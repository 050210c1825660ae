package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's unfollow action is given this handler.
 */
val NoOpReportUserClick = { _: BlockedUserItem -> }
