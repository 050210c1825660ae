package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's follow action is given this handler.
 */
val NoOpUnBlockUserClick = { _: BlockedUserItem -> }
