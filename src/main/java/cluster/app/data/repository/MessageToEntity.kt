/*
 * Converts an API Message into a MessageEntity tied to the given session id, without using the
 * coroutine scope it receives.
 */
package cluster.app.data.repository

import mu.cluster.api.models.Message
import mu.cluster.app.data.db.entity.MessageEntity
import kotlinx.coroutines.CoroutineScope as g0_2

class MessageToEntity(private val sessionId: String, private val message: Message) {
    suspend operator fun invoke(scope: g0_2): MessageEntity {
        return MessageEntity.fromResponse(sessionId, message)
    }
}
