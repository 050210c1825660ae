/*
 * Represents one list row; viewType() returns its type's integer code, for example 1 for MORE.
 */
package mu.cluster.app.data.db.entity

data class LiveEntryListItemData(
    val type: LiveEntryListItemType,
    val user: UserEntity?,
    val isMoreSymbol: Boolean?,
    val moreCount: Int?
) {
    fun viewType() = type.viewType
}
