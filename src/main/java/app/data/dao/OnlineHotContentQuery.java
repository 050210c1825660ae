package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;

import app.support.d0_2;
import app.support.y_2;
import j5.c_2;
import k5.b_2;
import mu.cluster.app.data.db.entity.BetaFeatureType;
import mu.cluster.app.data.db.entity.OnlineHotContentEntity;
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;
import mu.cluster.app.data.db.entity.OnlineHotContentType;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserEntity;

/**
 * Maps each cursor row to an OnlineHotContentEntity. The owner, event and space groups are
 * embedded objects spread over prefixed columns, and each group becomes null only when all of its
 * columns are null.
 */
public final class OnlineHotContentQuery extends c_2<OnlineHotContentEntity> {
    /**
     * Holds the type converters used to turn stored strings back into enums and value objects.
     */
    public final OnlineHotContentDao converters;
    public OnlineHotContentQuery(OnlineHotContentDao converters, d0_2 roomSqlQuery, y_2 sqlQuery, String... tableName) {
        super(roomSqlQuery, sqlQuery, tableName);
        this.converters = converters;
    }

    @Override
    public final ArrayList<OnlineHotContentEntity> f(Cursor cursor) {
        // Column indexes are looked up by name once, before the loop, so a reordered SELECT still
        // maps correctly. A missing column makes the lookup itself fail rather than yield a silent
        // default.
        final int _cursorIndexOfId = b_2.b(cursor, "id");
        final int _cursorIndexOfResponseType = b_2.b(cursor, "response_type");
        final int _cursorIndexOfSortNo = b_2.b(cursor, "sort_no");
        final int _cursorIndexOfTagMasterId = b_2.b(cursor, "tag_master_id");
        final int _cursorIndexOfBetaFeature = b_2.b(cursor, "beta_feature");
        final int _cursorIndexOfContentType = b_2.b(cursor, "content_type");
        final int _cursorIndexOfDeeplink = b_2.b(cursor, "deeplink");
        final int _cursorIndexOfOriginalImageUrl = b_2.b(cursor, "original_image_url");
        final int _cursorIndexOfPlayerPhotoUrls = b_2.b(cursor, "player_photo_urls");
        final int _cursorIndexOfThumbnailUrl = b_2.b(cursor, "thumbnail_url");
        final int _cursorIndexOfTitle = b_2.b(cursor, "title");
        final int _cursorIndexOfWebUrl = b_2.b(cursor, "web_url");
        final int _cursorIndexOfPlayerCount = b_2.b(cursor, "player_count");
        final int _cursorIndexOfIsTicketing = b_2.b(cursor, "is_ticketing");
        final int _cursorIndexOfOwnerUserId = b_2.b(cursor, "owner_user_id");
        final int _cursorIndexOfOwnerUsername = b_2.b(cursor, "owner_username");
        final int _cursorIndexOfOwnerDisplayName = b_2.b(cursor, "owner_display_name");
        final int _cursorIndexOfOwnerPhotoUrl = b_2.b(cursor, "owner_photo_url");
        final int _cursorIndexOfOwnerShareUrl = b_2.b(cursor, "owner_share_url");
        final int _cursorIndexOfOwnerIsCertified = b_2.b(cursor, "owner_is_certified");
        final int _cursorIndexOfOwnerDeleted = b_2.b(cursor, "owner_deleted");
        final int _cursorIndexOfOwnerBio = b_2.b(cursor, "owner_bio");
        final int _cursorIndexOfCloseDatetime = b_2.b(cursor, "event_info_close_datetime");
        final int _cursorIndexOfOpenDatetime = b_2.b(cursor, "event_info_open_datetime");
        final int _cursorIndexOfEventInfoWorldRoomSetId = b_2.b(cursor, "event_info_world_room_set_id");
        final int _cursorIndexOfDisplayUseLanguage = b_2.b(cursor, "space_info_display_use_language");
        final int _cursorIndexOfSpaceInfoRoomId = b_2.b(cursor, "space_info_room_id");
        final int _cursorIndexOfTags = b_2.b(cursor, "space_info_tags");
        final int _cursorIndexOfRoomServerType = b_2.b(cursor, "space_info_room_server_type");
        final int _cursorIndexOfSpaceInfoUseLanguage = b_2.b(cursor, "space_info_use_language");
        final int _cursorIndexOfSpaceInfoWorldRoomSetId = b_2.b(cursor, "space_info_world_room_set_id");
        // Sized to the row count so the list does not regrow. An empty cursor gives an empty list,
        // never null.
        final ArrayList<OnlineHotContentEntity> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final OnlineHotContentEntity _item;
            final int _tmpId;
            // A NULL id reads as 0 here, because getInt does not report nulls.
            _tmpId = cursor.getInt(_cursorIndexOfId);
            final OnlineHotContentResponseType _tmpResponseType;
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfResponseType)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfResponseType);
            }
            // A null column is handed to the converter as null. Whatever it returns, a null result
            // aborts the whole read below instead of building an entity with a missing required
            // type.
            _tmpResponseType = this.converters.responseTypeConverter.to(_tmp);
            if (_tmpResponseType == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.OnlineHotContentResponseType, but it was null.");
            }
            final int _tmpSortNo;
            // sort_no is a plain int, so a NULL in the database reads as 0.
            _tmpSortNo = cursor.getInt(_cursorIndexOfSortNo);
            final String _tmpTagMasterId;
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
            _tmpBetaFeature = this.converters.betaFeatureTypeConverter.to(_tmp_1);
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
            // Stored as one string and converted back. Like the enum fields, a null conversion
            // here fails the read.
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
            // Boxed Long keeps a NULL player count distinct from a count of 0.
            final Long _tmpPlayerCount;
            if (cursor.isNull(_cursorIndexOfPlayerCount)) {
                _tmpPlayerCount = null;
            } else {
                _tmpPlayerCount = cursor.getLong(_cursorIndexOfPlayerCount);
            }
            final boolean _tmpIsTicketing;
            final int _tmp_4;
            // SQLite has no boolean type. Any nonzero stored value means true, and a NULL reads as
            // false.
            _tmp_4 = cursor.getInt(_cursorIndexOfIsTicketing);
            _tmpIsTicketing = _tmp_4 != 0;
            final UserEntity _tmpOwner;
            // The owner becomes null only if all eight owner columns are null. A single non-null
            // column, such as just a bio, produces a UserEntity with the other fields null or
            // false.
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
                // Inside a present owner, a NULL certified or deleted flag reads as false rather
                // than keeping the owner null.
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
                _tmpOwner = new UserEntity(_tmpUserId, _tmpUsername, _tmpDisplayName, _tmpPhotoUrl, _tmpShareUrl, _tmpCertified, _tmpDeleted, _tmpBio);
            }
            final OnlineHotContentEntity.EventInfo _tmpEventInfo;
            // EventInfo exists if any of its three columns is set. Its datetimes are primitive
            // longs, so a missing one reads as 0 rather than null.
            if (cursor.isNull(_cursorIndexOfCloseDatetime) && cursor.isNull(_cursorIndexOfOpenDatetime) && cursor.isNull(_cursorIndexOfEventInfoWorldRoomSetId)) {
                _tmpEventInfo = null;
            } else {
                final long _tmpCloseDatetime;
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
            // SpaceInfo is built if any one of its six columns is non-null. Once built, tags and
            // room server type must still convert to non-null values, or the read throws.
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
                // Tags are only required when SpaceInfo exists. A row whose space columns are all
                // null never reaches this check.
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
                _tmpSpaceInfo = new OnlineHotContentEntity.SpaceInfo(_tmpDisplayUseLanguage, _tmpRoomId, _tmpTags, _tmpRoomServerType, _tmpUseLanguage, _tmpWorldRoomSetId_1);
            }
            // Argument order must match the entity constructor exactly. Several neighbours are
            // Strings, so a swap would compile without error.
            _item = new OnlineHotContentEntity(_tmpId, _tmpResponseType, _tmpSortNo, _tmpTagMasterId, _tmpBetaFeature, _tmpContentType, _tmpDeeplink, _tmpOriginalImageUrl, _tmpPlayerPhotoUrls, _tmpThumbnailUrl, _tmpTitle, _tmpWebUrl, _tmpPlayerCount, _tmpIsTicketing, _tmpOwner, _tmpEventInfo, _tmpSpaceInfo);
            _result.add(_item);
        }
        return _result;
    }
}
