/*
 * Holds a locally composed message with its thread, sender details and a send state that can
 * change later.
 */
package mu.cluster.app.data.db.entity

import java.time.OffsetDateTime

data class TemporaryMessageEntity(
    val messageId: Long = 0,
    val threadId: String,
    val sentAt: Long,
    val userId: String,
    var text: String,
    var sendType: String,
    val name: String,
    val iconUrl: String
) {
    companion object {
        /**
         * Builds a pending message: sendType starts as "Sending", messageId keeps its default of
         * 0, and sentAt is the current time in whole epoch seconds.
         */
        fun createSending(
            threadId: String,
            userId: String,
            text: String,
            name: String,
            iconUrl: String
        ) = TemporaryMessageEntity(
            threadId = threadId,
            userId = userId,
            text = text,
            name = name,
            sendType = "Sending",
            iconUrl = iconUrl,
            sentAt = OffsetDateTime.now().toEpochSecond()
        )
    }
}
