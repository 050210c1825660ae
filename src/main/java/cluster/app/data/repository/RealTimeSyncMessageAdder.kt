/*
 * Stores one message entity through the repository's message DAO each time add is called.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.MessageEntity

internal class RealTimeSyncMessageAdder(
    private val repository: MessageRepository,
    private val entity: MessageEntity
) {
    suspend fun add() {
        repository.messageDao.insertMessage(entity)
    }
}
