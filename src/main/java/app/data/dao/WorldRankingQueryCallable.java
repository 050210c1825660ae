/*
 * Turns the rows of a world-ranking query into WorldRankingEntity objects. Each has a segment
 * type, a period type and an optional nested WorldSummaryEntity whose own optional creator is a
 * UserEntity, all flattened into target_world_* columns of a single row. The WorldRankingDaoImpl
 * it holds supplies the database and both converters, and the RoomSQLiteQuery must arrive with its
 * arguments bound. call opens and closes a fresh cursor each time but leaves the query untouched,
 * so the same callable can run more than once over one bound query.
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
import mu.cluster.app.data.db.entity.WorldRankingEntity;
import mu.cluster.app.data.db.entity.WorldRankingPeriodType;
import mu.cluster.app.data.db.entity.WorldRankingSegmentType;
import mu.cluster.app.data.db.entity.WorldSummaryEntity;

public final class WorldRankingQueryCallable implements Callable<List<? extends WorldRankingEntity>> {
    /**
     * Supplies database, segmentTypeConverter and periodTypeConverter, which are read on every
     * call.
     */
    public final WorldRankingDaoImpl dao;
    /**
     * Pooled query whose arguments were bound before this callable was built. It is never changed
     * here.
     */
    public final RoomSQLiteQuery statement;

    public WorldRankingQueryCallable(WorldRankingDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<? extends WorldRankingEntity> call() {
        // Each call opens a new cursor on dao.database, and the finally block closes it even when
        // mapping throws.
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // All eighteen column indexes resolve before the first row. A missing column throws
            // and no row is mapped.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSegmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_type");
            int _cursorIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "period_type");
            int _cursorIndexOfTargetWorldWorldRoomSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_world_room_set_id");
            int _cursorIndexOfTargetWorldName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_name");
            int _cursorIndexOfTargetWorldThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_thumbnail_url");
            int _cursorIndexOfTargetWorldLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_like_count");
            int _cursorIndexOfTargetWorldPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_play_count");
            int _cursorIndexOfTargetWorldEventEntryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_event_entry_count");
            int _cursorIndexOfTargetWorldBetaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_beta_enabled");
            int _cursorIndexOfTargetWorldCreatorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_user_id");
            int _cursorIndexOfTargetWorldCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_username");
            int _cursorIndexOfTargetWorldCreatorDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_display_name");
            int _cursorIndexOfTargetWorldCreatorPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_photo_url");
            int _cursorIndexOfTargetWorldCreatorShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_share_url");
            int _cursorIndexOfTargetWorldCreatorIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_is_certified");
            int _cursorIndexOfTargetWorldCreatorDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_deleted");
            int _cursorIndexOfTargetWorldCreatorBio = CursorUtil.getColumnIndexOrThrow(_cursor, "target_world_creator_bio");
            // Sized from the row count, so a query with no rows returns an empty list.
            final List<WorldRankingEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorldRankingEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final WorldRankingSegmentType _tmpSegmentType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfSegmentType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfSegmentType);
                }
                // The segment is required: if its converter returns null, the call throws
                // IllegalStateException and no list is returned.
                final WorldRankingSegmentType _tmpSegmentType_1 = dao.segmentTypeConverter.to(_tmp);
                if (_tmpSegmentType_1 == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.WorldRankingSegmentType, but it was null.");
                } else {
                    _tmpSegmentType = _tmpSegmentType_1;
                }
                final WorldRankingPeriodType _tmpPeriodType;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPeriodType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPeriodType);
                }
                // The period uses its own converter from the DAO and is just as strict: text that
                // maps to null fails the whole call.
                final WorldRankingPeriodType _tmpPeriodType_1 = dao.periodTypeConverter.to(_tmp_1);
                if (_tmpPeriodType_1 == null) {
                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.WorldRankingPeriodType, but it was null.");
                } else {
                    _tmpPeriodType = _tmpPeriodType_1;
                }
                final WorldSummaryEntity _tmpTargetWorld;
                // The world is null only when all fifteen world and creator columns are NULL. A
                // row with only target_world_name set still produces a WorldSummaryEntity.
                if (_cursor.isNull(_cursorIndexOfTargetWorldWorldRoomSetId) && _cursor.isNull(_cursorIndexOfTargetWorldName) && _cursor.isNull(_cursorIndexOfTargetWorldThumbnailUrl) && _cursor.isNull(_cursorIndexOfTargetWorldLikeCount) && _cursor.isNull(_cursorIndexOfTargetWorldPlayCount) && _cursor.isNull(_cursorIndexOfTargetWorldEventEntryCount) && _cursor.isNull(_cursorIndexOfTargetWorldBetaEnabled) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorUserId) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorUsername) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorDisplayName) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorPhotoUrl) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorShareUrl) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorIsCertified) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorDeleted) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorBio)) {
                    _tmpTargetWorld = null;
                } else {
                    // Each text field keeps NULL as null rather than substituting a value.
                    final String _tmpWorldRoomSetId;
                    if (_cursor.isNull(_cursorIndexOfTargetWorldWorldRoomSetId)) {
                        _tmpWorldRoomSetId = null;
                    } else {
                        _tmpWorldRoomSetId = _cursor.getString(_cursorIndexOfTargetWorldWorldRoomSetId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfTargetWorldName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfTargetWorldName);
                    }
                    final String _tmpThumbnailUrl;
                    if (_cursor.isNull(_cursorIndexOfTargetWorldThumbnailUrl)) {
                        _tmpThumbnailUrl = null;
                    } else {
                        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfTargetWorldThumbnailUrl);
                    }
                    final long _tmpLikeCount;
                    // Counts are read with getLong, so a NULL count in a partly filled world
                    // becomes 0. For example, like_count NULL with a name present gives likeCount
                    // 0.
                    _tmpLikeCount = _cursor.getLong(_cursorIndexOfTargetWorldLikeCount);
                    final long _tmpPlayCount;
                    _tmpPlayCount = _cursor.getLong(_cursorIndexOfTargetWorldPlayCount);
                    final long _tmpEventEntryCount;
                    _tmpEventEntryCount = _cursor.getLong(_cursorIndexOfTargetWorldEventEntryCount);
                    final boolean _tmpBetaEnabled;
                    final int _tmp_2;
                    // beta_enabled is true for any nonzero value. NULL reads as 0 and so as false.
                    _tmp_2 = _cursor.getInt(_cursorIndexOfTargetWorldBetaEnabled);
                    _tmpBetaEnabled = _tmp_2 != 0;
                    final UserEntity _tmpCreator;
                    // This check covers only the eight creator columns. A world whose creator
                    // columns are all NULL gets a null creator, while any single creator value,
                    // even a flag, yields a UserEntity.
                    if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorUserId) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorUsername) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorDisplayName) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorPhotoUrl) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorShareUrl) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorIsCertified) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorDeleted) && _cursor.isNull(_cursorIndexOfTargetWorldCreatorBio)) {
                        _tmpCreator = null;
                    } else {
                        final String _tmpCreatorUserId;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorUserId)) {
                            _tmpCreatorUserId = null;
                        } else {
                            _tmpCreatorUserId = _cursor.getString(_cursorIndexOfTargetWorldCreatorUserId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfTargetWorldCreatorUsername);
                        }
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfTargetWorldCreatorDisplayName);
                        }
                        final String _tmpPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorPhotoUrl)) {
                            _tmpPhotoUrl = null;
                        } else {
                            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfTargetWorldCreatorPhotoUrl);
                        }
                        final String _tmpShareUrl;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorShareUrl)) {
                            _tmpShareUrl = null;
                        } else {
                            _tmpShareUrl = _cursor.getString(_cursorIndexOfTargetWorldCreatorShareUrl);
                        }
                        final boolean _tmpIsCertified;
                        final int _tmp_3;
                        // Flags decode as nonzero-is-true: is_certified 1 gives true, and 0 or
                        // NULL gives false.
                        _tmp_3 = _cursor.getInt(_cursorIndexOfTargetWorldCreatorIsCertified);
                        _tmpIsCertified = _tmp_3 != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfTargetWorldCreatorDeleted);
                        _tmpDeleted = _tmp_4 != 0;
                        final String _tmpBio;
                        if (_cursor.isNull(_cursorIndexOfTargetWorldCreatorBio)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(_cursorIndexOfTargetWorldCreatorBio);
                        }
                        _tmpCreator = new UserEntity(_tmpCreatorUserId, _tmpUsername, _tmpDisplayName, _tmpPhotoUrl, _tmpShareUrl, _tmpIsCertified, _tmpDeleted, _tmpBio);
                    }
                    // WorldSummaryEntity takes the creator last, after the three counts and the
                    // beta flag.
                    _tmpTargetWorld = new WorldSummaryEntity(_tmpWorldRoomSetId, _tmpName, _tmpThumbnailUrl, _tmpLikeCount, _tmpPlayCount, _tmpEventEntryCount, _tmpBetaEnabled, _tmpCreator);
                }
                // The ranking entity nests the world after id, segment and period, and the world
                // may be null.
                _item = new WorldRankingEntity(_tmpId, _tmpSegmentType, _tmpPeriodType, _tmpTargetWorld);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // the query is released only when this callable is collected
    @Override
    public void finalize() {
        statement.release();
    }
}
