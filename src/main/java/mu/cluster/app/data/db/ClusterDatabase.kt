/*
 * Defines the main Room database. Four abstract getters hand out the account, account-extra,
 * auth-provider and session DAOs, and the Room-built subclass implements them. The companion holds
 * a volatile INSTANCE slot for one shared database and a MIGRATIONS array of single-step schema
 * upgrades, from version 1 to 18. Each step runs raw SQL on the open database. A store at version
 * v is therefore brought forward by applying every step from v upward, in order.
 */
package mu.cluster.app.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.AbstractAccountExtraDao
import app.data.dao.AccountAuthProviderDaoBase
import app.data.dao.AccountDao
import app.data.dao.SessionStore

abstract class ClusterDatabase : RoomDatabase() {
    abstract fun accountAuthProviderDao(): AccountAuthProviderDaoBase
    abstract fun sessionStore(): SessionStore
    abstract fun accountDao(): AccountDao
    abstract fun accountExtraDao(): AbstractAccountExtraDao

    companion object {
        @Volatile
        var INSTANCE: ClusterDatabase? = null

        @JvmField
        val MIGRATIONS = arrayOf(
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // SQLite rejects adding a NOT NULL column to a table that has rows unless a
                    // default is given. Each flag therefore gets DEFAULT 0, and every pre-existing
                    // row reads 0.
                    database.execSQL(
                        "ALTER TABLE account ADD COLUMN is_certified INTEGER NOT NULL DEFAULT 0"
                    )
                    database.execSQL(
                        "ALTER TABLE event ADD COLUMN owner_is_certified INTEGER NOT NULL DEFAULT 0"
                    )
                    database.execSQL(
                        "ALTER TABLE world ADD COLUMN creator_is_certified INTEGER NOT NULL DEFAULT 0"
                    )
                    database.execSQL(
                        "ALTER TABLE friend_user ADD COLUMN is_certified INTEGER NOT NULL DEFAULT 0"
                    )
                    // Unlike the four columns above, this one is nullable, so old section_content
                    // rows hold NULL rather than 0. Room checks the schema against its entity, so
                    // the matching field must be nullable too.
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN user_is_certified INTEGER"
                    )
                }
            },
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN world_like_count INTEGER"
                    )
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN world_play_count INTEGER"
                    )
                    // Here the world count is NOT NULL DEFAULT 0, while the two section_content
                    // counts above are nullable. Existing world rows start at 0 and old section
                    // rows at NULL.
                    database.execSQL(
                        "ALTER TABLE world ADD COLUMN play_count INTEGER NOT NULL DEFAULT 0"
                    )
                }
            },
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN live_entry TEXT"
                    )
                }
            },
            object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN primary_button_url TEXT"
                    )
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN secondary_button_url TEXT"
                    )
                }
            },
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The bio columns follow the same split: account, friend_user, world and event
                    // get a non-null text default, while section_content's user_bio stays
                    // nullable.
                    database.execSQL(
                        "ALTER TABLE account ADD COLUMN bio TEXT NOT NULL DEFAULT ''"
                    )
                    database.execSQL(
                        "ALTER TABLE friend_user ADD COLUMN bio TEXT NOT NULL DEFAULT ''"
                    )
                    database.execSQL(
                        "ALTER TABLE world ADD COLUMN creator_bio TEXT NOT NULL DEFAULT ''"
                    )
                    database.execSQL(
                        "ALTER TABLE event ADD COLUMN owner_bio TEXT NOT NULL DEFAULT ''"
                    )
                    database.execSQL(
                        "ALTER TABLE section_content ADD COLUMN user_bio TEXT"
                    )
                }
            },
            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE account_extra ADD COLUMN message_badge_count INTEGER NOT NULL DEFAULT 0"
                    )
                }
            },
            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // These DROPs discard the tables and their rows outright, including columns
                    // added by earlier steps. For example, a version-5 database runs 5→6 to add
                    // bio columns and then this step removes four of those tables. Plain DROP
                    // TABLE without IF EXISTS throws if a table is absent, which stops the
                    // upgrade.
                    database.execSQL("DROP TABLE event")
                    database.execSQL("DROP TABLE world")
                    database.execSQL("DROP TABLE section")
                    database.execSQL("DROP TABLE section_content")
                    database.execSQL("DROP TABLE friend_user")
                }
            },
            object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // account_login is keyed by account_id, so it holds at most one row per
                    // account. The 15→16 step drops it again.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `account_login` (`account_id` INTEGER NOT NULL, `last_sign_up_step` TEXT NOT NULL, PRIMARY KEY(`account_id`))"
                    )
                }
            },
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // With account_id alone as the primary key, this first form allows only one
                    // provider row per account. Step 12→13 rebuilds the table to lift that limit.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `account_auth_provider` (`account_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `provider_type` TEXT NOT NULL, `provider_username` TEXT NOT NULL, PRIMARY KEY(`account_id`))"
                    )
                    database.execSQL(
                        "ALTER TABLE account ADD COLUMN is_anonymous INTEGER NOT NULL DEFAULT 0"
                    )
                }
            },
            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "ALTER TABLE account ADD COLUMN is_sign_up_completed INTEGER NOT NULL DEFAULT 0"
                    )
                }
            },
            object : Migration(11, 12) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `account_ban` (`account_id` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL,  PRIMARY KEY(`account_id`))"
                    )
                }
            },
            object : Migration(12, 13) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // SQLite's ALTER TABLE cannot change a primary key, so the table is rebuilt
                    // under a new name keyed on (account_id, provider_type), filled, and then
                    // swapped in. The copy cannot hit a key conflict: the old key made account_id
                    // unique, so every (account_id, provider_type) pair is unique too.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS `account_auth_provider_v2` (\n    `account_id` INTEGER NOT NULL,\n    `user_id` TEXT NOT NULL,\n    `provider_type` TEXT NOT NULL,\n    `provider_username` TEXT NOT NULL,\nPRIMARY KEY(`account_id`, `provider_type`))"
                    )
                    // copy previous data to the new table
                    database.execSQL(
                        "INSERT INTO account_auth_provider_v2(account_id, user_id, provider_type, provider_username)\n    SELECT\n        account_id,\n        user_id,\n        provider_type,\n        provider_username\n    FROM account_auth_provider"
                    )
                    // Moving the old table aside first frees the name account_auth_provider.
                    // Renaming v2 to that name while the old table still held it would fail.
                    database.execSQL("ALTER TABLE account_auth_provider RENAME TO account_auth_provider_old")
                    // rename the new table
                    database.execSQL("ALTER TABLE account_auth_provider_v2 RENAME TO account_auth_provider")
                    // drop the old table
                    database.execSQL("DROP TABLE account_auth_provider_old")
                }
            },
            object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE account ADD COLUMN is_tutorial_completed INTEGER NOT NULL DEFAULT 0")
                }
            },
            object : Migration(14, 15) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing account rows receive the literal 'Traveler' as their user_rank.
                    database.execSQL("ALTER TABLE account ADD COLUMN user_rank TEXT NOT NULL DEFAULT 'Traveler'")
                }
            },
            object : Migration(15, 16) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Removes the table created in 8→9, along with every row it stored.
                    database.execSQL("DROP TABLE account_login")
                }
            },
            object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Both achievement title columns are nullable, so accounts migrated from 16
                    // hold NULL in each.
                    database.execSQL("ALTER TABLE account ADD COLUMN achievement_title_achievement_id TEXT")
                    database.execSQL("ALTER TABLE account ADD COLUMN achievement_title_achievement_name TEXT")
                }
            },
            object : Migration(17, 18) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Both counters are NOT NULL DEFAULT 0, so every migrated account starts with
                    // zero following and zero followers.
                    database.execSQL("ALTER TABLE account ADD COLUMN following_count INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE account ADD COLUMN follower_count INTEGER NOT NULL DEFAULT 0")
                }
            }
        )
    }
}
