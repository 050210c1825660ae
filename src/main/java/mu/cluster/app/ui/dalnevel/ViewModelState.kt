/*
 * Holds the loaded friends, which are null until loaded, along with the filter text, and maps them
 * to a SearchViewState.
 */
package mu.cluster.app.ui.dalnevel

import app.ui.common.BlockedUserItem
import common.normalize
import java.util.Locale

data class ViewModelState(
    val friends: List<BlockedUserItem>? = null,
    val filterText: String = "",
) {
    /**
     * A null list gives Init and an empty list gives Empty. A non-empty list gives HasFriends,
     * filtered only when filterText is non-empty.
     */
    fun toViewState(): SearchViewState =
        friends?.let {
            if (it.isNotEmpty()) {
                if (filterText.isEmpty()) {
                    SearchViewState.HasFriends(
                        friends = it,
                        filterText = filterText,
                    )
                } else {
                    // A friend matches when the lowercased, normalized filter is a substring of
                    // the display name or the username, and missing names count as empty. A filter
                    // that matches nobody still gives HasFriends with an empty list, not Empty.
                    val filteredFriends =
                        it.filter { friend ->
                            val filter = filterText.lowercase(Locale.ROOT).normalize()
                            val name = friend.displayName.orEmpty().lowercase(Locale.ROOT).normalize()
                            val uname = friend.username.orEmpty().lowercase(Locale.ROOT).normalize()
                            name.contains(filter) || uname.contains(filter)
                        }
                    SearchViewState.HasFriends(
                        friends = filteredFriends,
                        filterText = filterText,
                    )
                }
            } else {
                SearchViewState.Empty
            }
        } ?: SearchViewState.Init
}
