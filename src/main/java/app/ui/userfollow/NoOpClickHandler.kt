/*
 * A BlockedUserItem callback that ignores its argument and does nothing.
 */
package app.ui.userfollow

import app.ui.common.BlockedUserItem

object NoOpClickHandler {

    val instance: (BlockedUserItem) -> Unit = { _ ->
    }
}
