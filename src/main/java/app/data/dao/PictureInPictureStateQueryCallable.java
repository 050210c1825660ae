/*
 * Runs getState's bound query once against the owner's database. It maps the first row to a
 * PictureInPictureStateEntity, or returns null when the table is empty. Unlike the callables used
 * by flows, it releases the statement at the end of its run, so one instance serves a single call.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateQueryCallable implements Callable {
  public final PictureInPictureStateDaoImpl owner;

  public final RoomSQLiteQuery statement;

  public PictureInPictureStateQueryCallable(PictureInPictureStateDaoImpl owner,
      RoomSQLiteQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public Object call() {
    PictureInPictureStateEntity entity;
    // The owner's public database field supplies the connection; the statement has no arguments to
    // bind.
    Cursor cursor = DBUtil.query(this.owner.__db, this.statement, false);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int lastPictureInPictureDateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_picture_in_picture_datetime");
      int canPutPortalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canPutPortal");
      // An empty table gives null instead of a default state.
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(idIndex);
        long lastPictureInPictureDateTime = cursor.getLong(lastPictureInPictureDateTimeIndex);
        // Nonzero means true, e.g. a stored 1 gives true.
        boolean canPutPortal = cursor.getInt(canPutPortalIndex) != 0;
        entity = new PictureInPictureStateEntity(id, lastPictureInPictureDateTime, canPutPortal);
      } else {
        entity = null;
      }
    } finally {
      cursor.close();
      // The cursor is closed first and the query object is then returned to Room's pool, even when
      // mapping throws.
      this.statement.release();
    }
    return entity;
  }
}
