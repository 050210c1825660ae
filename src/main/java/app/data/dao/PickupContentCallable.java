/*
 * Loads pickup content rows from a prepared query and turns each one into a PickupContentEntity.
 * Each entity holds a content type and four optional embedded parts: an event, a world, a deeplink
 * and a web link. The event and world parts each carry their own optional UserEntity. The dao
 * provides the database and three converters, for content type, beta feature and event status, and
 * a null result from any of them aborts the whole call. call resolves all column indexes once,
 * builds each row part by part and closes the cursor in finally; the query is released only in
 * finalize.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.BetaFeatureType;
import mu.cluster.app.data.db.entity.EventStatus;
import mu.cluster.app.data.db.entity.PickupContentEntity;
import mu.cluster.app.data.db.entity.PickupContentType;
import mu.cluster.app.data.db.entity.UserEntity;

public final class PickupContentCallable implements Callable<List<PickupContentEntity>> {
    /**
     * call reads the dao's database together with its contentTypeConverter, betaFeatureConverter
     * and eventStatusConverter.
     */
    public final PickupContentDao dao;
    /**
     * call leaves the query unreleased, so the same bound query can be run again by another call.
     */
    public final RoomSQLiteQuery query;

    public PickupContentCallable(PickupContentDao pickupContentDao_Impl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = pickupContentDao_Impl;
        this.query = roomSqlQuery;
    }

    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final List<PickupContentEntity> call() {
        // These are declared before the cursor opens, and the loop assigns each of them exactly
        // once per row, either null or a built object. The web link variable is declared inside
        // the loop instead.
        PickupContentEntity.VarietyContentDeeplink deeplink;
        PickupContentEntity.VarietyContentEvent event;
        PickupContentEntity.VarietyContentWorld world;
        // The cursor is opened outside the try, so if the query itself fails there is no cursor to
        // close.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All forty-four indexes are resolved once, before the loop. getColumnIndexOrThrow
            // throws if any column is absent from the result, so a query that does not select
            // every embedded column fails before reading a single row.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            int eventTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_title");
            int eventThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_thumbnail_url");
            int eventWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_web_url");
            int eventSubTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_sub_title");
            int eventBetaFeatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_beta_feature");
            int eventDeepLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_deep_link");
            int eventWorldRoomSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_world_room_set_id");
            int eventCloseDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_close_datetime");
            int eventOpenDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_open_datetime");
            int eventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_event_status");
            int eventUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_user_id");
            int eventUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_username");
            int eventDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_display_name");
            int eventPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_photo_url");
            int eventShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_share_url");
            int eventIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_is_certified");
            int eventDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_deleted");
            int eventBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_content_user_bio");
            int worldTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_title");
            int worldThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_thumbnail_url");
            int worldWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_web_url");
            int worldSubTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_sub_title");
            int worldBetaFeatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_beta_feature");
            int worldDeepLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_deep_link");
            int worldRoomSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_world_room_set_id");
            int worldUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_user_id");
            int worldUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_username");
            int worldDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_display_name");
            int worldPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_photo_url");
            int worldShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_share_url");
            int worldIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_is_certified");
            int worldDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_deleted");
            int worldBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "world_content_user_bio");
            int deeplinkTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink_content_title");
            int deeplinkThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink_content_thumbnail_url");
            int deeplinkWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink_content_web_url");
            int deeplinkSubTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink_content_sub_title");
            int deeplinkDeepLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink_content_deep_link");
            int webLinkTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_link_content_title");
            int webLinkThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_link_content_thumbnail_url");
            int webLinkWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_link_content_web_url");
            int webLinkSubTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_link_content_sub_title");
            // Capacity matches the row count, so filling never regrows the list. An empty result
            // gives an empty list.
            ArrayList<PickupContentEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String contentTypeValue = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                // The content_type text, possibly null, goes through the dao's converter, and a
                // null result throws IllegalStateException with no list returned. The content type
                // does not choose which parts below get built. Each part depends only on its own
                // columns, so one row can carry several non-null parts.
                PickupContentType contentType = this.dao.contentTypeConverter.to(contentTypeValue);
                if (contentType == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.PickupContentType, but it was null.");
                }
                // An embedded object is null only when every one of its columns is null
                if (cursor.isNull(eventTitleIndex) && cursor.isNull(eventThumbnailUrlIndex) && cursor.isNull(eventWebUrlIndex) && cursor.isNull(eventSubTitleIndex) && cursor.isNull(eventBetaFeatureIndex) && cursor.isNull(eventDeepLinkIndex) && cursor.isNull(eventWorldRoomSetIdIndex) && cursor.isNull(eventCloseDatetimeIndex) && cursor.isNull(eventOpenDatetimeIndex) && cursor.isNull(eventStatusIndex) && cursor.isNull(eventUserIdIndex) && cursor.isNull(eventUsernameIndex) && cursor.isNull(eventDisplayNameIndex) && cursor.isNull(eventPhotoUrlIndex) && cursor.isNull(eventShareUrlIndex) && cursor.isNull(eventIsCertifiedIndex) && cursor.isNull(eventDeletedIndex) && cursor.isNull(eventBioIndex)) {
                    // The event check spans eighteen columns, eight of which belong to the nested
                    // event user. So a row where only an event_content_user_ column is set still
                    // builds an event, and then its required fields must convert.
                    event = null;
                } else {
                    String eventTitle = cursor.isNull(eventTitleIndex) ? null : cursor.getString(eventTitleIndex);
                    String eventThumbnailUrl = cursor.isNull(eventThumbnailUrlIndex) ? null : cursor.getString(eventThumbnailUrlIndex);
                    String eventWebUrl = cursor.isNull(eventWebUrlIndex) ? null : cursor.getString(eventWebUrlIndex);
                    String eventSubTitle = cursor.isNull(eventSubTitleIndex) ? null : cursor.getString(eventSubTitleIndex);
                    String eventBetaFeatureValue = cursor.isNull(eventBetaFeatureIndex) ? null : cursor.getString(eventBetaFeatureIndex);
                    // Beta feature is required. An event row with only a title set passes NULL
                    // beta feature text to the converter, and if the converter returns null, the
                    // whole call fails with IllegalStateException.
                    BetaFeatureType eventBetaFeature = this.dao.betaFeatureConverter.to(eventBetaFeatureValue);
                    if (eventBetaFeature == null) {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.BetaFeatureType, but it was null.");
                    }
                    String eventDeepLink = cursor.isNull(eventDeepLinkIndex) ? null : cursor.getString(eventDeepLinkIndex);
                    String eventWorldRoomSetId = cursor.isNull(eventWorldRoomSetIdIndex) ? null : cursor.getString(eventWorldRoomSetIdIndex);
                    // Both datetimes are read with getLong without a null check. They are plain
                    // longs, never null, and a NULL column gives whatever the cursor returns for
                    // NULL.
                    long closeDatetime = cursor.getLong(eventCloseDatetimeIndex);
                    long openDatetime = cursor.getLong(eventOpenDatetimeIndex);
                    String eventStatusValue = cursor.isNull(eventStatusIndex) ? null : cursor.getString(eventStatusIndex);
                    // Event status is required in the same way. A null converter result stops the
                    // call at this row.
                    EventStatus eventStatus = this.dao.eventStatusConverter.to(eventStatusValue);
                    if (eventStatus == null) {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.EventStatus, but it was null.");
                    }
                    UserEntity eventUser;
                    // The nested user applies the all-NULL rule again at its own level, across its
                    // eight columns. Otherwise it becomes a UserEntity whose strings may be null
                    // and whose two flags are true only for nonzero ints.
                    if (cursor.isNull(eventUserIdIndex) && cursor.isNull(eventUsernameIndex) && cursor.isNull(eventDisplayNameIndex) && cursor.isNull(eventPhotoUrlIndex) && cursor.isNull(eventShareUrlIndex) && cursor.isNull(eventIsCertifiedIndex) && cursor.isNull(eventDeletedIndex) && cursor.isNull(eventBioIndex)) {
                        eventUser = null;
                    } else {
                        eventUser = new UserEntity(cursor.isNull(eventUserIdIndex) ? null : cursor.getString(eventUserIdIndex), cursor.isNull(eventUsernameIndex) ? null : cursor.getString(eventUsernameIndex), cursor.isNull(eventDisplayNameIndex) ? null : cursor.getString(eventDisplayNameIndex), cursor.isNull(eventPhotoUrlIndex) ? null : cursor.getString(eventPhotoUrlIndex), cursor.isNull(eventShareUrlIndex) ? null : cursor.getString(eventShareUrlIndex), cursor.getInt(eventIsCertifiedIndex) != 0, cursor.getInt(eventDeletedIndex) != 0, cursor.isNull(eventBioIndex) ? null : cursor.getString(eventBioIndex));
                    }
                    // The arguments follow the column order above, with the close datetime passed
                    // before the open datetime and the user last.
                    event = new PickupContentEntity.VarietyContentEvent(eventTitle, eventThumbnailUrl, eventWebUrl, eventSubTitle, eventBetaFeature, eventDeepLink, eventWorldRoomSetId, closeDatetime, openDatetime, eventStatus, eventUser);
                }

                // The world check spans fifteen columns: seven of the world itself and eight of
                // its user. No datetime or status columns belong to the world part.
                if (cursor.isNull(worldTitleIndex) && cursor.isNull(worldThumbnailUrlIndex) && cursor.isNull(worldWebUrlIndex) && cursor.isNull(worldSubTitleIndex) && cursor.isNull(worldBetaFeatureIndex) && cursor.isNull(worldDeepLinkIndex) && cursor.isNull(worldRoomSetIdIndex) && cursor.isNull(worldUserIdIndex) && cursor.isNull(worldUsernameIndex) && cursor.isNull(worldDisplayNameIndex) && cursor.isNull(worldPhotoUrlIndex) && cursor.isNull(worldShareUrlIndex) && cursor.isNull(worldIsCertifiedIndex) && cursor.isNull(worldDeletedIndex) && cursor.isNull(worldBioIndex)) {
                    world = null;

                } else {
                    String worldTitle = cursor.isNull(worldTitleIndex) ? null : cursor.getString(worldTitleIndex);
                    String worldThumbnailUrl = cursor.isNull(worldThumbnailUrlIndex) ? null : cursor.getString(worldThumbnailUrlIndex);
                    String worldWebUrl = cursor.isNull(worldWebUrlIndex) ? null : cursor.getString(worldWebUrlIndex);
                    String worldSubTitle = cursor.isNull(worldSubTitleIndex) ? null : cursor.getString(worldSubTitleIndex);
                    String worldBetaFeatureValue = cursor.isNull(worldBetaFeatureIndex) ? null : cursor.getString(worldBetaFeatureIndex);
                    // World beta feature goes through the same converter as the event's and is
                    // required too. A null result throws.
                    BetaFeatureType worldBetaFeature = this.dao.betaFeatureConverter.to(worldBetaFeatureValue);
                    if (worldBetaFeature == null) {
                        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.BetaFeatureType, but it was null.");
                    }
                    String worldDeepLink = cursor.isNull(worldDeepLinkIndex) ? null : cursor.getString(worldDeepLinkIndex);
                    String worldRoomSetId = cursor.isNull(worldRoomSetIdIndex) ? null : cursor.getString(worldRoomSetIdIndex);
                    // If all eight world user columns are NULL, the world is built with a null
                    // user. Otherwise the strings below and the two flags, each true only for a
                    // nonzero int, form its UserEntity.
                    if (cursor.isNull(worldUserIdIndex) && cursor.isNull(worldUsernameIndex) && cursor.isNull(worldDisplayNameIndex) && cursor.isNull(worldPhotoUrlIndex) && cursor.isNull(worldShareUrlIndex) && cursor.isNull(worldIsCertifiedIndex) && cursor.isNull(worldDeletedIndex) && cursor.isNull(worldBioIndex)) {
                        world = new PickupContentEntity.VarietyContentWorld(worldTitle, worldThumbnailUrl, worldWebUrl, worldSubTitle, worldBetaFeature, worldDeepLink, worldRoomSetId, null);
                    } else {
                        String worldUserId = cursor.isNull(worldUserIdIndex) ? null : cursor.getString(worldUserIdIndex);
                        String worldUsername = cursor.isNull(worldUsernameIndex) ? null : cursor.getString(worldUsernameIndex);
                        String worldDisplayName = cursor.isNull(worldDisplayNameIndex) ? null : cursor.getString(worldDisplayNameIndex);
                        String worldPhotoUrl = cursor.isNull(worldPhotoUrlIndex) ? null : cursor.getString(worldPhotoUrlIndex);
                        String worldShareUrl = cursor.isNull(worldShareUrlIndex) ? null : cursor.getString(worldShareUrlIndex);
                        world = new PickupContentEntity.VarietyContentWorld(worldTitle, worldThumbnailUrl, worldWebUrl, worldSubTitle, worldBetaFeature, worldDeepLink, worldRoomSetId, new UserEntity(worldUserId, worldUsername, worldDisplayName, worldPhotoUrl, worldShareUrl, cursor.getInt(worldIsCertifiedIndex) != 0, cursor.getInt(worldDeletedIndex) != 0, cursor.isNull(worldBioIndex) ? null : cursor.getString(worldBioIndex)));
                    }
                }
                // The deeplink part has five text columns and no converter, so it never throws.
                // Any single non-null column builds it, for instance deeplink_content_deep_link
                // alone, with the other four fields null.
                if (cursor.isNull(deeplinkTitleIndex) && cursor.isNull(deeplinkThumbnailUrlIndex) && cursor.isNull(deeplinkWebUrlIndex) && cursor.isNull(deeplinkSubTitleIndex) && cursor.isNull(deeplinkDeepLinkIndex)) {
                    deeplink = null;
                } else {
                    deeplink = new PickupContentEntity.VarietyContentDeeplink(cursor.isNull(deeplinkTitleIndex) ? null : cursor.getString(deeplinkTitleIndex), cursor.isNull(deeplinkThumbnailUrlIndex) ? null : cursor.getString(deeplinkThumbnailUrlIndex), cursor.isNull(deeplinkWebUrlIndex) ? null : cursor.getString(deeplinkWebUrlIndex), cursor.isNull(deeplinkSubTitleIndex) ? null : cursor.getString(deeplinkSubTitleIndex), cursor.isNull(deeplinkDeepLinkIndex) ? null : cursor.getString(deeplinkDeepLinkIndex));
                }
                PickupContentEntity.VarietyContentWebLink webLink;
                // The web link uses the same rule over its four text columns. None of its fields
                // is required, so this branch cannot fail.
                if (cursor.isNull(webLinkTitleIndex) && cursor.isNull(webLinkThumbnailUrlIndex) && cursor.isNull(webLinkWebUrlIndex) && cursor.isNull(webLinkSubTitleIndex)) {
                    webLink = null;
                } else {
                    webLink = new PickupContentEntity.VarietyContentWebLink(cursor.isNull(webLinkTitleIndex) ? null : cursor.getString(webLinkTitleIndex), cursor.isNull(webLinkThumbnailUrlIndex) ? null : cursor.getString(webLinkThumbnailUrlIndex), cursor.isNull(webLinkWebUrlIndex) ? null : cursor.getString(webLinkWebUrlIndex), cursor.isNull(webLinkSubTitleIndex) ? null : cursor.getString(webLinkSubTitleIndex));
                }
                // Each row yields one entity with the converted content type and any mix of the
                // four parts. A row with every embedded column NULL gives four null parts.
                arrayList.add(new PickupContentEntity(id, contentType, event, world, deeplink, webLink));
            }
            // The list keeps the cursor's row order.
            return arrayList;
        } finally {
            // Closing in finally also covers every IllegalStateException path, so a row that fails
            // conversion never leaves the cursor open.
            cursor.close();
        }
    }
}
