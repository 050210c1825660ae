/*
 * Provides a shared DELETE with no parameter that removes every row of message_thread; callers
 * acquire it, execute it and release it without binding anything.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class MessageThreadDeleteStatement extends SharedSQLiteStatement {
   public MessageThreadDeleteStatement(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM message_thread";
      return _query;
   }
}
