/*
 * Row items for a list of live users: a user avatar, a trailing dots marker, or a count of further
 * users. ListItemFactory builds these items from a live entry.
 */
package app.ui.common

import mu.cluster.api.models.WorldRoomSetLiveEntry

sealed class UserListItem {
    data class User(
        val userId: String,
        val photoUrl: String
    ) : UserListItem()

    data object MoreDots : UserListItem() {
        override fun toString(): String {
            return "MoreDots"
        }
    }

    data class MoreCount(val moreCount: Int) : UserListItem()


    object ListItemFactory {
        fun toItems(
            response: WorldRoomSetLiveEntry
        ): List<UserListItem> {
            // Null photo URLs become empty strings. isMoreSymbol takes precedence over moreCount:
            // 3 users with moreCount 5 give 3 Users plus MoreCount(5), but if isMoreSymbol is set
            // they give 3 Users plus MoreDots.
            return response.users
                .map { user ->
                    val photoUrl = user.photoUrl ?: ""
                    User(user.userId, photoUrl)
                }
                .toMutableList<UserListItem>()
                .also { items ->
                    if (response.isMoreSymbol) {
                        items.add(MoreDots)
                    } else if (response.moreCount > 0) {
                        items.add(MoreCount(response.moreCount))
                    }
                }
                .toList()
        }
    }
}
