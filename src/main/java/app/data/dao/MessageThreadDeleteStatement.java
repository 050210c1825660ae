package app.data.dao;

import app.support.SharedSqliteStatement;
import app.support.SqlQuery;

/**
 * Deletes every row of message_thread; it takes no parameters.
 */
public final class MessageThreadDeleteStatement extends SharedSqliteStatement {
   public MessageThreadDeleteStatement(SqlQuery database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM message_thread";
      return _query;
   }
}
