/*
 * Declares a second Room database whose eighteen abstract getters expose DAOs and savers. They
 * cover follows, followers and their paging tokens, accounts, messages, threads and drafts, event
 * logs, rankings, sections, hot content and picture-in-picture state, plus a transaction helper.
 * Unlike ClusterDatabase it defines no migrations list. Its only shared state is the volatile
 * INSTANCE holder.
 */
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
import app.data.dao.AccountDao2
import app.data.dao.SectionSaver
import app.data.dao.EventLogDao
import app.data.dao.UserFollowDao
import app.data.dao.UserFollowPagingTokenDao
import app.data.dao.UserFollowerDao
import app.data.dao.PririDorSaver
import app.data.dao.WorldRankingSaver

abstract class TemporaryDatabase : RoomDatabase() {
    abstract fun userFollowPagingTokenDao(): UserFollowPagingTokenDao
    abstract fun userFollowerDao(): UserFollowerDao
    abstract fun userFollowerPagingTokenDao(): AbstractUserFollowerPagingTokenDao
    abstract fun accountDao2(): AccountDao2
    abstract fun pririDorSaver(): PririDorSaver
    abstract fun worldRankingSaver(): WorldRankingSaver
    abstract fun eventLogDao(): EventLogDao
    abstract fun friendUserSaver(): FriendUserSaver
    abstract fun hotSpaceTagDao(): HotSpaceTagDao
    abstract fun messageDao(): MessageDao
    abstract fun messageDraftDao(): AbstractMessageDraftDao
    abstract fun messageThreadDao(): MessageThreadDao
    abstract fun onlineHotContentSaver(): OnlineHotContentSaver
    abstract fun pagingTokenDao(): PagingTokenDao
    abstract fun daoTransactionHelper(): DaoTransactionHelper
    abstract fun pictureInPictureStateDao(): AbstractPictureInPictureStateDao
    abstract fun sectionSaver(): SectionSaver
    abstract fun userFollowDao(): UserFollowDao

    companion object {
        @Volatile
        var INSTANCE: TemporaryDatabase? = null
    }
}
