/*
 * Room data access for the user_follower table. It inserts followers, deletes them by following
 * user, and runs queries by following user (as a Flow or through a FollowerRowMapper) and by
 * target user. Inserts bind each entity through an adapter that flattens the embedded target user
 * into columns 4 to 11 and converts friend status with a FriendStatusConverter. Deletes reuse one
 * shared statement. Writes run through CoroutinesRoom.execute inside a database transaction, and
 * reads hand a bound RoomSQLiteQuery to a separate callable or mapper class.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.FriendStatusConverter;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.UserFollowerEntity;

@SuppressWarnings("unchecked")
public final class UserFollowerDaoImpl extends UserFollowerDao {
  public final RoomDatabase database;

  /**
   * One converter instance, used in bind to turn friend status into a string.
   */
  public final FriendStatusConverter friendStatusConverter = new FriendStatusConverter();

  /**
   * Built once in the constructor; its bind fills all 11 placeholders for each entity.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared delete statement, acquired and released on each deleteByFollowingUserId call.
   */
  public final UserFollowerDeleteStatement deleteAdapter;

  public UserFollowerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserFollowerEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. A non-zero id,
        // such as 5, triggers OR REPLACE and overwrites row 5.
        return "INSERT OR REPLACE INTO `user_follower` (`id`,`following_user_id`,`friend_status`,`target_user_user_id`,`target_user_username`,`target_user_display_name`,`target_user_photo_url`,`target_user_share_url`,`target_user_is_certified`,`target_user_deleted`,`target_user_bio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFollowerEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFollowingUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFollowingUserId());
        }
        // Friend status goes through the converter, and a null result is bound as SQL NULL.
        final String _tmp = friendStatusConverter.from(value.getFriendStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final UserEntity _tmpTargetUser = value.getTargetUser();
        // Target user columns 4 to 11 are filled from the embedded user. Without a user, the else
        // branch passes the same eight positions.
        if (_tmpTargetUser != null) {
          if (_tmpTargetUser.getUserId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTargetUser.getUserId());
          }
          if (_tmpTargetUser.getUsername() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTargetUser.getUsername());
          }
          if (_tmpTargetUser.getDisplayName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTargetUser.getDisplayName());
          }
          if (_tmpTargetUser.getPhotoUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTargetUser.getPhotoUrl());
          }
          if (_tmpTargetUser.getShareUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTargetUser.getShareUrl());
          }
          // Booleans are stored as 1 for true and 0 for false.
          final int _tmp_1 = _tmpTargetUser.isCertified() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
          final int _tmp_2 = _tmpTargetUser.isDeleted() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          if (_tmpTargetUser.getBio() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTargetUser.getBio());
          }
        } else {
          com.google.protobuf.r_2.e(stmt,4,5,6,7);
          com.google.protobuf.r_2.e(stmt,8,9,10,11);
        }
      }
    };
    this.deleteAdapter = new UserFollowerDeleteStatement(database);
  }

  @Override
  public Object insert(UserFollowerEntity[] entities, Continuation<? super Unit> completion) {
    // true marks the work as transactional for CoroutinesRoom. The callable also opens its own
    // transaction, so all entities commit together or not at all.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Each entity in the array is bound and executed in turn.
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, completion);
  }

  @Override
  public Object deleteByFollowingUserId(String followingUserId, Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement comes from the shared delete adapter and is bound before the transaction
        // starts. The release in finally returns it even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and because = NULL matches no row in SQL, nothing is deleted.
        if (followingUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, followingUserId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAdapter.release(_stmt);
        }
      }
    }, completion);
  }

  @Override
  public Flow observeByFollowingUserId(String followingUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_follower WHERE following_user_id = ? ORDER BY id", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, followingUserId);
    // The bound statement goes to FollowerListCallable. createFlow watches the user_follower
    // table, and false means the query does not run in a transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"user_follower"}, new FollowerListCallable(this, _statement));
  }

  @Override
  public FollowerRowMapper pagingByFollowingUserId(String followingUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_follower WHERE following_user_id = ? ORDER BY id", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, followingUserId);
    // The query matches the Flow version. The mapper receives the statement, the database and the
    // table name to track.
    return new FollowerRowMapper(this, _statement, database, new String[]{"user_follower"});
  }

  @Override
  public Object findByTargetUserId(String targetUserId, Continuation completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_follower WHERE target_user_user_id = ? ORDER BY id", 1);
    int _argIndex = 1;
    if (targetUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUserId);
    }
    // A fresh CancellationSignal lets the query be cancelled along with the coroutine, and false
    // means no transaction. UserFollowerQuery receives the bound statement.
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new UserFollowerQuery(this, _statement), completion);
  }
}
