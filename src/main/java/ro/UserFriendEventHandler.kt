/*
 * Bundles the friends screen callbacks; as a data class, equality compares the five function
 * values, which decides when remembered adapters rebuild.
 */
package ro

import app.ui.common.BlockedUserItem
import mu.cluster.app.data.db.entity.LiveEntry

data class UserFriendEventHandler(
    val onClickUser: (BlockedUserItem) -> Unit,
    val onClickEntry: (LiveEntry) -> Unit,
    val onClickSentRequest: (BlockedUserItem) -> Unit,
    val onClickCancelRequest: (BlockedUserItem) -> Unit,
    val onPullToRefresh: () -> Unit
)
