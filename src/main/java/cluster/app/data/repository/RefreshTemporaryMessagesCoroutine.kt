/*
 * Clears temporary messages from the local message store without a network call.
 */
package cluster.app.data.repository

suspend fun MessageRepository.refreshTemporaryMessages() {
    messageDao.clearTemporaryMessages()
}
