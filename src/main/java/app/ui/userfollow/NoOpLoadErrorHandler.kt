/*
 * Takes a BlockedUserItem and discards it without doing anything.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpLoadErrorHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
