/*
 * Supplies the DELETE with no parameter that PictureInPictureStateDaoImpl.deleteAll runs to empty
 * picture_in_picture_state, compiled once and reused through acquire and release.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class PictureInPictureStateDeleteStatement extends SharedSQLiteStatement {
   public PictureInPictureStateDeleteStatement(RoomDatabase database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM picture_in_picture_state";
      return _query;
   }
}
