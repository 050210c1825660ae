/*
 * Returns the body stored for a thread id, or an empty string when the lookup finds nothing.
 */
package cluster.app.data.repository

internal class GetDraftSuspend(
    private val repository: MessageRepository,
    private val threadId: String
) {
    suspend operator fun invoke(): String {
        return repository.threadDao.getByThreadId(threadId)?.body ?: ""
    }
}
