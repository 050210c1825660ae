/*
 * Binds an AccountExtraEntity onto an INSERT OR REPLACE into account_extra, so a row that
 * conflicts on a unique key is replaced instead of rejected.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.AccountExtraEntity;

public final class AccountExtraInsertAdapter extends EntityInsertionAdapter<AccountExtraEntity> {
   public AccountExtraInsertAdapter(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `account_extra` (`account_id`,`friend_badge_count`,`message_badge_count`) VALUES (?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, AccountExtraEntity entity) {
      // Indexes 1 to 3 follow the column list in createQuery; the int badge counts are widened to
      // long by bindLong.
      statement.bindLong(1, entity.getAccountId());
      statement.bindLong(2, entity.getFriendBadgeCount());
      statement.bindLong(3, entity.getMessageBadgeCount());
   }
}
