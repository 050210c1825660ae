/*
 * Pairs a message with a send-type name; sendType() throws IllegalArgumentException when the name
 * is not a MessageSendType constant.
 */
package mu.cluster.app.data.db.entity

data class MessageWithTemporary(
    val message: MessageEntity,
    val sendType: String,
) {
    fun sendType(): MessageSendType = MessageSendType.valueOf(this.sendType)
}
