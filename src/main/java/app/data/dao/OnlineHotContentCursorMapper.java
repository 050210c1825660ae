/*
 * Turns each page cursor from Room's LimitOffsetPagingSource into OnlineHotContentEntity objects.
 * The superclass runs the given query with a limit and offset for every page, watches the listed
 * tables so it can invalidate itself, and calls convertRows with the page's cursor. convertRows
 * resolves all column indexes once, then walks the rows. It reads plain columns directly and
 * passes typed columns through converters held on the OnlineHotContentDao field. Three embedded
 * groups (owner, event info and space info) become null when all their columns are NULL and are
 * built otherwise. A converter that yields null aborts the page with an IllegalStateException.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.BetaFeatureType;
import mu.cluster.app.data.db.entity.OnlineHotContentEntity;
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;
import mu.cluster.app.data.db.entity.OnlineHotContentType;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserEntity;

/**
 * Paging source whose only added behaviour is the row mapping below; paging and invalidation stay
 * with the superclass.
 */
public final class OnlineHotContentCursorMapper extends LimitOffsetPagingSource<OnlineHotContentEntity> {
    /**
     * DAO instance supplying the six converters that convertRows uses: response type, beta
     * feature, content type, player photo URLs, space tags and room server type.
     */
    public final OnlineHotContentDao converters;
    /**
     * tableName is varargs; Room invalidates this paging source when any listed table changes,
     * which forces a fresh load.
     */
    public OnlineHotContentCursorMapper(OnlineHotContentDao converters, RoomSQLiteQuery roomSqlQuery, RoomDatabase sqlQuery, String... tableName) {
        // Query, database and table names go straight to LimitOffsetPagingSource, which runs the
        // paged query itself.
        super(roomSqlQuery, sqlQuery, tableName);
        this.converters = converters;
    }

