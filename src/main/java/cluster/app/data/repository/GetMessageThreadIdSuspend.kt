/*
 * Looks up the direct message thread targeting the given user, creates one through the repository
 * when none exists, and returns its thread id.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.UserEntity

internal class GetMessageThreadIdSuspend(
    private val repository: MessageRepository,
    private val user: UserEntity
) {

    suspend operator fun invoke(): String {
        val existThread = repository.messageThreadDao.getThreadByTargetUserId(user.userId)
        val thread = existThread ?: repository.createDirectMessageThread(user)
        return thread.threadId
    }
}
