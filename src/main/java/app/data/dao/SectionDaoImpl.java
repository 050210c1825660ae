/*
 * Implements Room storage for sections and their contents: inserts, a transactional sync, a
 * delete, and an observable query of the sections for one page type. Inserts and the delete each
 * hand a callable to CoroutinesRoom.execute with inTransaction set to true. sync passes the page
 * type and both lists to SectionSaver.doSync through withTransaction. The relationship helper
 * fills the content list of each section from section_content by section_id, in batches of at most
 * 999 keys. The two converters are used both when binding inserts and when reading content rows
 * back.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mu.cluster.app.data.db.converter.EventStatusConverter;
import mu.cluster.app.data.db.converter.WorldRoomSetLiveEntryConverter;
import mu.cluster.app.data.db.entity.EventStatus;
import mu.cluster.app.data.db.entity.SectionContentEntity;
import mu.cluster.app.data.db.entity.SectionEntity;
import mu.cluster.app.data.db.entity.WorldRoomSetLiveEntry;
import kotlin.coroutines.Continuation;

public final class SectionDaoImpl extends SectionSaver {
    /**
     * Turns EventStatus into the text bound at parameter 13 on insert, and turns event_status text
     * back into EventStatus when content rows are read.
     */
    public final EventStatusConverter __eventStatusConverter = new EventStatusConverter();
    /**
     * Database that every execute, transaction, flow and cursor query in this class runs against.
     * It is also passed to each adapter and statement built in the constructor.
     */
    public final RoomDatabase __db;
    public final SectionInsertionAdapter __insertAdapterOfSectionEntity;
    public final EntityInsertionAdapter __insertAdapterOfSectionContentEntity;
    /**
     * Reusable statement that deletes the section rows for one page_type. It is created once for
     * each DAO instance.
     */
    public final SectionDeleter __preparedStmtOfClear;
    /**
     * Encodes a WorldRoomSetLiveEntry into the text bound at parameter 25, and decodes the
     * live_entry column when rows are read.
     */
    public final WorldRoomSetLiveEntryConverter __worldRoomSetLiveEntryConverter = new WorldRoomSetLiveEntryConverter();

    /**
     * Builds every adapter and statement once against the given database, so later calls reuse
     * them instead of rebuilding the SQL each time.
     */
    public SectionDaoImpl(RoomDatabase sqlQuery) {
        this.__db = sqlQuery;
        this.__insertAdapterOfSectionEntity = new SectionInsertionAdapter(sqlQuery);
        // Anonymous inner adapter for section_content. It is an inner class so that bind can reach
        // this DAO's two converters.
        this.__insertAdapterOfSectionContentEntity = new EntityInsertionAdapter(sqlQuery) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique or primary key
                // instead of failing. nullif(?, 0) stores NULL when the id is 0, so an entity
                // created with id 0 is not written as id 0. Any other id is stored as given.
                return "INSERT OR REPLACE INTO `section_content` (`id`,`section_id`,`sort_number`,`title`,`sub_title`,`thumbnail_url`,`original_image_url`,`url`,`deep_link`,`live_entry_count`,`open_datetime`,`close_datetime`,`event_status`,`world_like_count`,`world_play_count`,`event_entry_count`,`beta_enabled`,`user_id`,`username`,`user_display_name`,`user_photo_url`,`user_bio`,`user_deleted`,`user_is_certified`,`live_entry`,`primary_button_url`,`secondary_button_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                // Parameters 1 to 27 follow the column list in createQuery, and each absent
                // nullable value is bound as NULL. Reordering the columns there means renumbering
                // every bind here.
                SectionContentEntity sectionContentEntity = (SectionContentEntity) obj;
                sqlStatement.bindLong(1, sectionContentEntity.getId());
                if (sectionContentEntity.getSectionId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, sectionContentEntity.getSectionId());
                }
                sqlStatement.bindLong(3, sectionContentEntity.getSortNumber());
                if (sectionContentEntity.getTitle() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, sectionContentEntity.getTitle());
                }
                if (sectionContentEntity.getSubTitle() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, sectionContentEntity.getSubTitle());
                }
                if (sectionContentEntity.getThumbnailUrl() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, sectionContentEntity.getThumbnailUrl());
                }
                if (sectionContentEntity.getOriginalImageUrl() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, sectionContentEntity.getOriginalImageUrl());
                }
                if (sectionContentEntity.getUrl() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, sectionContentEntity.getUrl());
                }
                if (sectionContentEntity.getDeepLink() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, sectionContentEntity.getDeepLink());
                }
                if (sectionContentEntity.getLiveEntryCount() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindLong(10, sectionContentEntity.getLiveEntryCount().longValue());
                }
                if (sectionContentEntity.getOpenDatetime() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindLong(11, sectionContentEntity.getOpenDatetime().longValue());
                }
                if (sectionContentEntity.getCloseDatetime() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, sectionContentEntity.getCloseDatetime().longValue());
                }
                // The converter decides the stored text, and a null result from it is bound as
                // NULL.
                String strFrom = SectionDaoImpl.this.__eventStatusConverter.from(sectionContentEntity.getEventStatus());
                if (strFrom == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, strFrom);
                }
                if (sectionContentEntity.getWorldLikeCount() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindLong(14, sectionContentEntity.getWorldLikeCount().longValue());
                }
                if (sectionContentEntity.getWorldPlayCount() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindLong(15, sectionContentEntity.getWorldPlayCount().longValue());
                }
                if (sectionContentEntity.getEventEntryCount() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindLong(16, sectionContentEntity.getEventEntryCount().longValue());
                }
                // A nullable Boolean is stored as 1 for true, 0 for false and NULL when unset. For
                // example, Boolean.FALSE binds 0.
                Integer numValueOf = sectionContentEntity.getBetaEnabled() == null ? null : Integer.valueOf(sectionContentEntity.getBetaEnabled().booleanValue() ? 1 : 0);
                if (numValueOf == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindLong(17, numValueOf.intValue());
                }
                if (sectionContentEntity.getUserId() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, sectionContentEntity.getUserId());
                }
                if (sectionContentEntity.getUsername() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, sectionContentEntity.getUsername());
                }
                if (sectionContentEntity.getUserDisplayName() == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, sectionContentEntity.getUserDisplayName());
                }
                if (sectionContentEntity.getUserPhotoUrl() == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, sectionContentEntity.getUserPhotoUrl());
                }
                if (sectionContentEntity.getUserBio() == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, sectionContentEntity.getUserBio());
                }
                // user_deleted and then user_is_certified use the same three-way mapping as
                // beta_enabled.
                Integer numValueOf2 = sectionContentEntity.getUserDeleted() == null ? null : Integer.valueOf(sectionContentEntity.getUserDeleted().booleanValue() ? 1 : 0);
                if (numValueOf2 == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindLong(23, numValueOf2.intValue());
                }
                Integer numValueOf3 = sectionContentEntity.getUserIsCertified() != null ? Integer.valueOf(sectionContentEntity.getUserIsCertified().booleanValue() ? 1 : 0) : null;
                if (numValueOf3 == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindLong(24, numValueOf3.intValue());
                }
                // The live entry is encoded with the converter's to(), and a null encoding is
                // bound as NULL.
                String from = SectionDaoImpl.this.__worldRoomSetLiveEntryConverter.to(sectionContentEntity.getLiveEntry());
                if (from == null) {
                    sqlStatement.bindNull(25);
                } else {
                    sqlStatement.bindString(25, from);
                }
                if (sectionContentEntity.getPrimaryButtonUrl() == null) {
                    sqlStatement.bindNull(26);
                } else {
                    sqlStatement.bindString(26, sectionContentEntity.getPrimaryButtonUrl());
                }
                if (sectionContentEntity.getSecondaryButtonUrl() == null) {
                    sqlStatement.bindNull(27);
                } else {
                    sqlStatement.bindString(27, sectionContentEntity.getSecondaryButtonUrl());
                }
            }
        };
        this.__preparedStmtOfClear = new SectionDeleter(sqlQuery);
    }

    @Override
    public final Object insertSections(SectionEntity[] sectionEntityArr, Continuation continuation) {
        // Hands the whole array to a DeleteSectionsCallable and runs it with inTransaction set to
        // true, so its writes commit or roll back as one unit. The continuation receives the
        // callable's result.
        DeleteSectionsCallable insertSectionsCallable = new DeleteSectionsCallable(this, sectionEntityArr);
        return CoroutinesRoom.execute(this.__db, true, insertSectionsCallable, continuation);
    }

    @Override
    public final Object insertSectionContents(SectionContentEntity[] sectionContentEntityArr, Continuation continuation) {
        // Same pattern for content rows: a DeleteSectionContentsCallable over the array, run
        // inside one transaction.
        DeleteSectionContentsCallable insertSectionContentsCallable = new DeleteSectionContentsCallable(this, sectionContentEntityArr);
        return CoroutinesRoom.execute(this.__db, true, insertSectionContentsCallable, continuation);
    }

    @Override
    public final Object sync(final String str, final List list, final List list2, Continuation continuation) {
        // The page type and both lists reach SectionSaver.doSync through
        // SectionReplaceTransaction. withTransaction wraps that whole suspend block in one
        // database transaction, so a failure part way through does not commit a partial sync.
        SectionReplaceTransaction sectionReplaceTransaction = new SectionReplaceTransaction(this, str, list, list2);
        return RoomDatabaseKt.withTransaction(this.__db, sectionReplaceTransaction, continuation);
    }

    @Override
    public final Object deleteSectionsAndContents(String str, Continuation continuation) {
        // Runs a DeleteByTagMasterIdCallable for the given text inside a transaction and suspends
        // until it finishes.
        DeleteByTagMasterIdCallable deleteByTagMasterIdCallable = new DeleteByTagMasterIdCallable(this, str);
        return CoroutinesRoom.execute(this.__db, true, deleteByTagMasterIdCallable, continuation);
    }

    @Override
    public final Flow observeSections(String str) {
        // One bind argument, the page type. Rows come back sorted by sort_number in ascending
        // order.
        final RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * from section WHERE page_type = ? ORDER BY sort_number ASC", 1);
        roomSqlQueryAcquire.bindString(1, str);
        SectionWithContentQuery sectionWithContentQuery = new SectionWithContentQuery(this, roomSqlQueryAcquire);
        // createFlow runs the callable inside a transaction and runs it again whenever the section
        // or section_content table is invalidated. A write to either table therefore produces a
        // new emission.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"section_content", "section"}, sectionWithContentQuery);
    }

    /**
     * Fills the list stored under each section id in arrayMap with that section's section_content
     * rows, changing the lists in place; the caller reads the results from its own map. A key that
     * matches no row keeps its list unchanged.
     */
    public final void __fetchRelationshipSectionContentAsappMuClusterAppDataDbDaoSectionContentEntity(androidx.collection.ArrayMap<String, ArrayList<SectionContentEntity>> arrayMap) {
        Set<String> clusterMapKeySet = arrayMap.keySet();
        // With no keys there is nothing to look up, so no query runs.
        if (clusterMapKeySet.isEmpty()) {
            return;
        }
        // Large maps are split into batches of 999 keys.
        if (arrayMap.size() > 999) {
            // Each batch is a new map that holds the same list objects, so rows found by the
            // recursive call land in the caller's lists. With 2500 keys, the loop sends two
            // batches of 999 and the remaining 502 go through the check after the loop.
            androidx.collection.ArrayMap<String, ArrayList<SectionContentEntity>> arrayMap2 = new androidx.collection.ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            while (i < size) {
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                i++;
                i2++;
                // A full batch is queried at once and a new empty batch is started. i keeps
                // counting across batches, while i2 counts within the current batch.
                if (i2 == 999) {
                    __fetchRelationshipSectionContentAsappMuClusterAppDataDbDaoSectionContentEntity(arrayMap2);
                    arrayMap2 = new androidx.collection.ArrayMap<>(999);
                    i2 = 0;
                }
            }
            // Sends the last partial batch. When the size is an exact multiple of 999 the counter
            // is 0 here, so nothing more is sent.
            if (i2 > 0) {
                __fetchRelationshipSectionContentAsappMuClusterAppDataDbDaoSectionContentEntity(arrayMap2);
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `id`,`section_id`,`sort_number`,`title`,`sub_title`,`thumbnail_url`,`original_image_url`,`url`,`deep_link`,`live_entry_count`,`open_datetime`,`close_datetime`,`event_status`,`world_like_count`,`world_play_count`,`event_entry_count`,`beta_enabled`,`user_id`,`username`,`user_display_name`,`user_photo_url`,`user_bio`,`user_deleted`,`user_is_certified`,`live_entry`,`primary_button_url`,`secondary_button_url` FROM `section_content` WHERE `section_id` IN (");
        int iSize = clusterMapKeySet.size();
        // Writes one placeholder per key, joined by commas. For 3 keys the clause ends with IN
        // (?,?,?).
        for (int j = 0; j < iSize; j++) {
            sb.append("?");
            if (j < iSize - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        // The parameter count equals the key count, which matches the placeholders just written.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire(sb.toString(), iSize);
        int i3 = 1;
        // Keys are bound from position 1 in key-set order. A null key is bound as NULL, which an
        // IN comparison never matches.
        for (String str : clusterMapKeySet) {
            if (str == null) {
                roomSqlQueryAcquire.bindNull(i3);
            } else {
                roomSqlQueryAcquire.bindString(i3, str);
            }
            i3++;
        }
        Cursor cursorQuery = DBUtil.query(this.__db, roomSqlQueryAcquire, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "section_id");
            // Without a section_id column, rows cannot be matched to keys, so the method returns
            // with no lists changed. The finally block still closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (cursorQuery.moveToNext()) {
                // Each row goes to the list for its section_id. A row whose id maps to no list is
                // skipped.
                ArrayList<SectionContentEntity> arrayListOrDefault = arrayMap.get(cursorQuery.getString(columnIndex));
                if (arrayListOrDefault != null) {
                    // Columns are read by fixed positions 0 to 26, which relies on the SELECT
                    // above listing them in exactly this order.
                    int i4 = cursorQuery.getInt(0);
                    String string = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                    int i5 = cursorQuery.getInt(2);
                    String string2 = cursorQuery.isNull(3) ? null : cursorQuery.getString(3);
                    String string3 = cursorQuery.isNull(4) ? null : cursorQuery.getString(4);
                    String string4 = cursorQuery.isNull(5) ? null : cursorQuery.getString(5);
                    String string5 = cursorQuery.isNull(6) ? null : cursorQuery.getString(6);
                    String string6 = cursorQuery.isNull(7) ? null : cursorQuery.getString(7);
                    String string7 = cursorQuery.isNull(8) ? null : cursorQuery.getString(8);
                    Long lValueOf = cursorQuery.isNull(9) ? null : Long.valueOf(cursorQuery.getLong(9));
                    Long lValueOf2 = cursorQuery.isNull(10) ? null : Long.valueOf(cursorQuery.getLong(10));
                    Long lValueOf3 = cursorQuery.isNull(11) ? null : Long.valueOf(cursorQuery.getLong(11));
                    EventStatus eventStatusTo = this.__eventStatusConverter.to(cursorQuery.isNull(12) ? null : cursorQuery.getString(12));
                    Long lValueOf4 = cursorQuery.isNull(13) ? null : Long.valueOf(cursorQuery.getLong(13));
                    Long lValueOf5 = cursorQuery.isNull(14) ? null : Long.valueOf(cursorQuery.getLong(14));
                    Long lValueOf6 = cursorQuery.isNull(15) ? null : Long.valueOf(cursorQuery.getLong(15));
                    Integer numValueOf = cursorQuery.isNull(16) ? null : Integer.valueOf(cursorQuery.getInt(16));
                    // Integer flags become Boolean values: 0 is false, any other value is true,
                    // and NULL stays null.
                    Boolean boolValueOf = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                    String string8 = cursorQuery.isNull(17) ? null : cursorQuery.getString(17);
                    String string9 = cursorQuery.isNull(18) ? null : cursorQuery.getString(18);
                    String string10 = cursorQuery.isNull(19) ? null : cursorQuery.getString(19);
                    String string11 = cursorQuery.isNull(20) ? null : cursorQuery.getString(20);
                    String string12 = cursorQuery.isNull(21) ? null : cursorQuery.getString(21);
                    Integer numValueOf2 = cursorQuery.isNull(22) ? null : Integer.valueOf(cursorQuery.getInt(22));
                    Boolean boolValueOf2 = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                    Integer numValueOf3 = cursorQuery.isNull(23) ? null : Integer.valueOf(cursorQuery.getInt(23));
                    Boolean boolValueOf3 = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                    String string13 = cursorQuery.isNull(24) ? null : cursorQuery.getString(24);
                    // The converter is called even when live_entry is NULL, so from() receives
                    // null in that case.
                    WorldRoomSetLiveEntry worldRoomSetLiveEntryFrom = this.__worldRoomSetLiveEntryConverter.from(string13);
                    String string14 = cursorQuery.isNull(25) ? null : cursorQuery.getString(25);
                    String string15 = cursorQuery.isNull(26) ? null : cursorQuery.getString(26);
                    // The constructor arguments follow the same order as the columns, so this call
                    // must change whenever the SELECT list changes.
                    SectionContentEntity sectionContentEntity = new SectionContentEntity(i4, string, i5, string2, string3, string4, string5, string6, string7, lValueOf, lValueOf2, lValueOf3, eventStatusTo, lValueOf4, lValueOf5, lValueOf6, boolValueOf, string8, string9, string10, string11, string12, boolValueOf2, boolValueOf3, worldRoomSetLiveEntryFrom, string14, string15);
                    arrayListOrDefault.add(sectionContentEntity);
                }
            }
        } finally {
            cursorQuery.close();
        }
    }
}
