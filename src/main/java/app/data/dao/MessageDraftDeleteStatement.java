/*
 * Supplies the one-parameter DELETE that MessageDraftDaoImpl binds with a thread id to remove that
 * thread's draft rows.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class MessageDraftDeleteStatement extends SharedSQLiteStatement {
   public MessageDraftDeleteStatement(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM message_draft WHERE thread_id = ?";
      return _query;
   }
}
