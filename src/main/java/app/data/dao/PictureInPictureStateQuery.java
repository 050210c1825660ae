/*
 * Runs a prepared Room query and maps the first row to a PictureInPictureStateEntity, or returns
 * null when there are no rows. The DAO supplies the database, and this object keeps the query
 * until it is garbage collected.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.PictureInPictureStateEntity;

public final class PictureInPictureStateQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final PictureInPictureStateDaoImpl dao;

    public PictureInPictureStateQuery(PictureInPictureStateDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // All three columns are looked up by name before any row is read, so a missing column
            // throws here and no partial entity is built.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_picture_in_picture_datetime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "canPutPortal");
            PictureInPictureStateEntity pictureInPictureStateEntity = null;
            // Only the first row is used. canPutPortal is stored as an integer, where any non-zero
            // value means true.
            if (cursorQuery.moveToFirst()) {
                pictureInPictureStateEntity = new PictureInPictureStateEntity(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.getLong(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3) != 0);
            }
            return pictureInPictureStateEntity;
        } finally {
            cursorQuery.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's shared pool once this object is collected, so the statement
        // must not be used after that.
        this.statement.release();
    }
}
