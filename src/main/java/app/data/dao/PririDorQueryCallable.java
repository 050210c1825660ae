/*
 * Runs a bound Room query and maps every row into a PririDorEntity. Each entity gets an embedded
 * played world, which in turn holds its creator, both rebuilt from prefixed columns. Column
 * positions are resolved once by name before the loop, then every row is read by index. An
 * embedded object is null only when all of its columns are NULL. The cursor is closed in finally.
 * The bound query is released only in finalize, so call can run more than once against it.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WorldEntity;
import mu.cluster.app.data.db.entity.PririDorEntity;

public final class PririDorQueryCallable implements Callable {
    /**
     * Supplies the database the query runs against.
     */
    public final PririDorDao dao;

    /**
     * Owned by this callable, so it is released in finalize rather than after each call.
     */
    public final RoomSQLiteQuery statement;

    public PririDorQueryCallable(PririDorDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The mapping sits inside the try so the cursor is closed on every path, including when a
        // required column is missing.
        Cursor _cursor = DBUtil.query(dao.__db, statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
            // column, so the query must return all 30 named columns. Resolving the indices once
            // avoids a name lookup per row.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLastEntryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_entry_time");
            int _cursorIndexOfWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_world_room_set_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_description");
            int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_web_url");
            int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_thumbnail_url");
            int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_original_image_url");
            int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_privacy_type");
            int _cursorIndexOfSdkType = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_sdk_type");
            int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_sdk_version");
            int _cursorIndexOfVenueSize = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_venue_size");
            int _cursorIndexOfVenueCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_venue_created_at");
            int _cursorIndexOfVenueUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_venue_updated_at");
            int _cursorIndexOfVenuePublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_venue_published_at");
            int _cursorIndexOfCanEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_can_entry");
            int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_liked");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_like_count");
            int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_play_count");
            int _cursorIndexOfEventEntryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_event_entry_count");
            int _cursorIndexOfAllowEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_allow_event");
            int _cursorIndexOfBetaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_beta_enabled");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_user_id");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_username");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_display_name");
            int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_photo_url");
            int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_share_url");
            int _cursorIndexOfCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_is_certified");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_deleted");
            int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "played_world_creator_bio");
            // The list is sized from the row count; an empty result returns an empty list, not
            // null.
            final List<PririDorEntity> _result = new ArrayList<PririDorEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PririDorEntity _item;
                final int _tmpId;
                // The id and the last entry time are read as primitives, so a NULL in either comes
                // back as 0 rather than null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpLastEntryTime;
                _tmpLastEntryTime = _cursor.getLong(_cursorIndexOfLastEntryTime);
                final WorldEntity _tmpPlayedWorld;
                // The played world is null only when all 28 of its columns, including the 8
                // creator columns, are NULL. For example, a row with only played_world_name set
                // fails this test. It yields a WorldEntity with that name, null for the other
                // strings and the published time, 0 or false for the primitive fields, and a null
                // creator.
                if (_cursor.isNull(_cursorIndexOfWorldRoomSetId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfPrivacyType) && _cursor.isNull(_cursorIndexOfSdkType) && _cursor.isNull(_cursorIndexOfSdkVersion) && _cursor.isNull(_cursorIndexOfVenueSize) && _cursor.isNull(_cursorIndexOfVenueCreatedAt) && _cursor.isNull(_cursorIndexOfVenueUpdatedAt) && _cursor.isNull(_cursorIndexOfVenuePublishedAt) && _cursor.isNull(_cursorIndexOfCanEntry) && _cursor.isNull(_cursorIndexOfLiked) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfPlayCount) && _cursor.isNull(_cursorIndexOfEventEntryCount) && _cursor.isNull(_cursorIndexOfAllowEvent) && _cursor.isNull(_cursorIndexOfBetaEnabled) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfCertified) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfBio)) {
                    _tmpPlayedWorld = null;
                } else {
                    final String _tmpWorldRoomSetId;
                    if (_cursor.isNull(_cursorIndexOfWorldRoomSetId)) {
                        _tmpWorldRoomSetId = null;
                    } else {
                        _tmpWorldRoomSetId = _cursor.getString(_cursorIndexOfWorldRoomSetId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpWebUrl;
                    if (_cursor.isNull(_cursorIndexOfWebUrl)) {
                        _tmpWebUrl = null;
                    } else {
                        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
                    }
                    final String _tmpThumbnailUrl;
                    if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null;
                    } else {
                        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                    }
                    final String _tmpOriginalImageUrl;
                    if (_cursor.isNull(_cursorIndexOfOriginalImageUrl)) {
                        _tmpOriginalImageUrl = null;
                    } else {
                        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                    }
                    final String _tmpPrivacyType;
                    if (_cursor.isNull(_cursorIndexOfPrivacyType)) {
                        _tmpPrivacyType = null;
                    } else {
                        _tmpPrivacyType = _cursor.getString(_cursorIndexOfPrivacyType);
                    }
                    final String _tmpSdkType;
                    if (_cursor.isNull(_cursorIndexOfSdkType)) {
                        _tmpSdkType = null;
                    } else {
                        _tmpSdkType = _cursor.getString(_cursorIndexOfSdkType);
                    }
                    final String _tmpSdkVersion;
                    if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
                        _tmpSdkVersion = null;
                    } else {
                        _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
                    }
                    // Venue size and the created and updated times are primitives, so NULL reads
                    // as 0. Only the published time keeps NULL, as a null Long.
                    final long _tmpVenueSize;
                    _tmpVenueSize = _cursor.getLong(_cursorIndexOfVenueSize);
                    final long _tmpVenueCreatedAt;
                    _tmpVenueCreatedAt = _cursor.getLong(_cursorIndexOfVenueCreatedAt);
                    final long _tmpVenueUpdatedAt;
                    _tmpVenueUpdatedAt = _cursor.getLong(_cursorIndexOfVenueUpdatedAt);
                    final Long _tmpVenuePublishedAt;
                    if (_cursor.isNull(_cursorIndexOfVenuePublishedAt)) {
                        _tmpVenuePublishedAt = null;
                    } else {
                        _tmpVenuePublishedAt = _cursor.getLong(_cursorIndexOfVenuePublishedAt);
                    }
                    // Flags are stored as integers and any nonzero value reads as true, so 2 maps
                    // to true and 0 or NULL to false.
                    final boolean _tmpCanEntry;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfCanEntry);
                    _tmpCanEntry = _tmp != 0;
                    final boolean _tmpLiked;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                    _tmpLiked = _tmp_1 != 0;
                    final long _tmpLikeCount;
                    _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
                    final long _tmpPlayCount;
                    _tmpPlayCount = _cursor.getLong(_cursorIndexOfPlayCount);
                    final long _tmpEventEntryCount;
                    _tmpEventEntryCount = _cursor.getLong(_cursorIndexOfEventEntryCount);
                    final boolean _tmpAllowEvent;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfAllowEvent);
                    _tmpAllowEvent = _tmp_2 != 0;
                    final boolean _tmpBetaEnabled;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfBetaEnabled);
                    _tmpBetaEnabled = _tmp_3 != 0;
                    final UserEntity _tmpCreator;
                    // The creator is null only when all eight creator columns are NULL. A single
                    // set column, even is_certified = 0, is enough to build a UserEntity.
                    if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfPhotoUrl) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfCertified) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfBio)) {
                        _tmpCreator = null;
                    } else {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                        }
                        // The certified and deleted flags use the same nonzero-is-true rule as the
                        // world flags.
                        final boolean _tmpCertified;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfCertified);
                        _tmpCertified = _tmp_4 != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_5 != 0;
                        final String _tmpBio;
                        if (_cursor.isNull(_cursorIndexOfBio)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(_cursorIndexOfBio);
                        }
                        // Arguments are positional and must follow UserEntity's parameter order.
                        _tmpCreator = new UserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpShareUrl,_tmpCertified,_tmpDeleted,_tmpBio);
                    }
                    // Arguments are positional, so swapping two values of the same type, such as
                    // the like and play counts, would still compile but mix the data.
                    _tmpPlayedWorld = new WorldEntity(_tmpWorldRoomSetId,_tmpName,_tmpDescription,_tmpWebUrl,_tmpThumbnailUrl,_tmpOriginalImageUrl,_tmpPrivacyType,_tmpSdkType,_tmpSdkVersion,_tmpVenueSize,_tmpVenueCreatedAt,_tmpVenueUpdatedAt,_tmpVenuePublishedAt,_tmpCanEntry,_tmpLiked,_tmpLikeCount,_tmpPlayCount,_tmpEventEntryCount,_tmpAllowEvent,_tmpBetaEnabled,_tmpCreator);
                }
                // Each row yields one entity, appended in cursor order, which follows the query's
                // ORDER BY when it has one.
                _item = new PririDorEntity(_tmpId,_tmpLastEntryTime,_tmpPlayedWorld);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the query to Room's shared pool only when the garbage collector finalizes this
     * callable. The query therefore stays bound and reusable for as long as the callable is
     * reachable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
