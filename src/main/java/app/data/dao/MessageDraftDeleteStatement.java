package app.data.dao;

import app.support.SharedSqliteStatement;
import app.support.SqlQuery;

/**
 * Shared delete for the drafts of one thread; the caller binds thread_id to parameter 1.
 */
public final class MessageDraftDeleteStatement extends SharedSqliteStatement {
   public MessageDraftDeleteStatement(SqlQuery database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM message_draft WHERE thread_id = ?";
      return _query;
   }
}
