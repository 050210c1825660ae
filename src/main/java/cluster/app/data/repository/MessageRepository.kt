package cluster.app.data.repository

import androidx.room.withTransaction
import app.data.dao.AbstractAccountExtraDao
import app.data.dao.AbstractMessageDraftDao
import app.data.dao.AccountDao
import app.data.dao.MessageDao
import app.data.dao.MessageThreadDao
import app.data.dao.PagingTokenDao
import app.error.UnauthorizedException
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import mu.cluster.api.models.MessageThreadResponse
import mu.cluster.app.data.db.TemporaryDatabase
import mu.cluster.app.data.db.entity.AccountExtraEntity
import mu.cluster.app.data.db.entity.MessageEntity
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.data.db.entity.MessageThreadType
import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType
import mu.cluster.app.data.db.entity.TemporaryMessageEntity
import mu.cluster.app.data.db.entity.TextMessageBodyEntity
import mu.cluster.app.data.db.entity.UserEntity
import mu.cluster.app.model.PagingToken
import mu.cluster.app.model.successOrThrow
import adjust.AdjustWrapper
import java.time.OffsetDateTime

class MessageRepository(
        val sessionStore: CoroutineDispatcher,
        val dataStore: CoroutineDispatcher,
        val apiClientWrapper: ApiClientWrapper,
        val accountDao: AccountDao,
        private val accountExtraDao: AbstractAccountExtraDao,
        val messageThreadDao: MessageThreadDao,
        val messageDao: MessageDao,
        val threadDao: AbstractMessageDraftDao,
        val pagingTokenDao: PagingTokenDao,
        val database: TemporaryDatabase,
        private val adjustWrapper: AdjustWrapper,
) {
    private val _pagerState = ConsumableEvents.create<Unit>()
    val pagerState = _pagerState

    private val _refreshState = MutableStateFlow<List<Any>>(emptyList())
    val refreshState = _refreshState

    suspend fun createDirectMessageThread(
            user: UserEntity,
    ): MessageThreadEntity {
        // A failed request throws here, before anything is stored locally.
        val response = apiClientWrapper.createMessageThread(userId = user.userId).successOrThrow()
        val messageThreadEntity = MessageThreadEntity(
                threadId = response.threadId,
                targetUser = user,
                isMute = false,
                isUnread = false,
                latestMessage = null,
                isThreadEnabled = true,
                title = user.displayName.orEmpty(),
                subTitle = user.username,
                iconUrl = user.photoUrl.orEmpty(),
                isCertified = user.isCertified,
                threadType = MessageThreadType.DM
        )
        messageThreadDao.insert(messageThreadEntity)

        return messageThreadEntity
    }

    /**
     * Throws if the request fails. In that case nothing is stored and the caller's token stays
     * current.
     */
    suspend fun appendMessageThreadsForPager(limit: Int, nextToken: PagingToken): PagingToken {
        val response = apiClientWrapper.getMessageThreads(limit, nextToken.token.orEmpty()).successOrThrow()

        // Page keys go up by one per appended page. Appending with key 2 stores the next token
        // under key 3.
        val nextPageKey = nextToken.pageKey + 1
        val paginationToken = response.paging.nextToken
        val messageThreadEntities = getMessagesThreadEntitiesFromResponse(response.threads)

        // The token row and the thread rows are written in one transaction. A reader then never
        // sees a token for a page whose threads are missing, or the other way round.
        database.withTransaction {
            this.pagingTokenDao.insert(
                    PagingTokenEntity(
                            tokenType = PagingTokenType.MessageThreadList,
                            pageKey = nextPageKey,
                            token = paginationToken,
                    )
            )
            this.messageThreadDao.insertAll(*messageThreadEntities.toTypedArray())
        }

        return PagingToken(nextPageKey, paginationToken)
    }

    suspend fun getMessageThreadsPagingToken(): PagingToken? {
        return pagingTokenDao.getLatest(PagingTokenType.MessageThreadList)?.let {
            PagingToken.fromEntity(it)
        }
    }

    internal suspend fun getMessagesThreadEntitiesFromResponse(threads: List<MessageThreadResponse>): List<MessageThreadEntity> {
        // The signed-in account is read from row 1. Without it the threads cannot be mapped, so
        // the call fails as unauthorized before anything is written.
        val user = this@MessageRepository.accountDao.getAccountById(1)
                ?: throw UnauthorizedException()

        // The mapping runs on the data dispatcher, one thread at a time, in response order.
        return threads.map { threadResponse ->
            withContext(dataStore) {
                MessageThreadEntity.fromResponse(user.userId, threadResponse)
            }
        }
    }

    suspend fun markAllMessagesAsRead(threadId: String) {
		this.apiClientWrapper.postReadMessageThread(threadId).successOrThrow()
    }

    suspend fun refreshMessageThreadUnreadBadgeCount() {
        withContext(sessionStore) {
            val appUnreadCount = apiClientWrapper.getMessageThreadsUnreadCount().successOrThrow()

            // If no extra row exists yet, a default one is created, so the first refresh still
            // stores a count.
            val extra = accountExtraDao.getByAccountId(1)
                    ?: AccountExtraEntity()
            // The count arrives as a wider integer and is narrowed with toInt(). Only unreadCount
            // changes; the other fields are kept from the stored row or from the defaults.
            val extraWithNewUnreadCount = extra.copy(messageBadgeCount = appUnreadCount.unreadCount.toInt())
            accountExtraDao.insert(extraWithNewUnreadCount)
        }
    }

    suspend fun refreshMessageThreadsForPager(limit: Int): PagingToken {
        val response = apiClientWrapper.getMessageThreads(limit, "").successOrThrow()

        val paginationToken = response.paging.nextToken
        val messageThreadEntities = getMessagesThreadEntitiesFromResponse(response.threads)

        // Refresh stores page 1's next token under key 2, because it is the token that loads page
        // 2. Appending then continues from 2 to 3, and so on.
        val secondPageKey = 2

        // Old tokens are deleted before the new one is inserted. After a refresh, the message
        // thread list keeps only the key-2 token, so later pages restart from there.
        database.withTransaction {
            this.pagingTokenDao.deleteByTokenType(PagingTokenType.MessageThreadList)
            this.pagingTokenDao.insert(
                    PagingTokenEntity(
                            tokenType = PagingTokenType.MessageThreadList,
                            pageKey = secondPageKey,
                            token = paginationToken,
                    )
            )

            // The threads are replaced, not merged. Threads missing from the first page disappear
            // until later pages are appended again.
            this.messageThreadDao.deleteAll()
            this.messageThreadDao.insertAll(*messageThreadEntities.toTypedArray())
        }

        // This runs only after the transaction commits. A failed request or failed write throws
        // before it and leaves the state as it was.
        _refreshState.value = emptyList()

        return PagingToken(secondPageKey, paginationToken)
    }

    /**
     * Returns quietly when no account is stored. No placeholder is created and nothing is sent.
     */
    suspend fun sendMessage(threadId: String, text: String) {
        val account = accountDao.getAccountById(1) ?: return
        val entity = TemporaryMessageEntity.createSending(
                threadId = threadId,
                userId = account.userId,
                text = text,
                name = account.displayName,
                iconUrl = account.photoUrl,
        )
        // The placeholder row is inserted before the network call, so the message is in the
        // database while it is being sent.
        val tmpId = messageDao.insertTemporaryMessage(entity)

        try {
            val message = apiClientWrapper.postMessage(threadId, text).successOrThrow()
            AdjustWrapper.trackEvent(adjustWrapper.messageTextSendToken)

            // The placeholder is deleted and the confirmed message inserted in one transaction.
            // The thread never shows both rows at once, or neither.
            database.withTransaction {
                messageDao.deleteTemporaryMessage(tmpId)
                messageDao.insertMessage(
                    MessageEntity(
                            message.messageId,
                            threadId,
                            msgType = "TEXT",
                            name = account.displayName,
                            iconUrl = account.photoUrl,
                            sentAt = OffsetDateTime.now().toEpochSecond(),
                            userId = account.userId,
                            text = TextMessageBodyEntity(
                                text = text
                            )
                    )
                )
            }

        } catch (error: Throwable) {
            // A failed send keeps the placeholder, marked failed, so the thread still shows the text
            // with its failure note.
            messageDao.markAsFailed(tmpId)
            throw error
        }
    }

    /** The saved draft of the thread, or an empty string. */
    suspend fun getDraft(threadId: String): String = GetDraftSuspend(this, threadId)()

    /** Drops the stored messages of the thread; they are fetched again on refresh. */
    suspend fun deleteMessages(threadId: String) = DeleteMessagesSuspend(this, threadId)()

    /** The id of the direct message thread with [user], created on the server when none is stored. */
    suspend fun getMessageThreadId(user: UserEntity): String = GetMessageThreadIdSuspend(this, user)()

    suspend fun getMessageThreadIdSuspend(user: UserEntity): String = getMessageThreadId(user)

    /** Clears the unread flag of the stored thread, once per thread until the list is refreshed. */
    suspend fun markMessageThreadAsRead(threadId: String) =
        withContext(sessionStore, MarkMessageThreadAsReadSuspendLambda(this, threadId))

    fun observeMessages(threadId: String) = messageDao.observeMessagesByThreadId(threadId)

    fun observeThread(threadId: String) = messageThreadDao.observeThreadById(threadId)

    fun messageThreadsPagingSource() = messageThreadDao.pagingAllThreads()

}
