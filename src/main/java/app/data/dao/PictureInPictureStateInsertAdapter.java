/*
 * Binds a PictureInPictureStateEntity onto an INSERT OR REPLACE into picture_in_picture_state, so
 * a row that conflicts on a unique key is replaced rather than rejected.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateInsertAdapter extends EntityInsertionAdapter<PictureInPictureStateEntity> {
   public PictureInPictureStateInsertAdapter(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      return "INSERT OR REPLACE INTO `picture_in_picture_state` (`id`,`last_picture_in_picture_datetime`,`canPutPortal`) VALUES (?,?,?)";
   }

   @Override
   public void bind(SupportSQLiteStatement statement, PictureInPictureStateEntity entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getLastPictureInPictureDateTime());
      final int _tmp;
      // The boolean is stored as an integer, 1 for true and 0 for false, which readers turn back
      // with a nonzero test.
      _tmp = entity.getCanPutPortal() ? 1 : 0;
      statement.bindLong(3, _tmp);
   }
}
