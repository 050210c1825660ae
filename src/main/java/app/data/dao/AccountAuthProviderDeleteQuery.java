/*
 * Reusable shared statement that deletes every row of account_auth_provider, with no arguments to
 * bind.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AccountAuthProviderDeleteQuery extends SharedSQLiteStatement {
  public AccountAuthProviderDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM account_auth_provider";
    return query;
  }
}
