/*
 * Maps each page of cursor rows into WorldRankingEntity objects. LimitOffsetPagingSource runs the
 * query with limit and offset and invalidates when the given tables change; this class only maps
 * the rows. Each row has two enum columns, converted through the owning DAO's segmentTypeConverter
 * and periodTypeConverter. It also has a flattened world summary under target_world_ columns,
 * which in turn embeds a creator under target_world_creator_ columns. Each embedded object is
 * rebuilt only when at least one of its columns is non-NULL.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WorldRankingEntity;
import mu.cluster.app.data.db.entity.WorldRankingPeriodType;
import mu.cluster.app.data.db.entity.WorldRankingSegmentType;
import mu.cluster.app.data.db.entity.WorldSummaryEntity;

/**
 * Paging source that converts the query rows into {@link WorldRankingEntity} items.
 */
public final class WorldRankingRowMapper extends LimitOffsetPagingSource<WorldRankingEntity> {
  /**
   * Owning DAO, read here only for its two type converters.
   */
  public final WorldRankingDaoImpl this$0;

  public WorldRankingRowMapper(final WorldRankingDaoImpl arg0, final RoomSQLiteQuery arg1,
      final RoomDatabase arg2, final String... arg3) {
    // The query, database and table names go to the base class, which runs the paged queries and
    // watches those tables.
    super(arg1, arg2, arg3);
    this.this$0 = arg0;
  }

