/*
 * Binds a MessageDraftEntity onto an INSERT OR REPLACE into message_draft, so a row that conflicts
 * on a unique key replaces the stored one.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.MessageDraftEntity;

public final class MessageDraftInsertAdapter extends EntityInsertionAdapter<MessageDraftEntity> {
   public MessageDraftInsertAdapter(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `message_draft` (`thread_id`,`body`,`created_at`) VALUES (?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, MessageDraftEntity entity) {
      // Each text field is checked for null and bound as SQL NULL when absent; indexes 1 to 3
      // follow the column list in createQuery.
      if (entity.getThreadId() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getThreadId());
      }
      if (entity.getBody() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getBody());
      }
      // created_at is a primitive, so it is always bound as a long.
      statement.bindLong(3, entity.getCreatedAt());
   }
}
