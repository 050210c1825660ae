/*
 * Holds the SQL for a Room shared statement. The DAO acquires one compiled instance for each
 * delete, binds the token type text to its single placeholder, and then releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes paging tokens for the specified token type.
 */
public final class PagingTokenDeleteStatement extends SharedSQLiteStatement {
  public PagingTokenDeleteStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM paging_token WHERE token_type = ?";
    return query;
  }
}