  @Override
  public ArrayList<WorldRankingEntity> convertRows(final Cursor cursor) {
    // Indexes are resolved by name for every page; all eighteen columns must be present, or the
    // lookup throws.
    final int cursorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int cursorSegmentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "segment_type");
    final int cursorPeriodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "period_type");
    final int cursorTargetWorldRoomSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
        "target_world_world_room_set_id");
    final int cursorTargetWorldNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_name");
    final int cursorTargetWorldThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
        "target_world_thumbnail_url");
    final int cursorTargetWorldLikeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_like_count");
    final int cursorTargetWorldPlayCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_play_count");
    final int cursorTargetWorldEventEntryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_event_entry_count");
    final int cursorTargetWorldBetaEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_beta_enabled");
    final int cursorTargetWorldCreatorUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_user_id");
    final int cursorTargetWorldCreatorUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_username");
    final int cursorTargetWorldCreatorDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_display_name");
    final int cursorTargetWorldCreatorPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_photo_url");
    final int cursorTargetWorldCreatorShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_share_url");
    final int cursorTargetWorldCreatorIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_is_certified");
    final int cursorTargetWorldCreatorDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_deleted");
    final int cursorTargetWorldCreatorBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_world_creator_bio");
    // Sized to the rows in this page; an empty page gives an empty list.
    final ArrayList<WorldRankingEntity> result = new ArrayList<WorldRankingEntity>(
        cursor.getCount());
    while (cursor.moveToNext()) {
      // getInt turns a NULL id into 0.
      final int tmpId = cursor.getInt(cursorIdIndex);
      final WorldRankingSegmentType tmpSegmentType;
      final String tmpSegmentType2;
      if (cursor.isNull(cursorSegmentTypeIndex)) {
        tmpSegmentType2 = null;
      } else {
        tmpSegmentType2 = cursor.getString(cursorSegmentTypeIndex);
      }
      // A NULL segment_type reaches the converter as null; a null result aborts the whole page
      // with IllegalStateException.
      tmpSegmentType = this.this$0.segmentTypeConverter.to(tmpSegmentType2);
      if (tmpSegmentType == null) {
        throw new IllegalStateException(
            "Expected non-null mu.cluster.app.data.db.entity.WorldRankingSegmentType, but it was null.");
      }
      final WorldRankingPeriodType tmpPeriodType;
      final String tmpPeriodType2;
      if (cursor.isNull(cursorPeriodTypeIndex)) {
        tmpPeriodType2 = null;
      } else {
        tmpPeriodType2 = cursor.getString(cursorPeriodTypeIndex);
      }
      // Same rule for the period type: a null from periodTypeConverter fails the page.
      tmpPeriodType = this.this$0.periodTypeConverter.to(tmpPeriodType2);
      if (tmpPeriodType == null) {
        throw new IllegalStateException(
            "Expected non-null mu.cluster.app.data.db.entity.WorldRankingPeriodType, but it was null.");
      }
      final WorldSummaryEntity tmpTargetWorld;
      // The world check covers all fifteen world and creator columns. A row whose only non-NULL
      // value is a creator column therefore still builds a world, with null strings, zero counts
      // and a false beta flag.
      if (!(cursor.isNull(cursorTargetWorldRoomSetIdIndex) && cursor.isNull(cursorTargetWorldNameIndex) && cursor.isNull(cursorTargetWorldThumbnailUrlIndex) && cursor.isNull(cursorTargetWorldLikeCountIndex) && cursor.isNull(cursorTargetWorldPlayCountIndex) && cursor.isNull(cursorTargetWorldEventEntryCountIndex) && cursor.isNull(cursorTargetWorldBetaEnabledIndex) && cursor.isNull(cursorTargetWorldCreatorUserIdIndex) && cursor.isNull(cursorTargetWorldCreatorUsernameIndex) && cursor.isNull(cursorTargetWorldCreatorDisplayNameIndex) && cursor.isNull(cursorTargetWorldCreatorPhotoUrlIndex) && cursor.isNull(cursorTargetWorldCreatorShareUrlIndex) && cursor.isNull(cursorTargetWorldCreatorIsCertifiedIndex) && cursor.isNull(cursorTargetWorldCreatorDeletedIndex) && cursor.isNull(cursorTargetWorldCreatorBioIndex))) {
        final String tmpRoomSetId;
        if (cursor.isNull(cursorTargetWorldRoomSetIdIndex)) {
          tmpRoomSetId = null;
        } else {
          tmpRoomSetId = cursor.getString(cursorTargetWorldRoomSetIdIndex);
        }
        final String tmpName;
        if (cursor.isNull(cursorTargetWorldNameIndex)) {
          tmpName = null;
        } else {
          tmpName = cursor.getString(cursorTargetWorldNameIndex);
        }
        final String tmpThumbnailUrl;
        if (cursor.isNull(cursorTargetWorldThumbnailUrlIndex)) {
          tmpThumbnailUrl = null;
        } else {
          tmpThumbnailUrl = cursor.getString(cursorTargetWorldThumbnailUrlIndex);
        }
        final long tmpLikeCount;
        // Counts use getLong, so NULL becomes 0 and large counts keep their full 64-bit range.
        tmpLikeCount = cursor.getLong(cursorTargetWorldLikeCountIndex);
        final long tmpPlayCount;
        tmpPlayCount = cursor.getLong(cursorTargetWorldPlayCountIndex);
        final long tmpEventEntryCount;
        tmpEventEntryCount = cursor.getLong(cursorTargetWorldEventEntryCountIndex);
        final boolean tmpBetaEnabled;
        final int cursorTargetWorldBetaEnabledIndex_1 = cursorTargetWorldBetaEnabledIndex;
        final int value = cursor.getInt(cursorTargetWorldBetaEnabledIndex_1);
        // Any non-zero stored value means true; NULL reads as 0 and so false.
        tmpBetaEnabled = value != 0;
        final UserEntity tmpCreator;
        // The creator check looks only at its own eight columns, so a world can have a null
        // creator. For example, a row with the name set but every creator column NULL gives a
        // world with no creator.
        if (!(cursor.isNull(cursorTargetWorldCreatorUserIdIndex) && cursor.isNull(cursorTargetWorldCreatorUsernameIndex) && cursor.isNull(cursorTargetWorldCreatorDisplayNameIndex) && cursor.isNull(cursorTargetWorldCreatorPhotoUrlIndex) && cursor.isNull(cursorTargetWorldCreatorShareUrlIndex) && cursor.isNull(cursorTargetWorldCreatorIsCertifiedIndex) && cursor.isNull(cursorTargetWorldCreatorDeletedIndex) && cursor.isNull(cursorTargetWorldCreatorBioIndex))) {
          final String tmpUserId;
          if (cursor.isNull(cursorTargetWorldCreatorUserIdIndex)) {
            tmpUserId = null;
          } else {
            tmpUserId = cursor.getString(cursorTargetWorldCreatorUserIdIndex);
          }
          final String tmpUsername;
          if (cursor.isNull(cursorTargetWorldCreatorUsernameIndex)) {
            tmpUsername = null;
          } else {
            tmpUsername = cursor.getString(cursorTargetWorldCreatorUsernameIndex);
          }
          final String tmpDisplayName;
          if (cursor.isNull(cursorTargetWorldCreatorDisplayNameIndex)) {
            tmpDisplayName = null;
          } else {
            tmpDisplayName = cursor.getString(cursorTargetWorldCreatorDisplayNameIndex);
          }
          final String tmpPhotoUrl;
          if (cursor.isNull(cursorTargetWorldCreatorPhotoUrlIndex)) {
            tmpPhotoUrl = null;
          } else {
            tmpPhotoUrl = cursor.getString(cursorTargetWorldCreatorPhotoUrlIndex);
          }
          final String tmpShareUrl;
          if (cursor.isNull(cursorTargetWorldCreatorShareUrlIndex)) {
            tmpShareUrl = null;
          } else {
            tmpShareUrl = cursor.getString(cursorTargetWorldCreatorShareUrlIndex);
          }
          final boolean tmpIsCertified;
          final int cursorTargetWorldCreatorIsCertifiedIndex_1 = cursorTargetWorldCreatorIsCertifiedIndex;
          final int value_1 = cursor.getInt(cursorTargetWorldCreatorIsCertifiedIndex_1);
          // Same int-to-boolean rule as beta_enabled: non-zero is true, and NULL or 0 is false.
          tmpIsCertified = value_1 != 0;
          final boolean tmpDeleted;
          final int cursorTargetWorldCreatorDeletedIndex_1 = cursorTargetWorldCreatorDeletedIndex;
          final int value_2 = cursor.getInt(cursorTargetWorldCreatorDeletedIndex_1);
          tmpDeleted = value_2 != 0;
          final String tmpBio;
          if (cursor.isNull(cursorTargetWorldCreatorBioIndex)) {
            tmpBio = null;
          } else {
            tmpBio = cursor.getString(cursorTargetWorldCreatorBioIndex);
          }
          // Built even when most fields are NULL, since at least one creator column held a value.
          tmpCreator = new UserEntity(tmpUserId, tmpUsername, tmpDisplayName, tmpPhotoUrl, tmpShareUrl, tmpIsCertified, tmpDeleted, tmpBio);
        } else {
          tmpCreator = null;
        }
        // The creator comes last, after the beta flag, in the world summary's arguments.
        tmpTargetWorld = new WorldSummaryEntity(tmpRoomSetId, tmpName, tmpThumbnailUrl, tmpLikeCount, tmpPlayCount, tmpEventEntryCount, tmpBetaEnabled, tmpCreator);
      } else {
        // Reached only when all fifteen world and creator columns are NULL.
        tmpTargetWorld = null;
      }
      // Each cursor row adds exactly one entity, so the list size equals the page's row count.
      result.add(new WorldRankingEntity(tmpId, tmpSegmentType, tmpPeriodType, tmpTargetWorld));
    }
    return result;
  }
}
