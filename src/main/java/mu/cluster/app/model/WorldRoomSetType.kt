/*
 * Names the two kinds of room set, World and Event.
 */
package mu.cluster.app.model

enum class WorldRoomSetType {
    World,
    Event
}
