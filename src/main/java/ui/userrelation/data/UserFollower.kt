/*
 * Pairs an integer id with the BlockedUserItem it identifies.
 */
package ui.userrelation.data

import app.ui.common.BlockedUserItem

data class UserFollower(
    val id: Int,
    val listUser: BlockedUserItem,
)
