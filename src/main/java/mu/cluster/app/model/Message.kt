package mu.cluster.app.model

import mu.cluster.app.data.db.entity.MessageSendType

data class Message(
    val id: Long,
    val body: MessageBody,
    val sentAt: Long,
    val userId: String?,
    val photoUrl: String,
    val isMine: Boolean,
    val sendType: MessageSendType
) {
    val isSuccess = sendType == MessageSendType.Success
    val isFailure = sendType == MessageSendType.Failure
    val hasValidBody = body !is MessageBody.None
    /**
     * Successful messages use the plain id as key and all others use "temp_" plus the id, so the
     * same id in both states yields distinct keys, e.g. 5 gives "5" or "temp_5".
     */
    val key = if (isSuccess) "$id" else "temp_$id" // key for success is id / key for others is temp_id
}
