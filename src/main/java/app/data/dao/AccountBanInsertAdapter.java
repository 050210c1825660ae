/*
 * Binds an account ban entity to an INSERT OR REPLACE on account_ban, so a write that conflicts
 * with an existing row replaces that row instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.AccountBanEntity;

public final class AccountBanInsertAdapter extends EntityInsertionAdapter<AccountBanEntity> {
  public AccountBanInsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "INSERT OR REPLACE INTO `account_ban` (`account_id`,`is_banned`) VALUES (?,?)";
    return query;
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final AccountBanEntity value) {
    stmt.bindLong(1, value.getAccountId());
    final int _tmp;
    // SQLite has no boolean column type, so the flag is stored as 1 when banned and 0 otherwise.
    _tmp = value.isBanned() ? 1 : 0;
    stmt.bindLong(2, _tmp);
  }
}
