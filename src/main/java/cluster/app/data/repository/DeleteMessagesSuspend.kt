/*
 * Removes the stored messages that belong to the given thread id, via the message DAO.
 */
package cluster.app.data.repository

internal class DeleteMessagesSuspend(
    private val repository: MessageRepository,
    private val threadId: String
) {

    suspend operator fun invoke() {
        repository.messageDao.deleteMessagesByThreadId(threadId)
    }
}
