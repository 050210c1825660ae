/*
 * Runs a Room query that is bound before this object is built, and turns every cursor row into an
 * OnlineHotContentEntity. Flat column groups prefixed owner_, event_info_ and space_info_ are
 * rebuilt into nested UserEntity, EventInfo and SpaceInfo objects. Six columns go through
 * converters held by the DAO: response type, beta feature, content type, player photo URLs, tags
 * and room server type. If one of those converters returns null, the whole call fails with
 * IllegalStateException and no list is returned. The query is released only in finalize, so the
 * same bound query can serve many calls.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.BetaFeatureType;
import mu.cluster.app.data.db.entity.OnlineHotContentEntity;
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;
import mu.cluster.app.data.db.entity.OnlineHotContentType;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserEntity;

/**
 * Callable that yields an ArrayList of OnlineHotContentEntity. It holds no state of its own beyond
 * the DAO and the query it reads from.
 */
public final class OnlineHotContentLoader implements Callable {
    /**
     * Source of the database and of every type converter used while mapping rows.
     */
    public final OnlineHotContentDao dao;
    /**
     * Already bound by the caller. It is not released after each call, so repeated calls run the
     * same SQL with the same arguments.
     */
    public final RoomSQLiteQuery query;

    public OnlineHotContentLoader(OnlineHotContentDao onlineHotContentDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = onlineHotContentDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        OnlineHotContentDao dao = this.dao;
        // The final false argument is passed to DBUtil.query. The cursor is closed in the finally
        // block, even when a row fails to convert.
        Cursor query = DBUtil.query(dao.database, this.query, false);
        ArrayList arrayList;
        try {
            // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks any of these 31 names, so the query must select all of
            // them.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "response_type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sort_no");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tag_master_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "beta_feature");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "content_type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "deeplink");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "original_image_url");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "player_photo_urls");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "thumbnail_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "web_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "player_count");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "is_ticketing");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "owner_user_id");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "owner_username");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "owner_display_name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "owner_photo_url");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "owner_share_url");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "owner_is_certified");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "owner_deleted");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "owner_bio");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "event_info_close_datetime");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "event_info_open_datetime");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "event_info_world_room_set_id");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "space_info_display_use_language");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "space_info_room_id");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "space_info_tags");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "space_info_room_server_type");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "space_info_use_language");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "space_info_world_room_set_id");
            // Sized from the cursor row count so adding rows does not resize the list.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // id and sort_no are read with getInt without a null check, so both are treated as
                // required integers.
                int i8 = query.getInt(columnIndexOrThrow);
                // A SQL NULL is passed to the converter as a Java null. The converter decides the
                // outcome, and a null result aborts the call on the next line.
                String str = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                OnlineHotContentResponseType to = dao.responseTypeConverter.to(str);
                if (to == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentResponseType, but it was null.");
                }
                int i9 = query.getInt(columnIndexOrThrow3);
                // tag_master_id stays a plain nullable string; no converter is applied.
                String str2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String str3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                // Same rule as the response type: a null from the converter means the row cannot
                // be mapped.
                BetaFeatureType to2 = dao.betaFeatureConverter.to(str3);
                if (to2 == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.BetaFeatureType, but it was null.");
                }
                String str4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                OnlineHotContentType to3 = dao.contentTypeConverter.to(str4);
                if (to3 == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentType, but it was null.");
                }
                String str5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                // deeplink and original_image_url are nullable strings copied as they are.
                String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String str6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                // The player photo URLs column is stored as text and rebuilt by the converter into
                // a PlayerPhotoUrls object. It is required, so a null result throws.
                OnlineHotContentEntity.PlayerPhotoUrls to4 = dao.playerPhotoUrlsConverter.to(str6);
                if (to4 == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentEntity.PlayerPhotoUrls, but it was null.");
                }
                String str7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String str8 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                String str9 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // Boxed as Long so that a NULL player count stays null instead of becoming 0.
                Long valueOf = query.isNull(columnIndexOrThrow13) ? null : Long.valueOf(query.getLong(columnIndexOrThrow13));
                // Stored as an integer flag: 0 gives false and any other value gives true, so 1
                // gives true.
                boolean z4 = query.getInt(columnIndexOrThrow14) != 0;
                // An embedded object is null only when all of its columns are null.
                UserEntity userEntity;
                // Checks all eight owner columns. If only owner_bio is set, a UserEntity is still
                // built, and its string fields read as null.
                if (query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19) && query.isNull(columnIndexOrThrow20) && query.isNull(columnIndexOrThrow21) && query.isNull(columnIndexOrThrow22)) {
                    userEntity = null;
                } else {
                    String string = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                    String string2 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                    String string3 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                    String string4 = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                    // The certified and deleted flags use the same non-zero test as is_ticketing.
                    // The argument order follows the owner column order.
                    userEntity = new UserEntity(string, string2, string3, string4, query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0, query.getInt(columnIndexOrThrow21) != 0, query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                }
                OnlineHotContentEntity.EventInfo eventInfo;
                // A row with any of the three event columns set gets an EventInfo.
                if (query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24) && query.isNull(columnIndexOrThrow25)) {
                    eventInfo = null;
                } else {
                    // Both datetimes are read with getLong without an isNull check, unlike the
                    // world room set id.
                    long j3 = query.getLong(columnIndexOrThrow23);
                    long j4 = query.getLong(columnIndexOrThrow24);
                    eventInfo = new OnlineHotContentEntity.EventInfo(j3, j4, query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                }
                OnlineHotContentEntity.SpaceInfo spaceInfo;
                // All six space_info columns must be NULL for spaceInfo to be null.
                if (query.isNull(columnIndexOrThrow26) && query.isNull(columnIndexOrThrow27) && query.isNull(columnIndexOrThrow28) && query.isNull(columnIndexOrThrow29) && query.isNull(columnIndexOrThrow30) && query.isNull(columnIndexOrThrow31)) {
                    spaceInfo = null;
                } else {
                    String string6 = query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26);
                    String string7 = query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27);
                    String str10 = query.isNull(columnIndexOrThrow28) ? null : query.getString(columnIndexOrThrow28);
                    // The tags and room server type converters run only inside this branch. A row
                    // with no space info at all therefore never reaches them and cannot fail on
                    // them.
                    OnlineHotContentEntity.SpaceInfo.Tags to5 = dao.tagsConverter.to(str10);
                    if (to5 == null) {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentEntity.SpaceInfo.Tags, but it was null.");
                    }
                    String str11 = query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29);
                    RoomServerType to6 = dao.roomServerTypeConverter.to(str11);
                    if (to6 == null) {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
                    }
                    // Argument order is display language, room id, tags, server type, use
                    // language, world room set id. It differs from the order in which the columns
                    // were read.
                    spaceInfo = new OnlineHotContentEntity.SpaceInfo(string6, string7, to5, to6, query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30), query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                }
                // Constructor arguments follow the order of the column lookups. Adding a column
                // means adding both a lookup and an argument at the matching position.
                arrayList.add(new OnlineHotContentEntity(i8, to, i9, str2, to2, to3, str5, string5, to4, str7, str8, str9, valueOf, z4, userEntity, eventInfo, spaceInfo));
            }
        } finally {
            // Runs on success and on any exception thrown while mapping, so the cursor never stays
            // open.
            query.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
