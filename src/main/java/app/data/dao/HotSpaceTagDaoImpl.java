/*
 * Room data-access implementation for the hot_space_tag table: it writes rows with INSERT OR
 * REPLACE, clears the table, and exposes a flow of all rows ordered by sort_no. The constructor
 * builds the insertion adapter and the shared delete statement against one RoomDatabase. Each of
 * the three suspend methods hands a task holding this DAO to a Room coroutine helper, together
 * with the caller's Continuation. The observing query is tied to hot_space_tag, so Room re-runs it
 * when that table changes.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import mu.cluster.app.data.db.converter.HotSpaceTagLangConverter;
import mu.cluster.app.data.db.entity.HotSpaceTagEntity;

public final class HotSpaceTagDaoImpl extends HotSpaceTagDao {
    /**
     * Single database shared by both adapters and by every coroutine call below.
     */
    public final RoomDatabase database;
    /**
     * Raw EntityInsertionAdapter: bind casts its argument to HotSpaceTagEntity, so passing any
     * other type fails with ClassCastException.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Initialised at declaration, so it is ready before the constructor body creates the adapter
     * whose bind uses it.
     */
    public final HotSpaceTagLangConverter langConverter = new HotSpaceTagLangConverter();
    public final DeleteAll deleteAdapter;
    public HotSpaceTagDaoImpl(RoomDatabase sqlQuery) {
        this.database = sqlQuery;
        this.insertAdapter = new EntityInsertionAdapter(sqlQuery) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes on a unique or primary key overwrite the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `hot_space_tag` (`master_id`,`tag`,`lang`,`sort_no`) VALUES (?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object o1) {
                final HotSpaceTagEntity entity = (HotSpaceTagEntity) o1;
                // Null strings go through bindNull, so bindString only ever receives non-null
                // text.
                if (entity.getMasterId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMasterId());
                }
                if (entity.getTag() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTag());
                }
                final String _tmp;
                // lang is stored as the converter's string form; a null result is written as SQL
                // NULL.
                _tmp = langConverter.from(entity.getLang());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, entity.getSortNo());
            }
        };
        this.deleteAdapter = new DeleteAll(sqlQuery);
    }

    /**
     * The true flag makes Room run the insert task inside a transaction, so a failing array insert
     * leaves no partial rows.
     */
    @Override
    public final Object insertArray(HotSpaceTagEntity[] tags,
            Continuation $completion) {
        // The array insert and the delete run through CoroutinesRoom.i on this database. The list insert uses
        // RoomDatabaseKt.b instead.
        return CoroutinesRoom.execute(database, true, new HotSpaceTagInsertTask(this, tags), $completion);
    }

    /**
     * Also transactional, so the delete either clears the whole table or changes nothing.
     */
    @Override
    public final Object deleteAll(Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), $completion);
    }

    /**
     * withTransaction runs the block for the whole list in one transaction and rolls it back if
     * the block throws.
     */
    @Override
    public final Object insertList(List<HotSpaceTagEntity> list, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new CoroutineBlockInvoker(this, list), $completion);
    }

    /**
     * Not a suspend method: the returned Flow runs the query on collection and again after each
     * change to hot_space_tag.
     */
    @Override
    public final Flow observeAll() {
        final String _sql = "SELECT * FROM hot_space_tag ORDER BY sort_no ASC";
        // Zero bind arguments, because the SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "hot_space_tag"
        }, new HotSpaceTagListQuery(this, _statement));
    }
}
