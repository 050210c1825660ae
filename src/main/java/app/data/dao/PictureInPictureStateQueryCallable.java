package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.support.RoomSqlQuery;
import app.support.util.ColumnIndexUtil;
import app.support.util.DbUtil;
import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

/**
 * One-shot read of the picture-in-picture state: it returns the first row or null, then releases
 * the statement.
 */
public final class PictureInPictureStateQueryCallable implements Callable {
  public final PictureInPictureStateDaoImpl owner;

  public final RoomSqlQuery statement;

  public PictureInPictureStateQueryCallable(PictureInPictureStateDaoImpl owner,
      RoomSqlQuery statement) {
    this.owner = owner;
    this.statement = statement;
  }

  @Override
  public Object call() {
    PictureInPictureStateEntity entity;
    // The query runs with no cancellation signal passed here, even though the caller creates one.
    Cursor cursor = DbUtil.query(this.owner.__db, this.statement, false);
    try {
      int idIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "id");
      int lastPictureInPictureDateTimeIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "last_picture_in_picture_datetime");
      int canPutPortalIndex = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "canPutPortal");
      if (cursor.moveToFirst()) {
        int id = cursor.getInt(idIndex);
        long lastPictureInPictureDateTime = cursor.getLong(lastPictureInPictureDateTimeIndex);
        boolean canPutPortal = cursor.getInt(canPutPortalIndex) != 0;
        entity = new PictureInPictureStateEntity(id, lastPictureInPictureDateTime, canPutPortal);
      } else {
        entity = null;
      }
    } finally {
      cursor.close();
      // Releasing here means a second call on the same instance would query a released statement.
      this.statement.release();
    }
    return entity;
  }
}
