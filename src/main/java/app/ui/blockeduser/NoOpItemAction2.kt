package app.ui.blockeduser

import app.ui.common.BlockedUserItem

/**
 * Discards its user; UserCard's friend-request-send action is given this handler.
 */
val NoOpActionButtonClick = { _: BlockedUserItem -> }
