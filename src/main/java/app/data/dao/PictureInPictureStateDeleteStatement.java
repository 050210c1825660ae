package app.data.dao;

import app.support.SharedSqliteStatement;
import app.support.SqlQuery;

/**
 * Clears the whole picture-in-picture table; there is no parameter to bind.
 */
public final class PictureInPictureStateDeleteStatement extends SharedSqliteStatement {
   public PictureInPictureStateDeleteStatement(SqlQuery database) {
      super(database);
   }
   @Override
   public String createQuery() {
      final String _query = "DELETE FROM picture_in_picture_state";
      return _query;
   }
}
