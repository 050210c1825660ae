/*
 * Orders items by display name with the given string comparator; each item is cast to
 * BlockedUserItem, and a null name compares as an empty string.
 */
package friendlist

import app.ui.common.BlockedUserItem
import java.util.Comparator

class FriendNameComparator<T>(
    private val comparator: Comparator<String>
): Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return comparator.compare(
            (first as BlockedUserItem).displayName ?: "",
            (second as BlockedUserItem).displayName ?: ""
        )
    }
}
