/*
 * Implements the account DAO on Room. The constructor builds an insertion adapter that writes all
 * 23 columns of an AccountEntity with INSERT OR REPLACE, and a deletion adapter keyed on
 * account_id. Writes are passed to CoroutinesRoom.execute with the transaction flag set, or to
 * withTransaction, and each resumes the caller's continuation when done. getAccountById maps a
 * single row back into an AccountEntity, and observeAccountById issues the same SELECT as a Flow.
 * userRankConverter turns the rank into text when writing and back into a UserRankType when
 * reading.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.UserRankTypeConverter;
import mu.cluster.app.data.db.entity.AccountEntity;
import mu.cluster.app.data.db.entity.UserAchievementTitle;
import mu.cluster.app.data.db.entity.UserRankType;

public final class AccountDaoImpl extends AccountDao {
    /**
     * The Room database that every statement here runs against; both adapters are bound to this
     * same instance in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Built below as an anonymous subclass, so its SQL text and its bind method must list the
     * columns in the same positional order.
     */
    public final EntityInsertionAdapter insertionAdapter;
    public final AccountDeletionAdapter deletionAdapter;

    /**
     * One converter instance per DAO, used in both directions: from when binding a rank for
     * insert, and to when reading a rank back in getAccountById.
     */
    public final UserRankTypeConverter userRankConverter = new UserRankTypeConverter();

    /**
     * The parameter is the database itself, whatever its name; both adapters are created here,
     * before any DAO method can run.
     */
    public AccountDaoImpl(RoomDatabase sqlQuery) {
        database = sqlQuery;
        insertionAdapter = new EntityInsertionAdapter(sqlQuery) {
            @Override
            public final String createQuery() {
                // The 23 placeholders map by position to the bind indexes below: 1 is account_id,
                // 10 is user_rank, and 22 and 23 are the two columns of the embedded achievement
                // title. OR REPLACE means a row that clashes on a key or unique constraint is
                // replaced by the new one rather than the insert failing.
                return "INSERT OR REPLACE INTO `account` (`account_id`,`user_id`,`is_twitter_api_enabled`,`tracking_hash`,`email`,`is_email_verified`,`is_anonymous`,`is_sign_up_completed`,`is_tutorial_completed`,`user_rank`,`auth_provider_names`,`username`,`display_name`,`photo_url`,`deleted`,`share_url`,`bio`,`is_certified`,`enable_paid_ticketing_creation`,`following_count`,`follower_count`,`achievement_title_achievement_id`,`achievement_title_achievement_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement bindSqlite, Object entity) {
                // Room hands the entity over as Object; passing any other type fails here with
                // ClassCastException.
                AccountEntity accountEntity = (AccountEntity) entity;
                // The account id is a primitive long, so it is always bound and never NULL.
                bindSqlite.bindLong(1, accountEntity.getAccountId());
                if (accountEntity.getUserId() == null) {
                    bindSqlite.bindNull(2);
                } else {
                    bindSqlite.bindString(2, accountEntity.getUserId());
                }
                // Each boolean is stored as an integer, 1 for true and 0 for false; getAccountById
                // reads any non-zero value back as true.
                bindSqlite.bindLong(3, accountEntity.isTwitterApiEnabled() ? 1 : 0);
                if (accountEntity.getTrackingHash() == null) {
                    bindSqlite.bindNull(4);
                } else {
                    bindSqlite.bindString(4, accountEntity.getTrackingHash());
                }
                if (accountEntity.getEmail() == null) {
                    bindSqlite.bindNull(5);
                } else {
                    bindSqlite.bindString(5, accountEntity.getEmail());
                }
                bindSqlite.bindLong(6, accountEntity.isEmailVerified() ? 1 : 0);
                bindSqlite.bindLong(7, accountEntity.isAnonymous() ? 1 : 0);
                bindSqlite.bindLong(8, accountEntity.isSignUpCompleted() ? 1 : 0);
                bindSqlite.bindLong(9, accountEntity.isTutorialCompleted() ? 1 : 0);
                // The rank is converted before binding. If the converter yields null the column is
                // written as NULL, and getAccountById later refuses to read such a row.
                String userRankTypefrom = userRankConverter.from(accountEntity.getUserRank());
                if (userRankTypefrom == null) {
                    bindSqlite.bindNull(10);
                } else {
                    bindSqlite.bindString(10, userRankTypefrom);
                }
                if (accountEntity.getAuthProviderNames() == null) {
                    bindSqlite.bindNull(11);
                } else {
                    bindSqlite.bindString(11, accountEntity.getAuthProviderNames());
                }
                if (accountEntity.getUsername() == null) {
                    bindSqlite.bindNull(12);
                } else {
                    bindSqlite.bindString(12, accountEntity.getUsername());
                }
                if (accountEntity.getDisplayName() == null) {
                    bindSqlite.bindNull(13);
                } else {
                    bindSqlite.bindString(13, accountEntity.getDisplayName());
                }
                if (accountEntity.getPhotoUrl() == null) {
                    bindSqlite.bindNull(14);
                } else {
                    bindSqlite.bindString(14, accountEntity.getPhotoUrl());
                }
                bindSqlite.bindLong(15, accountEntity.getDeleted() ? 1 : 0);
                if (accountEntity.getShareUrl() == null) {
                    bindSqlite.bindNull(16);
                } else {
                    bindSqlite.bindString(16, accountEntity.getShareUrl());
                }
                if (accountEntity.getBio() == null) {
                    bindSqlite.bindNull(17);
                } else {
                    bindSqlite.bindString(17, accountEntity.getBio());
                }
                bindSqlite.bindLong(18, accountEntity.isCertified() ? 1 : 0);
                bindSqlite.bindLong(19, accountEntity.getEnablePaidTicketingCreation() ? 1 : 0);
                // Both counts are bound as plain longs with no range check.
                bindSqlite.bindLong(20, accountEntity.getFollowingCount());
                bindSqlite.bindLong(21, accountEntity.getFollowerCount());
                // A missing title writes NULL to both of its columns. Reading treats a row with
                // both columns NULL as having no title, so a title whose id and name are both null
                // is stored the same way and comes back as null, not as an empty title object.
                UserAchievementTitle achievementTitle = accountEntity.getAchievementTitle();
                if (achievementTitle != null) {
                    if (achievementTitle.getAchievementId() == null) {
                        bindSqlite.bindNull(22);
                    } else {
                        bindSqlite.bindString(22, achievementTitle.getAchievementId());
                    }
                    if (achievementTitle.getName() == null) {
                        bindSqlite.bindNull(23);
                    } else {
                        bindSqlite.bindString(23, achievementTitle.getName());
                    }
                } else {
                    bindSqlite.bindNull(22);
                    bindSqlite.bindNull(23);
                }
            }
        };
        deletionAdapter = new AccountDeletionAdapter(sqlQuery);
    }

    /**
     * Passing true makes CoroutinesRoom run the callable inside a transaction and resume
     * continuation2 with its result.
     */
    @Override
    public final Object insert(AccountEntity accountEntity, Continuation continuation2) {
        // insert wraps AccountInsertCallable (the insertion adapter) and delete wraps
        // AccountDeleteCallable (the deletion adapter).
        AccountInsertCallable aInsertCallable = new AccountInsertCallable(this, accountEntity);
        return CoroutinesRoom.execute(database, true, aInsertCallable, continuation2);
    }

    /**
     * Here the work is a suspend block run by withTransaction, which opens a transaction around
     * it; continuation2 is resumed with Unit when it finishes.
     */
    @Override
    public final Object insertSuspend(AccountEntity accountEntity, Continuation<? super Unit> continuation2) {
        AccountInsertFunction insertFunction = new AccountInsertFunction(this, accountEntity);
        return RoomDatabaseKt.withTransaction(database, insertFunction, continuation2);
    }

    /**
     * The delete takes the same execute path as insert, also inside a transaction.
     */
    @Override
    public final Object delete(AccountEntity accountEntity, Continuation continuation2) {
        AccountDeleteCallable aInsertCallable = new AccountDeleteCallable(this, accountEntity);
        return CoroutinesRoom.execute(database, true, aInsertCallable, continuation2);
    }

    /**
     * Binds the id into a pooled query and runs the mapping callable with false, so no transaction
     * is opened for this read. continuation2 is resumed with the entity, or with null when no row
     * matches. The CancellationSignal is handed to execute, which cancels it if the calling
     * coroutine is cancelled.
     */
    @Override
    public final Object getAccountById(long accountId, Continuation<? super AccountEntity> continuation2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE account_id = ? LIMIT 1", 1);
        acquire.bindLong(1, accountId);
        CancellationSignal indexOrThrow = new CancellationSignal();
        Callable anonymousClass = new Callable() {
            @Override
            public final Object call() {
                RoomSQLiteQuery roomSqlQuery = acquire;
                Cursor query = DBUtil.query(database, roomSqlQuery, false);
                AccountEntity accountEntity;
                try {
                    // Every column index is looked up by name before any row is read, so a schema
                    // missing any of these 23 columns throws IllegalArgumentException even when no
                    // row matches.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "account_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "is_twitter_api_enabled");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tracking_hash");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_email_verified");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_anonymous");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "is_sign_up_completed");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_tutorial_completed");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "user_rank");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "auth_provider_names");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "username");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "display_name");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "photo_url");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "deleted");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "share_url");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "bio");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "is_certified");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "enable_paid_ticketing_creation");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "following_count");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "follower_count");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "achievement_title_achievement_id");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "achievement_title_achievement_name");
                    // Stays null when the query returns no row. LIMIT 1 together with moveToFirst
                    // means at most one match is mapped.
                    accountEntity = null;
                    if (query.moveToFirst()) {
                        long storedAccountId = query.getLong(columnIndexOrThrow);
                        String userId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        boolean isTwitterApiEnabled = query.getInt(columnIndexOrThrow3) != 0;
                        String trackingHash = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String email = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        boolean isEmailVerified = query.getInt(columnIndexOrThrow6) != 0;
                        boolean isAnonymous = query.getInt(columnIndexOrThrow7) != 0;
                        boolean isSignUpCompleted = query.getInt(columnIndexOrThrow8) != 0;
                        boolean isTutorialCompleted = query.getInt(columnIndexOrThrow9) != 0;
                        String userRank = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        // A NULL user_rank, or any text the converter maps to null, aborts the
                        // whole read with IllegalStateException instead of building a partial
                        // entity.
                        UserRankType userRankTypeto = userRankConverter.to(userRank);
                        if (userRankTypeto == null) {
                            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.UserRankType, but it was null.");
                        }
                        String authProviderNames = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                        String username = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                        String displayName = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                        String photoUrl = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                        boolean deleted = query.getInt(columnIndexOrThrow15) != 0;
                        String shareUrl = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                        String bio = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                        boolean isCertified = query.getInt(columnIndexOrThrow18) != 0;
                        boolean enablePaidTicketingCreation = query.getInt(columnIndexOrThrow19) != 0;
                        long followingCount = query.getLong(columnIndexOrThrow20);
                        long followerCount = query.getLong(columnIndexOrThrow21);
                        UserAchievementTitle userAchievementTitle;
                        // The embedded achievement title is null only when both of its columns are null.
                        if (query.isNull(columnIndexOrThrow22) && query.isNull(columnIndexOrThrow23)) {
                            userAchievementTitle = null;
                        } else {
                            String achievementId = query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22);
                            String achievementName = query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23);
                            userAchievementTitle = new UserAchievementTitle(achievementId, achievementName);
                        }
                        // The constructor's argument order differs from the column order: the
                        // achievement title comes before enablePaidTicketingCreation and the two
                        // counts.
                        accountEntity = new AccountEntity(storedAccountId, userId, isTwitterApiEnabled, trackingHash, email, isEmailVerified, isAnonymous, isSignUpCompleted, isTutorialCompleted, userRankTypeto, authProviderNames, username, displayName, photoUrl, deleted, shareUrl, bio, isCertified, userAchievementTitle, enablePaidTicketingCreation, followingCount, followerCount);
                    }
                } finally {
                    // Runs even when mapping throws. The cursor is closed and the query is
                    // returned to Room's pool, so this callable can run only once for each
                    // acquired query.
                    query.close();
                    roomSqlQuery.release();
                }
                return accountEntity;
            }
        };
        return CoroutinesRoom.execute(database, false, indexOrThrow, anonymousClass, continuation2);
    }

    @Override
    public final Flow observeAccountById(long accountId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE account_id = ? LIMIT 1", 1);
        acquire.bindLong(1, accountId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"account"}, new AccountQueryCallable(this, acquire));
    }
}
