/*
 * Checks that the Room-backed TemporaryDatabase writes and reads back message threads, messages
 * and drafts, using a real on-disk database under Robolectric on SDK 35. Each test opens the
 * database through open(), which records it in db. close() runs after every test, closes it and
 * deletes the file by the same name, so no rows carry over from one test to the next. The DAO
 * calls are suspend functions, so each test body runs inside runBlocking.
 */
package mu.cluster.app.data.db

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mu.cluster.app.data.db.entity.MessageDraftEntity
import mu.cluster.app.data.db.entity.MessageEntity
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.data.db.entity.TextMessageBodyEntity
import mu.cluster.app.data.db.entity.fixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TemporaryDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Null until open() runs; if a test never opens the database, close() only deletes the file.
     */
    private var db: TemporaryDatabase? = null

    // Built the way ApplicationComponent.getTemporaryDatabase builds it.
    private fun open(): TemporaryDatabase =
        Room.databaseBuilder(context, TemporaryDatabase::class.java, "temporary_database")
            .fallbackToDestructiveMigration().enableMultiInstanceInvalidation().build()
            .also { db = it }

    @After
    fun close() {
        db?.close()
        // Deletes the file by the name given in open(), so the next test starts from an empty
        // database.
        context.deleteDatabase("temporary_database")
    }

    @Test
    fun threadAndItsMessagesAreWrittenAndReadBack_newestFirst() = runBlocking {
        val database = open()
        // The two messages share thread t1 and differ only in id, sentAt (10 against 20) and text;
        // the thread's latestMessage is the newer one.
        val older = MessageEntity::class.fixture(messageId = 1L, threadId = "t1", msgType = "TEXT", sentAt = 10L,
            text = TextMessageBodyEntity("hello"))
        val newer = MessageEntity::class.fixture(messageId = 2L, threadId = "t1", msgType = "TEXT", sentAt = 20L,
            text = TextMessageBodyEntity("again"))
        val thread = MessageThreadEntity::class.fixture(threadId = "t1", latestMessage = newer)

        database.messageThreadDao().insertAll(thread)
        database.messageDao().insertMessages(older, newer)

        assertEquals(thread, database.messageThreadDao().getThreadById("t1"))
        val messages = database.messageDao().observeMessagesByThreadId("t1").first()
        // They are inserted older first but expected back newer first: id 2 with sentAt 20 before
        // id 1 with sentAt 10.
        assertEquals(listOf(newer, older), messages.map { it.message })
        // The latest message id for t1 is the newer message's, 2.
        assertEquals(2L, database.messageDao().getLatestMessageId("t1"))
    }

    @Test
    fun aThreadKeepsOneDraft_theLaterUpsertReplacesIt() = runBlocking {
        val drafts = open().messageDraftDao()
        // Two upserts for t1 must leave only the second row ("second", 2L), so a thread keeps one
        // draft; t2's draft is a separate row.
        drafts.upsert(MessageDraftEntity("t1", "first", 1L))
        drafts.upsert(MessageDraftEntity("t1", "second", 2L))
        drafts.upsert(MessageDraftEntity("t2", "other", 3L))

        assertEquals(MessageDraftEntity("t1", "second", 2L), drafts.getByThreadId("t1"))
        // Deleting t1's draft makes getByThreadId return null for t1 while t2's draft, body
        // "other", remains.
        drafts.deleteByThreadId("t1")
        assertNull(drafts.getByThreadId("t1"))
        assertEquals("other", drafts.getByThreadId("t2")?.body)
    }
}
