/*
 * Fetches the sync state for one received message, turns its thread id and message into a
 * MessageEntity, and adds that entity to the repository. It then reports whether an in-app notice
 * should be shown. The steps run in order: fetch and unwrap with successOrThrow, build the entity,
 * add it within sessionStore's context, and only then build the response.
 */
package app.realtimesync

import app.realtimesync.RealtimeSyncLocalPush.SyncResponse
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.MessageEntity
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.RealTimeSyncMessageAdder
import mu.cluster.app.model.RealTimeSyncParams
import mu.cluster.app.model.successOrThrow

internal suspend fun ApiClientWrapper.MessageSyncCoroutine(
  messageRepository: MessageRepository,
  getParamsSupplier: () -> RealTimeSyncParams,
  messageId: Long,
): SyncResponse {
    val syncState = getMessageReceiveSync(messageId).successOrThrow()
    // threadId feeds both the stored entity and the in-app check. For example, threadId 5 with
    // ignoreInAppThreadId 5 gives isNotifyInApp false even when syncState says true.
    val threadId = syncState.threadId
    val messageModel = syncState.message
    val messageEntity = MessageEntity.fromResponse(threadId, messageModel)
    // The response is built only after this add completes, and getParamsSupplier is called only at
    // that point, so the latest params are read.
    withContext(messageRepository.sessionStore) {
        RealTimeSyncMessageAdder(messageRepository, messageEntity).add()
    }
    // No in-app notice for the thread marked to be ignored
    return SyncResponse(isNotifyInApp = syncState.isNotifyInApp &&
      threadId != getParamsSupplier().ignoreInAppThreadId,
      notifyInAppType = syncState.notifyInApp)
}
