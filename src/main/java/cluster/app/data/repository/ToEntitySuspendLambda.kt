/*
 * Converts a thread API response into a database entity for chatId by delegating to
 * MessageThreadEntity's fromResponse.
 */
package cluster.app.data.repository

import mu.cluster.api.models.MessageThreadResponse
import mu.cluster.app.data.db.entity.MessageThreadEntity

class ToEntitySuspendLambda(private val chatId: String, private val response: MessageThreadResponse) {
    suspend fun invoke(): MessageThreadEntity = MessageThreadEntity.Companion.fromResponse(chatId, response)
}
