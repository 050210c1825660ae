/*
 * Fetches up to 15 messages for a room from the given cursor, converts each message into an entity
 * and stores the page. If an anchor id is given and that message is not in the page yet, it
 * recurses with a new cursor. Paging stops once the anchor appears or a page comes back empty.
 */
package cluster.app.data.repository

import kotlinx.coroutines.withContext
import mu.cluster.app.model.successOrThrow

class MessageRefreshLatest(
    private val repository: MessageRepository,
    private val roomId: String,
    private val cursorId: Long?,
    private val anchorId: Long?
) {
    suspend fun refresh() {
        // A null cursor is sent as an empty string, so the first call starts without a cursor.
        val response = repository.apiClientWrapper.getMessages(
            roomId,
            15,
            cursorId?.toString().orEmpty()
        ).successOrThrow()
        val entities = response.messages
            .map { message -> withContext(repository.dataStore) { MessageToEntity(roomId, message)(this) } }
        repository.messageDao.insertMessages(*entities.toTypedArray())
        if (anchorId == null || entities.any { entity -> entity.messageId == anchorId }) return
        // Keep paging back until the anchor message has been stored
        val cursorId = entities.firstOrNull()?.messageId ?: return
        withContext(repository.sessionStore) {
            MessageRefreshLatest(repository, roomId, cursorId, anchorId).refresh()
        }
    }
}
