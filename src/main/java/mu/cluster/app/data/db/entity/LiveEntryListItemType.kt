/*
 * Defines the row kinds for LiveEntryListItemData, each carrying the distinct integer that its
 * viewType() returns.
 */
package mu.cluster.app.data.db.entity

enum class LiveEntryListItemType(val viewType: Int) {
    USER(0),
    MORE(1)
}
