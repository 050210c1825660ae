/*
 * Holds the room server type carried by an invitation message body.
 */
package mu.cluster.app.data.db.entity

data class InvitationMessageBodyEntity(
    val roomServerType: RoomServerType
)
