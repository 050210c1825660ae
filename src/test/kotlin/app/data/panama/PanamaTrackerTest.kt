/*
 * Runs PanamaTracker end to end against a local ApiServer and a Room database kept in memory, and
 * checks the exact event it posts when a photo is shared. The test first stores an account, so the
 * tracker has a user id to read through accountDao, and points the endpoint preference at the
 * server. It then calls trackPhotoShared and waits for the server to record an event. The recorded
 * body is Base64 text of a protobuf AnalyticsEvent, which the test decodes and reads field by
 * field with CodedInputStream.
 */
package app.data.panama

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.analytics.AnalyticsEvent
import app.analytics.PhotoShared
import app.analytics2.AnalyticsScreen
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import crashlytics.ClusterCrashlytics
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mu.cluster.app.data.db.ClusterDatabase
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.UserAchievementTitle
import mu.cluster.app.data.db.entity.UserRankType
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PanamaTrackerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and database,
     * both released in close().
     */
    private val server = ApiServer(0).start()
    private val db = Room.inMemoryDatabaseBuilder(context, ClusterDatabase::class.java).build()

    @After
    fun close() {
        db.close()
        server.shutdown()
    }

    @Test
    fun photoSharedIsPostedAsBase64ProtobufWithTheStoredUserId() = runBlocking {
        db.accountDao().insert(
            AccountEntity(
                userId = "u1", isTwitterApiEnabled = false, trackingHash = "h", email = "a@example.com",
                isEmailVerified = true, isAnonymous = false, isSignUpCompleted = true, isTutorialCompleted = false,
                userRank = UserRankType.Beginner, authProviderNames = "google.com", username = "alice",
                displayName = "Alice", photoUrl = "", deleted = false, shareUrl = "", bio = "",
                isCertified = false, achievementTitle = UserAchievementTitle("t1", "First"),
                enablePaidTicketingCreation = false, followingCount = 0, followerCount = 0
            )
        )
        // commit() writes synchronously, so the endpoint is stored before PanamaApiClient is
        // constructed on the next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("PANAMA_API_ENDPOINT", server.url).commit()
        val tracker = PanamaTracker(context, PanamaApiClient(context), db.accountDao(), ClusterCrashlytics(), Dispatchers.IO)

        tracker.trackPhotoShared(AnalyticsScreen.PHOTO_LIST)

        val deadline = System.currentTimeMillis() + 10_000
        // The tracker sends on Dispatchers.IO, so the test polls every 20 ms for up to 10 s. On
        // timeout the loop just ends, and the next assertion fails with the request log as its
        // message.
        while (server.trackingEvents.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(server.requestLog.toString(), "POST /v1/event" in server.requestLog)
        // single() also fails if the tracker posted more than one event.
        val bytes = Base64.getDecoder().decode(server.trackingEvents.single())
        // The body is the app's AnalyticsEvent: its own parser reads it and writes the same bytes.
        val event = AnalyticsEvent.getDefaultInstance().parserForType.parseFrom(bytes)
        assertArrayEquals(bytes, event.toByteArray())
        // AnalyticsEvent has no getters: its fields are read by number (3 user_id, 2 event_type, 122 photo_shared).
        val fields = mutableMapOf<Int, Any>()
        val input = CodedInputStream.newInstance(bytes)
        // readTag returns 0 at the end of the input, which ends the loop.
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            when (WireFormat.getTagWireType(tag)) {
                // Varints are stored as Long, which is why the event type below is compared with
                // number.toLong().
                WireFormat.WIRETYPE_VARINT -> fields[WireFormat.getTagFieldNumber(tag)] = input.readInt64()
                // readBytes gives a ByteString. A field number seen twice keeps only its last
                // value.
                WireFormat.WIRETYPE_LENGTH_DELIMITED -> fields[WireFormat.getTagFieldNumber(tag)] = input.readBytes()
                else -> input.skipField(tag)
            }
        }
        assertEquals("u1", (fields[3] as com.google.protobuf.ByteString).toStringUtf8())
        assertEquals(AnalyticsEvent.EventType.PHOTO_SHARED.number.toLong(), fields[2])
        // Field 122 holds a nested PhotoShared message, whose screenName is the enum name of the
        // screen passed to trackPhotoShared.
        assertEquals("PHOTO_LIST", PhotoShared.parseFrom(fields[122] as com.google.protobuf.ByteString).screenName)
    }
}