    /**
     * Called once per page with that page's cursor; moveToNext walks it in query order, and an
     * empty page yields an empty list because the loop body never runs.
     */
    @Override
    public final ArrayList<OnlineHotContentEntity> convertRows(Cursor cursor) {
        // Indexes are looked up by name once per page rather than per row; getColumnIndexOrThrow
        // fails at once if the result lacks any of these 31 columns, so a renamed column surfaces
        // here rather than as a wrong value.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(cursor, "response_type");
        final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(cursor, "sort_no");
        final int _cursorIndexOfTagMasterId = CursorUtil.getColumnIndexOrThrow(cursor, "tag_master_id");
        final int _cursorIndexOfBetaFeature = CursorUtil.getColumnIndexOrThrow(cursor, "beta_feature");
        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
        final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "original_image_url");
        final int _cursorIndexOfPlayerPhotoUrls = CursorUtil.getColumnIndexOrThrow(cursor, "player_photo_urls");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
        final int _cursorIndexOfPlayerCount = CursorUtil.getColumnIndexOrThrow(cursor, "player_count");
        final int _cursorIndexOfIsTicketing = CursorUtil.getColumnIndexOrThrow(cursor, "is_ticketing");
        // The owner_ prefix marks the eight columns of the embedded UserEntity.
        final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(cursor, "owner_user_id");
        final int _cursorIndexOfOwnerUsername = CursorUtil.getColumnIndexOrThrow(cursor, "owner_username");
        final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "owner_display_name");
        final int _cursorIndexOfOwnerPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "owner_photo_url");
        final int _cursorIndexOfOwnerShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "owner_share_url");
        final int _cursorIndexOfOwnerIsCertified = CursorUtil.getColumnIndexOrThrow(cursor, "owner_is_certified");
        final int _cursorIndexOfOwnerDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "owner_deleted");
        final int _cursorIndexOfOwnerBio = CursorUtil.getColumnIndexOrThrow(cursor, "owner_bio");
        // The event_info_ columns make up the embedded EventInfo; the two datetimes are later read
        // as longs.
        final int _cursorIndexOfCloseDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "event_info_close_datetime");
        final int _cursorIndexOfOpenDatetime = CursorUtil.getColumnIndexOrThrow(cursor, "event_info_open_datetime");
        final int _cursorIndexOfEventInfoWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(cursor, "event_info_world_room_set_id");
        // The six space_info_ columns make up the embedded SpaceInfo.
        final int _cursorIndexOfDisplayUseLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_display_use_language");
        final int _cursorIndexOfSpaceInfoRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_room_id");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_tags");
        final int _cursorIndexOfRoomServerType = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_room_server_type");
        final int _cursorIndexOfSpaceInfoUseLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_use_language");
        final int _cursorIndexOfSpaceInfoWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(cursor, "space_info_world_room_set_id");
        // Capacity is the page's row count, so the list never has to grow while it fills.
        final ArrayList<OnlineHotContentEntity> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final OnlineHotContentEntity _item;
            final int _tmpId;
            // id and sort_no are read with getInt and no null check, so the code relies on them
            // being present in every row.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final OnlineHotContentResponseType _tmpResponseType;
            final String _tmp;
            // Typed columns follow one pattern: SQL NULL becomes a null String, the string goes
            // through the matching converter, and a null result throws. Whether a NULL column is
            // accepted therefore depends only on what the converter returns for null.
            if (cursor.isNull(_cursorIndexOfResponseType)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfResponseType);
            }
            _tmpResponseType = this.converters.responseTypeConverter.to(_tmp);
            // The throw ends the whole conversion: no partial list is returned, and the exception
            // propagates out of convertRows.
            if (_tmpResponseType == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentResponseType, but it was null.");
            }
            final int _tmpSortNo;
            _tmpSortNo = cursor.getInt(_cursorIndexOfSortNo);
            final String _tmpTagMasterId;
            // tag_master_id stays nullable: NULL maps to null with no converter involved.
            if (cursor.isNull(_cursorIndexOfTagMasterId)) {
                _tmpTagMasterId = null;
            } else {
                _tmpTagMasterId = cursor.getString(_cursorIndexOfTagMasterId);
            }
            final BetaFeatureType _tmpBetaFeature;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfBetaFeature)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfBetaFeature);
            }
            // Beta feature uses the same converter-then-require-non-null rule as response type.
            _tmpBetaFeature = this.converters.betaFeatureConverter.to(_tmp_1);
            if (_tmpBetaFeature == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.BetaFeatureType, but it was null.");
            }
            final OnlineHotContentType _tmpContentType;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfContentType)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfContentType);
            }
            _tmpContentType = this.converters.contentTypeConverter.to(_tmp_2);
            if (_tmpContentType == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentType, but it was null.");
            }
            // Deeplink, image URLs, title and web URL are plain nullable strings with no
            // conversion.
            final String _tmpDeeplink;
            if (cursor.isNull(_cursorIndexOfDeeplink)) {
                _tmpDeeplink = null;
            } else {
                _tmpDeeplink = cursor.getString(_cursorIndexOfDeeplink);
            }
            final String _tmpOriginalImageUrl;
            if (cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
                _tmpOriginalImageUrl = null;
            } else {
                _tmpOriginalImageUrl = cursor.getString(_cursorIndexOfOriginalImageUrl);
            }
            final OnlineHotContentEntity.PlayerPhotoUrls _tmpPlayerPhotoUrls;
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfPlayerPhotoUrls)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPlayerPhotoUrls);
            }
            // player_photo_urls must convert to a non-null PlayerPhotoUrls even when the column is
            // NULL, or the row fails.
            _tmpPlayerPhotoUrls = this.converters.playerPhotoUrlsConverter.to(_tmp_3);
            if (_tmpPlayerPhotoUrls == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentEntity.PlayerPhotoUrls, but it was null.");
            }
            final String _tmpThumbnailUrl;
            if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
            } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpTitle;
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpWebUrl;
            if (cursor.isNull(_cursorIndexOfWebUrl)) {
                _tmpWebUrl = null;
            } else {
                _tmpWebUrl = cursor.getString(_cursorIndexOfWebUrl);
            }
            // player_count is boxed as Long, so a NULL stays null instead of turning into 0.
            final Long _tmpPlayerCount;
            if (cursor.isNull(_cursorIndexOfPlayerCount)) {
                _tmpPlayerCount = null;
            } else {
                _tmpPlayerCount = cursor.getLong(_cursorIndexOfPlayerCount);
            }
            final boolean _tmpIsTicketing;
            final int _tmp_4;
            // is_ticketing is stored as an integer: 0 gives false, and any other value, such as 1
            // or 2, gives true. There is no null check.
            _tmp_4 = cursor.getInt(_cursorIndexOfIsTicketing);
            _tmpIsTicketing = _tmp_4 != 0;
            final UserEntity _tmpOwner;
            // The owner is null only when all eight owner columns are NULL. A single non-null
            // column, for example owner_bio alone, is enough to build a UserEntity, and each of
            // its fields then comes from its own column.
            if (cursor.isNull(_cursorIndexOfOwnerUserId) && cursor.isNull(_cursorIndexOfOwnerUsername) && cursor.isNull(_cursorIndexOfOwnerDisplayName) && cursor.isNull(_cursorIndexOfOwnerPhotoUrl) && cursor.isNull(_cursorIndexOfOwnerShareUrl) && cursor.isNull(_cursorIndexOfOwnerIsCertified) && cursor.isNull(_cursorIndexOfOwnerDeleted) && cursor.isNull(_cursorIndexOfOwnerBio)) {
                _tmpOwner = null;
            } else {
                final String _tmpUserId;
                if (cursor.isNull(_cursorIndexOfOwnerUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = cursor.getString(_cursorIndexOfOwnerUserId);
                }
                final String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfOwnerUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = cursor.getString(_cursorIndexOfOwnerUsername);
                }
                final String _tmpDisplayName;
                if (cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
                    _tmpDisplayName = null;
                } else {
                    _tmpDisplayName = cursor.getString(_cursorIndexOfOwnerDisplayName);
                }
                final String _tmpPhotoUrl;
                if (cursor.isNull(_cursorIndexOfOwnerPhotoUrl)) {
                    _tmpPhotoUrl = null;
                } else {
                    _tmpPhotoUrl = cursor.getString(_cursorIndexOfOwnerPhotoUrl);
                }
                final String _tmpShareUrl;
                if (cursor.isNull(_cursorIndexOfOwnerShareUrl)) {
                    _tmpShareUrl = null;
                } else {
                    _tmpShareUrl = cursor.getString(_cursorIndexOfOwnerShareUrl);
                }
                final boolean _tmpCertified;
                final int _tmp_5;
                // The certified and deleted flags are read with getInt and no null check. When
                // another owner column is set they can still be NULL, and they are then read
                // however the cursor's getInt treats NULL. A nonzero result means true.
                _tmp_5 = cursor.getInt(_cursorIndexOfOwnerIsCertified);
                _tmpCertified = _tmp_5 != 0;
                final boolean _tmpDeleted;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfOwnerDeleted);
                _tmpDeleted = _tmp_6 != 0;
                final String _tmpBio;
                if (cursor.isNull(_cursorIndexOfOwnerBio)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = cursor.getString(_cursorIndexOfOwnerBio);
                }
                // Values go in the order user id, username, display name, photo URL, share URL,
                // certified, deleted, bio; swapping two same-typed arguments here would compile
                // and silently mix up fields.
                _tmpOwner = new UserEntity(_tmpUserId, _tmpUsername, _tmpDisplayName, _tmpPhotoUrl, _tmpShareUrl, _tmpCertified, _tmpDeleted, _tmpBio);
            }
            final OnlineHotContentEntity.EventInfo _tmpEventInfo;
            // EventInfo is null only when close time, open time and world room set id are all
            // NULL.
            if (cursor.isNull(_cursorIndexOfCloseDatetime) && cursor.isNull(_cursorIndexOfOpenDatetime) && cursor.isNull(_cursorIndexOfEventInfoWorldRoomSetId)) {
                _tmpEventInfo = null;
            } else {
                final long _tmpCloseDatetime;
                // Both datetimes are primitive longs read without a null check, so if only the
                // world room set id is present, they are still read from NULL columns.
                _tmpCloseDatetime = cursor.getLong(_cursorIndexOfCloseDatetime);
                final long _tmpOpenDatetime;
                _tmpOpenDatetime = cursor.getLong(_cursorIndexOfOpenDatetime);
                final String _tmpWorldRoomSetId;
                if (cursor.isNull(_cursorIndexOfEventInfoWorldRoomSetId)) {
                    _tmpWorldRoomSetId = null;
                } else {
                    _tmpWorldRoomSetId = cursor.getString(_cursorIndexOfEventInfoWorldRoomSetId);
                }
                _tmpEventInfo = new OnlineHotContentEntity.EventInfo(_tmpCloseDatetime, _tmpOpenDatetime, _tmpWorldRoomSetId);
            }
            final OnlineHotContentEntity.SpaceInfo _tmpSpaceInfo;
            // SpaceInfo is null only when all six space_info columns are NULL. Otherwise tags and
            // room server type must both convert to non-null values, or the row throws.
            if (cursor.isNull(_cursorIndexOfDisplayUseLanguage) && cursor.isNull(_cursorIndexOfSpaceInfoRoomId) && cursor.isNull(_cursorIndexOfTags) && cursor.isNull(_cursorIndexOfRoomServerType) && cursor.isNull(_cursorIndexOfSpaceInfoUseLanguage) && cursor.isNull(_cursorIndexOfSpaceInfoWorldRoomSetId)) {
                _tmpSpaceInfo = null;
            } else {
                final String _tmpDisplayUseLanguage;
                if (cursor.isNull(_cursorIndexOfDisplayUseLanguage)) {
                    _tmpDisplayUseLanguage = null;
                } else {
                    _tmpDisplayUseLanguage = cursor.getString(_cursorIndexOfDisplayUseLanguage);
                }
                final String _tmpRoomId;
                if (cursor.isNull(_cursorIndexOfSpaceInfoRoomId)) {
                    _tmpRoomId = null;
                } else {
                    _tmpRoomId = cursor.getString(_cursorIndexOfSpaceInfoRoomId);
                }
                final OnlineHotContentEntity.SpaceInfo.Tags _tmpTags;
                final String _tmp_7;
                if (cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(_cursorIndexOfTags);
                }
                // When SpaceInfo is present, a NULL space_info_tags is accepted only if
                // tagsConverter maps null to a non-null Tags.
                _tmpTags = this.converters.tagsConverter.to(_tmp_7);
                if (_tmpTags == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentEntity.SpaceInfo.Tags, but it was null.");
                }
                final RoomServerType _tmpRoomServerType;
                final String _tmp_8;
                if (cursor.isNull(_cursorIndexOfRoomServerType)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = cursor.getString(_cursorIndexOfRoomServerType);
                }
                // Room server type follows the same rule: a null conversion result aborts the
                // page.
                _tmpRoomServerType = this.converters.roomServerTypeConverter.to(_tmp_8);
                if (_tmpRoomServerType == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
                }
                final String _tmpUseLanguage;
                if (cursor.isNull(_cursorIndexOfSpaceInfoUseLanguage)) {
                    _tmpUseLanguage = null;
                } else {
                    _tmpUseLanguage = cursor.getString(_cursorIndexOfSpaceInfoUseLanguage);
                }
                final String _tmpWorldRoomSetId_1;
                if (cursor.isNull(_cursorIndexOfSpaceInfoWorldRoomSetId)) {
                    _tmpWorldRoomSetId_1 = null;
                } else {
                    _tmpWorldRoomSetId_1 = cursor.getString(_cursorIndexOfSpaceInfoWorldRoomSetId);
                }
                // Argument order is display language, room id, tags, server type, use language,
                // world room set id; the two language strings share a type, so swapping them would
                // go unnoticed by the compiler.
                _tmpSpaceInfo = new OnlineHotContentEntity.SpaceInfo(_tmpDisplayUseLanguage, _tmpRoomId, _tmpTags, _tmpRoomServerType, _tmpUseLanguage, _tmpWorldRoomSetId_1);
            }
            // Seventeen values build the entity. Owner, event info and space info may be null,
            // while response type, beta feature, content type and player photo URLs are non-null
            // by the checks above.
            _item = new OnlineHotContentEntity(_tmpId, _tmpResponseType, _tmpSortNo, _tmpTagMasterId, _tmpBetaFeature, _tmpContentType, _tmpDeeplink, _tmpOriginalImageUrl, _tmpPlayerPhotoUrls, _tmpThumbnailUrl, _tmpTitle, _tmpWebUrl, _tmpPlayerCount, _tmpIsTicketing, _tmpOwner, _tmpEventInfo, _tmpSpaceInfo);
            _result.add(_item);
        }
        // The list keeps cursor order, so the ordering comes from the query passed to the
        // constructor.
        return _result;
    }
}
