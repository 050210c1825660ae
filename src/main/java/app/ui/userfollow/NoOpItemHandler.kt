/*
 * A BlockedUserItem callback whose body is empty, so calling it has no effect.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpItemHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
