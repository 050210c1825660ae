package mu.cluster.app.data.db

import androidx.room.RoomDatabase
import app.data.dao.AbstractMessageDraftDao
import app.data.dao.AbstractPictureInPictureStateDao
import app.data.dao.AbstractUserFollowerPagingTokenDao
import app.data.dao.DaoTransactionHelper
import app.data.dao.FriendUserSaver
import app.data.dao.HotSpaceTagDao
import app.data.dao.MessageDao
import app.data.dao.MessageThreadDao
import app.data.dao.OnlineHotContentSaver
import app.data.dao.PagingTokenDao
import app.data.dao.PendingDao
import app.data.dao.SectionSaver
import app.data.dao.TicketingItemsKt
import app.data.dao.UserFollowDao
import app.data.dao.UserFollowPagingTokenDao
import app.data.dao.UserFollowerDao
import app.data.dao.PririDorSaver
import app.data.dao.WorldRankingSaver

/**
 * Room database that holds paging tokens, cached lists and drafts, gathered separately from the
 * account data in ClusterDatabase.
 */
abstract class TemporaryDatabase : RoomDatabase() {
    abstract val userFollowPagingTokenDao: UserFollowPagingTokenDao
    abstract val userFollowerDao: UserFollowerDao
    abstract val userFollowerPagingTokenDao: AbstractUserFollowerPagingTokenDao
    abstract val pendingDao: PendingDao
    abstract val pririDorSaver: PririDorSaver
    abstract val worldRankingSaver: WorldRankingSaver
    abstract val ticketingItemsDao: TicketingItemsKt
    abstract val friendUserSaver: FriendUserSaver
    abstract val hotSpaceTagDao: HotSpaceTagDao
    abstract val messageDao: MessageDao
    abstract val messageDraftDao: AbstractMessageDraftDao
    abstract val messageThreadDao: MessageThreadDao
    abstract val onlineHotContentSaver: OnlineHotContentSaver
    abstract val pagingTokenDao: PagingTokenDao
    abstract val daoTransactionHelper: DaoTransactionHelper
    abstract val pictureInPictureStateDao: AbstractPictureInPictureStateDao
    abstract val sectionSaver: SectionSaver
    abstract val userFollowDao: UserFollowDao

    companion object {
        @Volatile
        private var instance: TemporaryDatabase? = null
    }
}
