package app.ui.blockeduser

import app.ui.common.BlockedUserItem

// Reads the item at the given index; no content type is assigned.
class ListIndexAction(
    private val users: List<BlockedUserItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The result is discarded, but an index outside the list still throws
        // IndexOutOfBoundsException.
        users[index]
        return null
    }
}
