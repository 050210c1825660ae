/*
 * Room server kinds, each carrying its own name as value.
 */
package mu.cluster.app.data.db.entity

@Suppress("unused")
enum class RoomServerType(val value: String) {
    PUBLIC("PUBLIC"),
    PARTY("PARTY"),
    PRIVATE("PRIVATE")
}
