/*
 * Checks the Room database stored in a file named cluster_database. One test checks that
 * AccountDao writes an account, reads it back, and lets a second insert replace it. The other
 * builds a version-17 file by hand and checks that opening it with the app's migrations keeps the
 * account row. open() builds the database the app's way and records it, so close() can close it
 * and delete the file, leaving each test a fresh file.
 */
package mu.cluster.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.UserAchievementTitle
import mu.cluster.app.data.db.entity.UserRankType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ClusterDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Nullable, because a test can fail before open() runs. close() then only deletes the file.
     */
    private var db: ClusterDatabase? = null

    // Built the way ApplicationComponent.getClusterDatabase builds it.
    private fun open(): ClusterDatabase =
        Room.databaseBuilder(context, ClusterDatabase::class.java, "cluster_database")
            .addMigrations(*ClusterDatabase.MIGRATIONS)
            .fallbackToDestructiveMigration()
            .build().also { db = it }

    @After
    fun close() {
        db?.close()
        context.deleteDatabase("cluster_database")
    }

    /**
     * followingCount defaults to 3, unlike the zeros the migration test expects, so a read back
     * row cannot pass by accident.
     */
    private fun account(displayName: String, followingCount: Long = 3) = AccountEntity(
        userId = "u1", isTwitterApiEnabled = false, trackingHash = "h", email = "a@example.com",
        isEmailVerified = true, isAnonymous = false, isSignUpCompleted = true, isTutorialCompleted = false,
        userRank = UserRankType.Beginner, authProviderNames = "google.com", username = "alice",
        displayName = displayName, photoUrl = "", deleted = false, shareUrl = "", bio = "",
        isCertified = false, achievementTitle = UserAchievementTitle("t1", "First"),
        enablePaidTicketingCreation = false, followingCount = followingCount, followerCount = 5
    )

    @Test
    fun accountIsWrittenAndReadBack_andASecondInsertReplacesIt() = runBlocking {
        val dao = open().accountDao()
        dao.insert(account("Alice"))
        // The whole entity read back under account id 1 must equal the one inserted.
        assertEquals(account("Alice"), dao.getAccountById(1L))
        // INSERT OR REPLACE: inserting the same account_id again overwrites the row.
        dao.insert(account("Alice B"))
        assertEquals("Alice B", dao.getAccountById(1L)?.displayName)
    }

    @Test
    fun migration17To18KeepsTheAccountAndZeroesTheNewCounts() = runBlocking {
        // A version-17 file: the v18 schema without following_count and follower_count.
        val file = context.getDatabasePath("cluster_database").also { it.parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE IF NOT EXISTS `account` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `is_twitter_api_enabled` INTEGER NOT NULL, `tracking_hash` TEXT NOT NULL, `email` TEXT NOT NULL, `is_email_verified` INTEGER NOT NULL, `is_anonymous` INTEGER NOT NULL, `is_sign_up_completed` INTEGER NOT NULL, `is_tutorial_completed` INTEGER NOT NULL, `user_rank` TEXT NOT NULL, `auth_provider_names` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `share_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `is_certified` INTEGER NOT NULL DEFAULT 0, `enable_paid_ticketing_creation` INTEGER NOT NULL, `achievement_title_achievement_id` TEXT, `achievement_title_achievement_name` TEXT, PRIMARY KEY(`account_id`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `account_extra` (`account_id` INTEGER NOT NULL, `friend_badge_count` INTEGER NOT NULL, `message_badge_count` INTEGER NOT NULL, PRIMARY KEY(`account_id`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `account_auth_provider` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `provider_type` TEXT NOT NULL, `provider_username` TEXT NOT NULL, PRIMARY KEY(`account_id`, `provider_type`))")
            old.execSQL("CREATE TABLE IF NOT EXISTS `account_ban` (`account_id` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL, PRIMARY KEY(`account_id`))")
            // Positional values for all 21 columns in declared order, with user_id bound as an
            // argument and both achievement title columns NULL.
            old.execSQL(
                "INSERT INTO account VALUES (1, ?, 0, 'h', 'a@example.com', 1, 0, 1, 0, 'Beginner', 'google.com', 'alice', 'Alice', '', 0, '', '', 0, 0, NULL, NULL)",
                arrayOf("u1")
            )
            // Setting user_version to 17 is what makes Room run the migrations when the file is
            // opened.
            old.version = 17
        }
        // With fallbackToDestructiveMigration, a missing migration path would wipe the table, and
        // the !! would then fail on a null account. Finding the row therefore shows the migrations
        // cover version 17.
        val migrated = open().accountDao().getAccountById(1L)!!
        assertEquals("Alice", migrated.displayName)
        // Both new count columns read as 0 for the migrated row.
        assertEquals(0L, migrated.followingCount)
        assertEquals(0L, migrated.followerCount)
    }
}
