package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes the ban record for the specified account id.
 */
public final class AccountBanDeleteStatement extends SharedSQLiteStatement {
  public AccountBanDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Only the row of the bound account is removed; other accounts are untouched.
    final String query = "DELETE FROM account_ban WHERE account_id = ? ";
    return query;
  }
}
