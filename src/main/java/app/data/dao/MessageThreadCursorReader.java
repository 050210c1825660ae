/*
 * Turns each page of message-thread query rows into MessageThreadEntity objects for Room's
 * limit/offset paging. convertRows looks up every column index once. It then walks the cursor row
 * by row and builds the nested parts before the thread itself: the target user, then the latest
 * message with its optional bodies and their users. Nested objects are left null when all of their
 * columns are NULL. Enum columns go through converters held by the DAO passed to the constructor.
 * A missing column, a null thread type, or a null room server type on a present invitation throws,
 * so the page fails instead of returning a partial list.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;

import mu.cluster.app.data.db.entity.EventStatus;
import mu.cluster.app.data.db.entity.InvitationMessageBodyEntity;
import mu.cluster.app.data.db.entity.MessageEntity;
import mu.cluster.app.data.db.entity.MessageThreadEntity;
import mu.cluster.app.data.db.entity.MessageThreadType;
import mu.cluster.app.data.db.entity.RoomEntryUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.TextMessageBodyEntity;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WrsDetailUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.WrsEntryUrlMessageBodyEntity;

/**
 * Only the row mapping is supplied here; running the paged query and reacting to table changes are
 * left to the LimitOffsetPagingSource base class.
 */
public final class MessageThreadCursorReader extends LimitOffsetPagingSource<MessageThreadEntity> {
  // Owning DAO; supplies the type converters used while reading rows.
  public final MessageThreadDaoImpl converters;

  /**
   * The query must project the flat, prefixed column names that convertRows looks up. tableNames
   * go to the base class, which watches those tables and invalidates the source when they change.
   * A table the query reads but that is left out of this list will not refresh loaded pages.
   */
  public MessageThreadCursorReader(MessageThreadDaoImpl converters,
      RoomSQLiteQuery query, RoomDatabase sql, final String... tableNames) {
    // Java requires the base-class call first. The converters field is only read inside
    // convertRows, which runs after construction has finished.
    super(query, sql, tableNames);

    // Kept so convertRows can reach the three enum converters it uses: thread type, event status
    // and room server type.
    this.converters = converters;
  }

  /**
   * Called by the base class with the cursor for one loaded page. The cursor must still sit before
   * its first row, because the loop only advances with moveToNext and would otherwise skip rows.
   * Returns one entity per row in cursor order, or an empty list for an empty cursor. This method
   * never closes the cursor.
   */
  @Override
  public final ArrayList<MessageThreadEntity> convertRows(final Cursor cursor) {
    // All 82 indexes are resolved once per page rather than once per row. Each lookup throws if
    // the query does not project that exact name, so renaming a column in the query or the entity
    // breaks every page here, before any row is read.
    final int threadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
    final int isMuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_mute");
    final int isUnreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_unread");
    final int isThreadEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_thread_enabled");
    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int subTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
    final int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
    final int isCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_certified");
    final int threadTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thread_type");
    // The target_user prefix carries the eight user columns. The same eight names appear again
    // under each body prefix that embeds a user.
    final int targetUserUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
    final int targetUserUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
    final int targetUserDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
    final int targetUserPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
    final int targetUserShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
    final int targetUserIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
    final int targetUserDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
    final int targetUserBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");
    // The latest_message columns hold the message's own seven fields first. After them come the
    // text, world-room-set detail, world-room-set entry, room entry and invitation body groups,
    // each with its own longer prefix.
    final int latestMessageMessageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_message_id");
    final int latestMessageThreadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_thread_id");
    final int latestMessageMsgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type");
    final int latestMessageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_name");
    final int latestMessageIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_icon_url");
    final int latestMessageSentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_sent_at");
    final int latestMessageUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_user_id");
    final int latestMessageTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_text_text");
    // The detail group has nine fields of its own plus the eight user columns, which makes 17
    // columns in its all-NULL test below.
    final int wrsDetailWorldRoomSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
    final int wrsDetailDeeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
    final int wrsDetailThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
    final int wrsDetailTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_title");
    final int wrsDetailWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
    final int wrsDetailOpenDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
    final int wrsDetailCloseDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
    final int wrsDetailEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
    final int wrsDetailWorldRoomSetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");
    final int wrsDetailUserUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
    final int wrsDetailUserUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
    final int wrsDetailUserDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
    final int wrsDetailUserPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
    final int wrsDetailUserShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
    final int wrsDetailUserIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
    final int wrsDetailUserDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
    final int wrsDetailUserBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");
    // The entry group matches the detail group plus a join_deeplink column, for 18 columns in all.
    final int wrsEntryWorldRoomSetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
    final int wrsEntryDeeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
    final int wrsEntryJoinDeeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
    final int wrsEntryThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
    final int wrsEntryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_title");
    final int wrsEntryWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
    final int wrsEntryOpenDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
    final int wrsEntryCloseDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
    final int wrsEntryEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
    final int wrsEntryWorldRoomSetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");
    final int wrsEntryUserUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
    final int wrsEntryUserUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
    final int wrsEntryUserDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
    final int wrsEntryUserPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
    final int wrsEntryUserShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
    final int wrsEntryUserIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
    final int wrsEntryUserDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
    final int wrsEntryUserBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");
    // The room entry group adds expire_at, expire_duration_in_minute and is_home_craft to the
    // entry fields, for 21 columns with its user.
    final int roomEntryRoomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_room_id");
    final int roomEntryDeeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_deeplink");
    final int roomEntryJoinDeeplinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
    final int roomEntryThumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
    final int roomEntryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_title");
    final int roomEntryWebUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_web_url");
    final int roomEntryOpenDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
    final int roomEntryCloseDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
    final int roomEntryEventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_event_status");
    final int roomEntryWorldRoomSetTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
    final int roomEntryExpireAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_at");
    final int roomEntryExpireDurationInMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
    final int roomEntryIsHomeCraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");
    final int roomEntryUserUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
    final int roomEntryUserUsernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_username");
    final int roomEntryUserDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
    final int roomEntryUserPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
    final int roomEntryUserShareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
    final int roomEntryUserIsCertifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
    final int roomEntryUserDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
    final int roomEntryUserBioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_bio");
    // The invitation body rests on this single column, so whether it is NULL alone decides whether
    // an invitation is built.
    final int invitationRoomServerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_invitation_room_server_type");

    // Presized to the page's row count, so appending every row never has to grow the backing
    // array.
    final ArrayList<MessageThreadEntity> values = new ArrayList<>(cursor.getCount());

    // Every row gives exactly one thread, and there is no filtering or merging. Two rows with the
    // same thread_id therefore give two separate entities.
    while (cursor.moveToNext()) {
      final String _tmpThreadId;
      // Nullable text columns all follow this pattern: check isNull first, so a SQL NULL is mapped
      // to Java null on purpose before getString is used.
      if (cursor.isNull(threadIdIndex)) {
        _tmpThreadId = null;
      } else {
        _tmpThreadId = cursor.getString(threadIdIndex);
      }
      final boolean _tmpIsMute;
      final int _tmpIsMuteRaw;
      // Flags are stored as integers and decoded as "not zero". For example, 1 gives true, 0 gives
      // false, and 2 also gives true. These flag columns have no null branch, so a NULL is not
      // carried through as a null value.
      _tmpIsMuteRaw = cursor.getInt(isMuteIndex);
      _tmpIsMute = _tmpIsMuteRaw != 0;
      final boolean _tmpIsUnread;
      final int _tmpIsUnreadRaw;
      _tmpIsUnreadRaw = cursor.getInt(isUnreadIndex);
      _tmpIsUnread = _tmpIsUnreadRaw != 0;
      final boolean _tmpIsThreadEnabled;
      final int _tmpIsThreadEnabledRaw;
      _tmpIsThreadEnabledRaw = cursor.getInt(isThreadEnabledIndex);
      _tmpIsThreadEnabled = _tmpIsThreadEnabledRaw != 0;
      final String _tmpTitle;
      if (cursor.isNull(titleIndex)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(titleIndex);
      }
      final String _tmpSubTitle;
      if (cursor.isNull(subTitleIndex)) {
        _tmpSubTitle = null;
      } else {
        _tmpSubTitle = cursor.getString(subTitleIndex);
      }
      final String _tmpIconUrl;
      if (cursor.isNull(iconUrlIndex)) {
        _tmpIconUrl = null;
      } else {
        _tmpIconUrl = cursor.getString(iconUrlIndex);
      }
      final boolean _tmpIsCertified;
      final int _tmpIsCertifiedRaw;
      _tmpIsCertifiedRaw = cursor.getInt(isCertifiedIndex);
      _tmpIsCertified = _tmpIsCertifiedRaw != 0;
      // The thread type is read as raw text and only then mapped to the enum, so the stored form
      // is whatever the converter understands.
      final MessageThreadType _tmpThreadType;
      final String _tmpThreadTypeRaw;
      if (cursor.isNull(threadTypeIndex)) {
        _tmpThreadTypeRaw = null;
      } else {
        _tmpThreadTypeRaw = cursor.getString(threadTypeIndex);
      }
      // The thread type is mandatory. If the converter returns null for the raw text, including
      // for a NULL column, the exception aborts the whole page and not just this row.
      _tmpThreadType = this.converters.messageThreadTypeConverter.to(_tmpThreadTypeRaw);
      if (_tmpThreadType == null) {
        throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");
      }
      // An embedded object is null only when all of its columns are null.
      final UserEntity _tmpTargetUser;
      // For example, if every target_user column is NULL, the thread has no target user. If only
      // target_user_bio is set, the row still yields a UserEntity whose other text fields are
      // null.
      if (cursor.isNull(targetUserUserIdIndex) && cursor.isNull(targetUserUsernameIndex) && cursor.isNull(targetUserDisplayNameIndex) && cursor.isNull(targetUserPhotoUrlIndex) && cursor.isNull(targetUserShareUrlIndex) && cursor.isNull(targetUserIsCertifiedIndex) && cursor.isNull(targetUserDeletedIndex) && cursor.isNull(targetUserBioIndex)) {
        _tmpTargetUser = null;
      } else {
        final String _tmpTargetUserId;
        if (cursor.isNull(targetUserUserIdIndex)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = cursor.getString(targetUserUserIdIndex);
        }
        final String _tmpTargetUsername;
        if (cursor.isNull(targetUserUsernameIndex)) {
          _tmpTargetUsername = null;
        } else {
          _tmpTargetUsername = cursor.getString(targetUserUsernameIndex);
        }
        final String _tmpTargetDisplayName;
        if (cursor.isNull(targetUserDisplayNameIndex)) {
          _tmpTargetDisplayName = null;
        } else {
          _tmpTargetDisplayName = cursor.getString(targetUserDisplayNameIndex);
        }
        final String _tmpTargetPhotoUrl;
        if (cursor.isNull(targetUserPhotoUrlIndex)) {
          _tmpTargetPhotoUrl = null;
        } else {
          _tmpTargetPhotoUrl = cursor.getString(targetUserPhotoUrlIndex);
        }
        final String _tmpTargetShareUrl;
        if (cursor.isNull(targetUserShareUrlIndex)) {
          _tmpTargetShareUrl = null;
        } else {
          _tmpTargetShareUrl = cursor.getString(targetUserShareUrlIndex);
        }
        final boolean _tmpTargetIsCertified;
        final int _tmpTargetIsCertifiedRaw;
        // Inside a present user, the certified and deleted flags are decoded as "not zero" like
        // the thread flags, with no null branch of their own.
        _tmpTargetIsCertifiedRaw = cursor.getInt(targetUserIsCertifiedIndex);
        _tmpTargetIsCertified = _tmpTargetIsCertifiedRaw != 0;
        final boolean _tmpTargetDeleted;
        final int _tmpTargetDeletedRaw;
        _tmpTargetDeletedRaw = cursor.getInt(targetUserDeletedIndex);
        _tmpTargetDeleted = _tmpTargetDeletedRaw != 0;
        final String _tmpTargetBio;
        if (cursor.isNull(targetUserBioIndex)) {
          _tmpTargetBio = null;
        } else {
          _tmpTargetBio = cursor.getString(targetUserBioIndex);
        }
        // Arguments follow the UserEntity constructor: id, username, display name, photo URL,
        // share URL, certified, deleted, bio. All four possible users in a row are built this way,
        // each from its own prefix.
        _tmpTargetUser = new UserEntity(_tmpTargetUserId,_tmpTargetUsername,_tmpTargetDisplayName,_tmpTargetPhotoUrl,_tmpTargetShareUrl,_tmpTargetIsCertified,_tmpTargetDeleted,_tmpTargetBio);
      }
      final MessageEntity _tmpLatestMessage;
      // The latest message is null only when all 65 of its columns are NULL, counting every body
      // group and their users. One non-null column anywhere in the message or in any body is
      // enough to create a MessageEntity.
      if (cursor.isNull(latestMessageMessageIdIndex) && cursor.isNull(latestMessageThreadIdIndex) && cursor.isNull(latestMessageMsgTypeIndex) && cursor.isNull(latestMessageNameIndex) && cursor.isNull(latestMessageIconUrlIndex) && cursor.isNull(latestMessageSentAtIndex) && cursor.isNull(latestMessageUserIdIndex) && cursor.isNull(latestMessageTextIndex) && cursor.isNull(wrsDetailWorldRoomSetIdIndex) && cursor.isNull(wrsDetailDeeplinkIndex) && cursor.isNull(wrsDetailThumbnailUrlIndex) && cursor.isNull(wrsDetailTitleIndex) && cursor.isNull(wrsDetailWebUrlIndex) && cursor.isNull(wrsDetailOpenDatetimeIndex) && cursor.isNull(wrsDetailCloseDatetimeIndex) && cursor.isNull(wrsDetailEventStatusIndex) && cursor.isNull(wrsDetailWorldRoomSetTypeIndex) && cursor.isNull(wrsDetailUserUserIdIndex) && cursor.isNull(wrsDetailUserUsernameIndex) && cursor.isNull(wrsDetailUserDisplayNameIndex) && cursor.isNull(wrsDetailUserPhotoUrlIndex) && cursor.isNull(wrsDetailUserShareUrlIndex) && cursor.isNull(wrsDetailUserIsCertifiedIndex) && cursor.isNull(wrsDetailUserDeletedIndex) && cursor.isNull(wrsDetailUserBioIndex) && cursor.isNull(wrsEntryWorldRoomSetIdIndex) && cursor.isNull(wrsEntryDeeplinkIndex) && cursor.isNull(wrsEntryJoinDeeplinkIndex) && cursor.isNull(wrsEntryThumbnailUrlIndex) && cursor.isNull(wrsEntryTitleIndex) && cursor.isNull(wrsEntryWebUrlIndex) && cursor.isNull(wrsEntryOpenDatetimeIndex) && cursor.isNull(wrsEntryCloseDatetimeIndex) && cursor.isNull(wrsEntryEventStatusIndex) && cursor.isNull(wrsEntryWorldRoomSetTypeIndex) && cursor.isNull(wrsEntryUserUserIdIndex) && cursor.isNull(wrsEntryUserUsernameIndex) && cursor.isNull(wrsEntryUserDisplayNameIndex) && cursor.isNull(wrsEntryUserPhotoUrlIndex) && cursor.isNull(wrsEntryUserShareUrlIndex) && cursor.isNull(wrsEntryUserIsCertifiedIndex) && cursor.isNull(wrsEntryUserDeletedIndex) && cursor.isNull(wrsEntryUserBioIndex) && cursor.isNull(roomEntryRoomIdIndex) && cursor.isNull(roomEntryDeeplinkIndex) && cursor.isNull(roomEntryJoinDeeplinkIndex) && cursor.isNull(roomEntryThumbnailUrlIndex) && cursor.isNull(roomEntryTitleIndex) && cursor.isNull(roomEntryWebUrlIndex) && cursor.isNull(roomEntryOpenDatetimeIndex) && cursor.isNull(roomEntryCloseDatetimeIndex) && cursor.isNull(roomEntryEventStatusIndex) && cursor.isNull(roomEntryWorldRoomSetTypeIndex) && cursor.isNull(roomEntryExpireAtIndex) && cursor.isNull(roomEntryExpireDurationInMinuteIndex) && cursor.isNull(roomEntryIsHomeCraftIndex) && cursor.isNull(roomEntryUserUserIdIndex) && cursor.isNull(roomEntryUserUsernameIndex) && cursor.isNull(roomEntryUserDisplayNameIndex) && cursor.isNull(roomEntryUserPhotoUrlIndex) && cursor.isNull(roomEntryUserShareUrlIndex) && cursor.isNull(roomEntryUserIsCertifiedIndex) && cursor.isNull(roomEntryUserDeletedIndex) && cursor.isNull(roomEntryUserBioIndex) && cursor.isNull(invitationRoomServerTypeIndex)) {
        _tmpLatestMessage = null;
      } else {
        final long _tmpMessageId;
        // The message id and sent_at are read as primitive longs with no null branch, unlike the
        // other message fields. The entity therefore always receives a number for them.
        _tmpMessageId = cursor.getLong(latestMessageMessageIdIndex);
        final String _tmpThreadId_1;
        if (cursor.isNull(latestMessageThreadIdIndex)) {
          _tmpThreadId_1 = null;
        } else {
          _tmpThreadId_1 = cursor.getString(latestMessageThreadIdIndex);
        }
        // msg_type stays a raw string, and this method never uses it to pick a body. Each body
        // below is decided only by its own columns, so more than one body can be non-null for the
        // same message.
        final String _tmpMsgType;
        if (cursor.isNull(latestMessageMsgTypeIndex)) {
          _tmpMsgType = null;
        } else {
          _tmpMsgType = cursor.getString(latestMessageMsgTypeIndex);
        }
        final String _tmpName;
        if (cursor.isNull(latestMessageNameIndex)) {
          _tmpName = null;
        } else {
          _tmpName = cursor.getString(latestMessageNameIndex);
        }
        final String _tmpIconUrl_1;
        if (cursor.isNull(latestMessageIconUrlIndex)) {
          _tmpIconUrl_1 = null;
        } else {
          _tmpIconUrl_1 = cursor.getString(latestMessageIconUrlIndex);
        }
        final long _tmpSentAt;
        _tmpSentAt = cursor.getLong(latestMessageSentAtIndex);
        final String _tmpUserId;
        if (cursor.isNull(latestMessageUserIdIndex)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = cursor.getString(latestMessageUserIdIndex);
        }
        final TextMessageBodyEntity _tmpTextMessageBody;
        // The text body exists exactly when the text column is non-null. A NULL text gives no body
        // at all, rather than a body holding null.
        if (!(cursor.isNull(latestMessageTextIndex))) {
          final String _tmpText;
          if (cursor.isNull(latestMessageTextIndex)) {
            _tmpText = null;
          } else {
            _tmpText = cursor.getString(latestMessageTextIndex);
          }
          _tmpTextMessageBody = new TextMessageBodyEntity(_tmpText);
        } else  {
          _tmpTextMessageBody = null;
        }
        final WrsDetailUrlMessageBodyEntity _tmpWrsDetailUrlMessageBody;
        // The detail body is null only when all 17 of its columns, its nested user included, are
        // NULL. For example, a set user_bio with everything else NULL still yields a body whose
        // ids, links and dates are null and whose user holds only a bio.
        if (cursor.isNull(wrsDetailWorldRoomSetIdIndex) && cursor.isNull(wrsDetailDeeplinkIndex) && cursor.isNull(wrsDetailThumbnailUrlIndex) && cursor.isNull(wrsDetailTitleIndex) && cursor.isNull(wrsDetailWebUrlIndex) && cursor.isNull(wrsDetailOpenDatetimeIndex) && cursor.isNull(wrsDetailCloseDatetimeIndex) && cursor.isNull(wrsDetailEventStatusIndex) && cursor.isNull(wrsDetailWorldRoomSetTypeIndex) && cursor.isNull(wrsDetailUserUserIdIndex) && cursor.isNull(wrsDetailUserUsernameIndex) && cursor.isNull(wrsDetailUserDisplayNameIndex) && cursor.isNull(wrsDetailUserPhotoUrlIndex) && cursor.isNull(wrsDetailUserShareUrlIndex) && cursor.isNull(wrsDetailUserIsCertifiedIndex) && cursor.isNull(wrsDetailUserDeletedIndex) && cursor.isNull(wrsDetailUserBioIndex)) {
          _tmpWrsDetailUrlMessageBody = null;
        } else {
          final String _tmpWorldRoomSetId;
          if (cursor.isNull(wrsDetailWorldRoomSetIdIndex)) {
            _tmpWorldRoomSetId = null;
          } else {
            _tmpWorldRoomSetId = cursor.getString(wrsDetailWorldRoomSetIdIndex);
          }
          final String _tmpDeeplink;
          if (cursor.isNull(wrsDetailDeeplinkIndex)) {
            _tmpDeeplink = null;
          } else {
            _tmpDeeplink = cursor.getString(wrsDetailDeeplinkIndex);
          }
          // Body text fields such as links, thumbnails and titles are passed through as stored,
          // with no format check.
          final String _tmpThumbnailUrl;
          if (cursor.isNull(wrsDetailThumbnailUrlIndex)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = cursor.getString(wrsDetailThumbnailUrlIndex);
          }
          final String _tmpTitle_1;
          if (cursor.isNull(wrsDetailTitleIndex)) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = cursor.getString(wrsDetailTitleIndex);
          }
          final String _tmpWebUrl;
          if (cursor.isNull(wrsDetailWebUrlIndex)) {
            _tmpWebUrl = null;
          } else {
            _tmpWebUrl = cursor.getString(wrsDetailWebUrlIndex);
          }
          // Dates are read into a boxed Long, so a NULL column stays null instead of becoming 0.
          // Open and close times are passed on as stored, with no check on their range or order.
          final Long _tmpOpenDatetime;
          if (cursor.isNull(wrsDetailOpenDatetimeIndex)) {
            _tmpOpenDatetime = null;
          } else {
            _tmpOpenDatetime = cursor.getLong(wrsDetailOpenDatetimeIndex);
          }
          final Long _tmpCloseDatetime;
          if (cursor.isNull(wrsDetailCloseDatetimeIndex)) {
            _tmpCloseDatetime = null;
          } else {
            _tmpCloseDatetime = cursor.getLong(wrsDetailCloseDatetimeIndex);
          }
          final EventStatus _tmpEventStatus;
          final String _tmpEventStatusRaw;
          if (cursor.isNull(wrsDetailEventStatusIndex)) {
            _tmpEventStatusRaw = null;
          } else {
            _tmpEventStatusRaw = cursor.getString(wrsDetailEventStatusIndex);
          }
          // Unlike the thread type, the event status result is not checked here. Whatever the
          // converter returns for the raw text, including a null result, goes straight into the
          // body.
          _tmpEventStatus = this.converters.eventStatusConverter.to(_tmpEventStatusRaw);
          final String _tmpWorldRoomSetType;
          if (cursor.isNull(wrsDetailWorldRoomSetTypeIndex)) {
            _tmpWorldRoomSetType = null;
          } else {
            _tmpWorldRoomSetType = cursor.getString(wrsDetailWorldRoomSetTypeIndex);
          }
          final UserEntity _tmpUser;
          // Same all-NULL rule as the target user, applied to the eight detail-prefixed user
          // columns. A present detail body can still carry a null user.
          if (cursor.isNull(wrsDetailUserUserIdIndex) && cursor.isNull(wrsDetailUserUsernameIndex) && cursor.isNull(wrsDetailUserDisplayNameIndex) && cursor.isNull(wrsDetailUserPhotoUrlIndex) && cursor.isNull(wrsDetailUserShareUrlIndex) && cursor.isNull(wrsDetailUserIsCertifiedIndex) && cursor.isNull(wrsDetailUserDeletedIndex) && cursor.isNull(wrsDetailUserBioIndex)) {
            _tmpUser = null;
          } else {
            final String _tmpDetailUserId;
            if (cursor.isNull(wrsDetailUserUserIdIndex)) {
              _tmpDetailUserId = null;
            } else {
              _tmpDetailUserId = cursor.getString(wrsDetailUserUserIdIndex);
            }
            final String _tmpDetailUsername;
            if (cursor.isNull(wrsDetailUserUsernameIndex)) {
              _tmpDetailUsername = null;
            } else {
              _tmpDetailUsername = cursor.getString(wrsDetailUserUsernameIndex);
            }
            final String _tmpDetailDisplayName;
            if (cursor.isNull(wrsDetailUserDisplayNameIndex)) {
              _tmpDetailDisplayName = null;
            } else {
              _tmpDetailDisplayName = cursor.getString(wrsDetailUserDisplayNameIndex);
            }
            final String _tmpDetailPhotoUrl;
            if (cursor.isNull(wrsDetailUserPhotoUrlIndex)) {
              _tmpDetailPhotoUrl = null;
            } else {
              _tmpDetailPhotoUrl = cursor.getString(wrsDetailUserPhotoUrlIndex);
            }
            final String _tmpDetailShareUrl;
            if (cursor.isNull(wrsDetailUserShareUrlIndex)) {
              _tmpDetailShareUrl = null;
            } else {
              _tmpDetailShareUrl = cursor.getString(wrsDetailUserShareUrlIndex);
            }
            final boolean _tmpDetailIsCertified;
            final int _tmpDetailIsCertifiedRaw;
            _tmpDetailIsCertifiedRaw = cursor.getInt(wrsDetailUserIsCertifiedIndex);
            _tmpDetailIsCertified = _tmpDetailIsCertifiedRaw != 0;
            final boolean _tmpDetailDeleted;
            final int _tmpDetailDeletedRaw;
            _tmpDetailDeletedRaw = cursor.getInt(wrsDetailUserDeletedIndex);
            _tmpDetailDeleted = _tmpDetailDeletedRaw != 0;
            final String _tmpDetailBio;
            if (cursor.isNull(wrsDetailUserBioIndex)) {
              _tmpDetailBio = null;
            } else {
              _tmpDetailBio = cursor.getString(wrsDetailUserBioIndex);
            }
            _tmpUser = new UserEntity(_tmpDetailUserId,_tmpDetailUsername,_tmpDetailDisplayName,_tmpDetailPhotoUrl,_tmpDetailShareUrl,_tmpDetailIsCertified,_tmpDetailDeleted,_tmpDetailBio);
          }
          // The user goes between the title and the web URL, not in column-read order. Keep this
          // order matched to the body's constructor when adding or moving fields.
          _tmpWrsDetailUrlMessageBody = new WrsDetailUrlMessageBodyEntity(_tmpWorldRoomSetId,_tmpDeeplink,_tmpThumbnailUrl,_tmpTitle_1,_tmpUser,_tmpWebUrl,_tmpOpenDatetime,_tmpCloseDatetime,_tmpEventStatus,_tmpWorldRoomSetType);
        }
        final WrsEntryUrlMessageBodyEntity _tmpWrsEntryUrlMessageBody;
        // Same test as the detail body over its 18 columns; the join_deeplink column also counts
        // toward the all-NULL check.
        if (cursor.isNull(wrsEntryWorldRoomSetIdIndex) && cursor.isNull(wrsEntryDeeplinkIndex) && cursor.isNull(wrsEntryJoinDeeplinkIndex) && cursor.isNull(wrsEntryThumbnailUrlIndex) && cursor.isNull(wrsEntryTitleIndex) && cursor.isNull(wrsEntryWebUrlIndex) && cursor.isNull(wrsEntryOpenDatetimeIndex) && cursor.isNull(wrsEntryCloseDatetimeIndex) && cursor.isNull(wrsEntryEventStatusIndex) && cursor.isNull(wrsEntryWorldRoomSetTypeIndex) && cursor.isNull(wrsEntryUserUserIdIndex) && cursor.isNull(wrsEntryUserUsernameIndex) && cursor.isNull(wrsEntryUserDisplayNameIndex) && cursor.isNull(wrsEntryUserPhotoUrlIndex) && cursor.isNull(wrsEntryUserShareUrlIndex) && cursor.isNull(wrsEntryUserIsCertifiedIndex) && cursor.isNull(wrsEntryUserDeletedIndex) && cursor.isNull(wrsEntryUserBioIndex)) {
          _tmpWrsEntryUrlMessageBody = null;
        } else {
          final String _tmpWorldRoomSetId_1;
          if (cursor.isNull(wrsEntryWorldRoomSetIdIndex)) {
            _tmpWorldRoomSetId_1 = null;
          } else {
            _tmpWorldRoomSetId_1 = cursor.getString(wrsEntryWorldRoomSetIdIndex);
          }
          final String _tmpDeeplink_1;
          if (cursor.isNull(wrsEntryDeeplinkIndex)) {
            _tmpDeeplink_1 = null;
          } else {
            _tmpDeeplink_1 = cursor.getString(wrsEntryDeeplinkIndex);
          }
          final String _tmpJoinDeeplink;
          if (cursor.isNull(wrsEntryJoinDeeplinkIndex)) {
            _tmpJoinDeeplink = null;
          } else {
            _tmpJoinDeeplink = cursor.getString(wrsEntryJoinDeeplinkIndex);
          }
          final String _tmpThumbnailUrl_1;
          if (cursor.isNull(wrsEntryThumbnailUrlIndex)) {
            _tmpThumbnailUrl_1 = null;
          } else {
            _tmpThumbnailUrl_1 = cursor.getString(wrsEntryThumbnailUrlIndex);
          }
          final String _tmpTitle_2;
          if (cursor.isNull(wrsEntryTitleIndex)) {
            _tmpTitle_2 = null;
          } else {
            _tmpTitle_2 = cursor.getString(wrsEntryTitleIndex);
          }
          final String _tmpWebUrl_1;
          if (cursor.isNull(wrsEntryWebUrlIndex)) {
            _tmpWebUrl_1 = null;
          } else {
            _tmpWebUrl_1 = cursor.getString(wrsEntryWebUrlIndex);
          }
          final Long _tmpOpenDatetime_1;
          if (cursor.isNull(wrsEntryOpenDatetimeIndex)) {
            _tmpOpenDatetime_1 = null;
          } else {
            _tmpOpenDatetime_1 = cursor.getLong(wrsEntryOpenDatetimeIndex);
          }
          final Long _tmpCloseDatetime_1;
          if (cursor.isNull(wrsEntryCloseDatetimeIndex)) {
            _tmpCloseDatetime_1 = null;
          } else {
            _tmpCloseDatetime_1 = cursor.getLong(wrsEntryCloseDatetimeIndex);
          }
          final EventStatus _tmpEventStatus_1;
          final String _tmpEventStatusRaw_1;
          if (cursor.isNull(wrsEntryEventStatusIndex)) {
            _tmpEventStatusRaw_1 = null;
          } else {
            _tmpEventStatusRaw_1 = cursor.getString(wrsEntryEventStatusIndex);
          }
          // As in the detail body, the converted entry event status goes into the body without a
          // null check.
          _tmpEventStatus_1 = this.converters.eventStatusConverter.to(_tmpEventStatusRaw_1);
          final String _tmpWorldRoomSetType_1;
          if (cursor.isNull(wrsEntryWorldRoomSetTypeIndex)) {
            _tmpWorldRoomSetType_1 = null;
          } else {
            _tmpWorldRoomSetType_1 = cursor.getString(wrsEntryWorldRoomSetTypeIndex);
          }
          final UserEntity _tmpUser_1;
          // The entry body's user is null only when all eight of its prefixed columns are NULL.
          if (cursor.isNull(wrsEntryUserUserIdIndex) && cursor.isNull(wrsEntryUserUsernameIndex) && cursor.isNull(wrsEntryUserDisplayNameIndex) && cursor.isNull(wrsEntryUserPhotoUrlIndex) && cursor.isNull(wrsEntryUserShareUrlIndex) && cursor.isNull(wrsEntryUserIsCertifiedIndex) && cursor.isNull(wrsEntryUserDeletedIndex) && cursor.isNull(wrsEntryUserBioIndex)) {
            _tmpUser_1 = null;
          } else {
            final String _tmpEntryUserId;
            if (cursor.isNull(wrsEntryUserUserIdIndex)) {
              _tmpEntryUserId = null;
            } else {
              _tmpEntryUserId = cursor.getString(wrsEntryUserUserIdIndex);
            }
            final String _tmpEntryUsername;
            if (cursor.isNull(wrsEntryUserUsernameIndex)) {
              _tmpEntryUsername = null;
            } else {
              _tmpEntryUsername = cursor.getString(wrsEntryUserUsernameIndex);
            }
            final String _tmpEntryDisplayName;
            if (cursor.isNull(wrsEntryUserDisplayNameIndex)) {
              _tmpEntryDisplayName = null;
            } else {
              _tmpEntryDisplayName = cursor.getString(wrsEntryUserDisplayNameIndex);
            }
            final String _tmpEntryPhotoUrl;
            if (cursor.isNull(wrsEntryUserPhotoUrlIndex)) {
              _tmpEntryPhotoUrl = null;
            } else {
              _tmpEntryPhotoUrl = cursor.getString(wrsEntryUserPhotoUrlIndex);
            }
            final String _tmpEntryShareUrl;
            if (cursor.isNull(wrsEntryUserShareUrlIndex)) {
              _tmpEntryShareUrl = null;
            } else {
              _tmpEntryShareUrl = cursor.getString(wrsEntryUserShareUrlIndex);
            }
            final boolean _tmpEntryIsCertified;
            final int _tmpEntryIsCertifiedRaw;
            _tmpEntryIsCertifiedRaw = cursor.getInt(wrsEntryUserIsCertifiedIndex);
            _tmpEntryIsCertified = _tmpEntryIsCertifiedRaw != 0;
            final boolean _tmpEntryDeleted;
            final int _tmpEntryDeletedRaw;
            _tmpEntryDeletedRaw = cursor.getInt(wrsEntryUserDeletedIndex);
            _tmpEntryDeleted = _tmpEntryDeletedRaw != 0;
            final String _tmpEntryBio;
            if (cursor.isNull(wrsEntryUserBioIndex)) {
              _tmpEntryBio = null;
            } else {
              _tmpEntryBio = cursor.getString(wrsEntryUserBioIndex);
            }
            _tmpUser_1 = new UserEntity(_tmpEntryUserId,_tmpEntryUsername,_tmpEntryDisplayName,_tmpEntryPhotoUrl,_tmpEntryShareUrl,_tmpEntryIsCertified,_tmpEntryDeleted,_tmpEntryBio);
          }
          // Constructor order is id, deeplink, join deeplink, thumbnail, title, user, web URL,
          // open, close, event status, set type. It differs from the read order in where the user
          // sits.
          _tmpWrsEntryUrlMessageBody = new WrsEntryUrlMessageBodyEntity(_tmpWorldRoomSetId_1,_tmpDeeplink_1,_tmpJoinDeeplink,_tmpThumbnailUrl_1,_tmpTitle_2,_tmpUser_1,_tmpWebUrl_1,_tmpOpenDatetime_1,_tmpCloseDatetime_1,_tmpEventStatus_1,_tmpWorldRoomSetType_1);
        }
        final RoomEntryUrlMessageBodyEntity _tmpRoomEntryUrlMessageBody;
        // The room entry body is null only when all 21 of its columns, including the three expiry
        // and home-craft columns, are NULL.
        if (cursor.isNull(roomEntryRoomIdIndex) && cursor.isNull(roomEntryDeeplinkIndex) && cursor.isNull(roomEntryJoinDeeplinkIndex) && cursor.isNull(roomEntryThumbnailUrlIndex) && cursor.isNull(roomEntryTitleIndex) && cursor.isNull(roomEntryWebUrlIndex) && cursor.isNull(roomEntryOpenDatetimeIndex) && cursor.isNull(roomEntryCloseDatetimeIndex) && cursor.isNull(roomEntryEventStatusIndex) && cursor.isNull(roomEntryWorldRoomSetTypeIndex) && cursor.isNull(roomEntryExpireAtIndex) && cursor.isNull(roomEntryExpireDurationInMinuteIndex) && cursor.isNull(roomEntryIsHomeCraftIndex) && cursor.isNull(roomEntryUserUserIdIndex) && cursor.isNull(roomEntryUserUsernameIndex) && cursor.isNull(roomEntryUserDisplayNameIndex) && cursor.isNull(roomEntryUserPhotoUrlIndex) && cursor.isNull(roomEntryUserShareUrlIndex) && cursor.isNull(roomEntryUserIsCertifiedIndex) && cursor.isNull(roomEntryUserDeletedIndex) && cursor.isNull(roomEntryUserBioIndex)) {
          _tmpRoomEntryUrlMessageBody = null;
        } else {
          final String _tmpRoomId;
          if (cursor.isNull(roomEntryRoomIdIndex)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = cursor.getString(roomEntryRoomIdIndex);
          }
          final String _tmpDeeplink_2;
          if (cursor.isNull(roomEntryDeeplinkIndex)) {
            _tmpDeeplink_2 = null;
          } else {
            _tmpDeeplink_2 = cursor.getString(roomEntryDeeplinkIndex);
          }
          final String _tmpJoinDeeplink_1;
          if (cursor.isNull(roomEntryJoinDeeplinkIndex)) {
            _tmpJoinDeeplink_1 = null;
          } else {
            _tmpJoinDeeplink_1 = cursor.getString(roomEntryJoinDeeplinkIndex);
          }
          final String _tmpThumbnailUrl_2;
          if (cursor.isNull(roomEntryThumbnailUrlIndex)) {
            _tmpThumbnailUrl_2 = null;
          } else {
            _tmpThumbnailUrl_2 = cursor.getString(roomEntryThumbnailUrlIndex);
          }
          final String _tmpTitle_3;
          if (cursor.isNull(roomEntryTitleIndex)) {
            _tmpTitle_3 = null;
          } else {
            _tmpTitle_3 = cursor.getString(roomEntryTitleIndex);
          }
          final String _tmpWebUrl_2;
          if (cursor.isNull(roomEntryWebUrlIndex)) {
            _tmpWebUrl_2 = null;
          } else {
            _tmpWebUrl_2 = cursor.getString(roomEntryWebUrlIndex);
          }
          final Long _tmpOpenDatetime_2;
          if (cursor.isNull(roomEntryOpenDatetimeIndex)) {
            _tmpOpenDatetime_2 = null;
          } else {
            _tmpOpenDatetime_2 = cursor.getLong(roomEntryOpenDatetimeIndex);
          }
          final Long _tmpCloseDatetime_2;
          if (cursor.isNull(roomEntryCloseDatetimeIndex)) {
            _tmpCloseDatetime_2 = null;
          } else {
            _tmpCloseDatetime_2 = cursor.getLong(roomEntryCloseDatetimeIndex);
          }
          final EventStatus _tmpEventStatus_2;
          final String _tmpEventStatusRaw_2;
          if (cursor.isNull(roomEntryEventStatusIndex)) {
            _tmpEventStatusRaw_2 = null;
          } else {
            _tmpEventStatusRaw_2 = cursor.getString(roomEntryEventStatusIndex);
          }
          // The room entry's event status is converted like the other two bodies and is not
          // checked for null.
          _tmpEventStatus_2 = this.converters.eventStatusConverter.to(_tmpEventStatusRaw_2);
          final String _tmpWorldRoomSetType_2;
          if (cursor.isNull(roomEntryWorldRoomSetTypeIndex)) {
            _tmpWorldRoomSetType_2 = null;
          } else {
            _tmpWorldRoomSetType_2 = cursor.getString(roomEntryWorldRoomSetTypeIndex);
          }
          // Both expiry values are boxed so NULL stays null. No link between the expire_at value
          // and the duration in minutes is computed or checked here.
          final Long _tmpExpireAt;
          if (cursor.isNull(roomEntryExpireAtIndex)) {
            _tmpExpireAt = null;
          } else {
            _tmpExpireAt = cursor.getLong(roomEntryExpireAtIndex);
          }
          final Long _tmpExpireDurationInMinute;
          if (cursor.isNull(roomEntryExpireDurationInMinuteIndex)) {
            _tmpExpireDurationInMinute = null;
          } else {
            _tmpExpireDurationInMinute = cursor.getLong(roomEntryExpireDurationInMinuteIndex);
          }
          final Boolean _tmpIsHomeCraft;
          final Integer _tmpIsHomeCraftRaw;
          // is_home_craft has three states: NULL gives null, 0 gives false, and any other value
          // such as 1 gives true. Callers can therefore tell an unknown value from false.
          if (cursor.isNull(roomEntryIsHomeCraftIndex)) {
            _tmpIsHomeCraftRaw = null;
          } else {
            _tmpIsHomeCraftRaw = cursor.getInt(roomEntryIsHomeCraftIndex);
          }
          if (_tmpIsHomeCraftRaw == null) {
            _tmpIsHomeCraft = null;
          } else {
            _tmpIsHomeCraft = _tmpIsHomeCraftRaw != 0;
          }
          final UserEntity _tmpUser_2;
          // The two bracketed groups are joined by AND, so this is the same all-NULL test over
          // eight user columns as for the other users.
          if ((cursor.isNull(roomEntryUserUserIdIndex) && cursor.isNull(roomEntryUserUsernameIndex) && cursor.isNull(roomEntryUserDisplayNameIndex)) && (cursor.isNull(roomEntryUserPhotoUrlIndex) && cursor.isNull(roomEntryUserShareUrlIndex) && cursor.isNull(roomEntryUserIsCertifiedIndex) && cursor.isNull(roomEntryUserDeletedIndex) && cursor.isNull(roomEntryUserBioIndex))) {
            _tmpUser_2 = null;
          } else {
            final String _tmpRoomUserId;
            if (cursor.isNull(roomEntryUserUserIdIndex)) {
              _tmpRoomUserId = null;
            } else {
              _tmpRoomUserId = cursor.getString(roomEntryUserUserIdIndex);
            }
            final String _tmpRoomUsername;
            if (cursor.isNull(roomEntryUserUsernameIndex)) {
              _tmpRoomUsername = null;
            } else {
              _tmpRoomUsername = cursor.getString(roomEntryUserUsernameIndex);
            }
            final String _tmpRoomDisplayName;
            if (cursor.isNull(roomEntryUserDisplayNameIndex)) {
              _tmpRoomDisplayName = null;
            } else {
              _tmpRoomDisplayName = cursor.getString(roomEntryUserDisplayNameIndex);
            }
            final String _tmpRoomPhotoUrl;
            if (cursor.isNull(roomEntryUserPhotoUrlIndex)) {
              _tmpRoomPhotoUrl = null;
            } else {
              _tmpRoomPhotoUrl = cursor.getString(roomEntryUserPhotoUrlIndex);
            }
            final String _tmpRoomShareUrl;
            if (cursor.isNull(roomEntryUserShareUrlIndex)) {
              _tmpRoomShareUrl = null;
            } else {
              _tmpRoomShareUrl = cursor.getString(roomEntryUserShareUrlIndex);
            }
            final boolean _tmpRoomIsCertified;
            final int _tmpRoomIsCertifiedRaw;
            _tmpRoomIsCertifiedRaw = cursor.getInt(roomEntryUserIsCertifiedIndex);
            _tmpRoomIsCertified = _tmpRoomIsCertifiedRaw != 0;
            final boolean _tmpRoomDeleted;
            final int _tmpRoomDeletedRaw;
            _tmpRoomDeletedRaw = cursor.getInt(roomEntryUserDeletedIndex);
            _tmpRoomDeleted = _tmpRoomDeletedRaw != 0;
            final String _tmpRoomBio;
            if (cursor.isNull(roomEntryUserBioIndex)) {
              _tmpRoomBio = null;
            } else {
              _tmpRoomBio = cursor.getString(roomEntryUserBioIndex);
            }
            _tmpUser_2 = new UserEntity(_tmpRoomUserId,_tmpRoomUsername,_tmpRoomDisplayName,_tmpRoomPhotoUrl,_tmpRoomShareUrl,_tmpRoomIsCertified,_tmpRoomDeleted,_tmpRoomBio);
          }
          // Arguments end with expire_at, the duration in minutes and the home-craft flag, after
          // the fields shared with the entry body. The user again sits between the title and the
          // web URL.
          _tmpRoomEntryUrlMessageBody = new RoomEntryUrlMessageBodyEntity(_tmpRoomId,_tmpDeeplink_2,_tmpJoinDeeplink_1,_tmpThumbnailUrl_2,_tmpTitle_3,_tmpUser_2,_tmpWebUrl_2,_tmpOpenDatetime_2,_tmpCloseDatetime_2,_tmpEventStatus_2,_tmpWorldRoomSetType_2,_tmpExpireAt,_tmpExpireDurationInMinute,_tmpIsHomeCraft);
        }
        final InvitationMessageBodyEntity _tmpInvitationMessageBody;
        // The invitation body exists when room_server_type is non-null, and it is null otherwise.
        if (!(cursor.isNull(invitationRoomServerTypeIndex) && cursor.isNull(invitationRoomServerTypeIndex))) {
          final RoomServerType _tmpRoomServerType;
          final String _tmpRoomServerTypeRaw;
          if (cursor.isNull(invitationRoomServerTypeIndex)) {
            _tmpRoomServerTypeRaw = null;
          } else {
            _tmpRoomServerTypeRaw = cursor.getString(invitationRoomServerTypeIndex);
          }
          // Once an invitation is present, the converted server type must be non-null. A null
          // result throws and fails the whole page.
          _tmpRoomServerType = this.converters.roomServerTypeConverter.to(_tmpRoomServerTypeRaw);
          if (_tmpRoomServerType == null) {
            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
          }
          _tmpInvitationMessageBody = new InvitationMessageBodyEntity(_tmpRoomServerType);
        } else  {
          _tmpInvitationMessageBody = null;
        }
        // Arguments are id, thread id, raw type, name, icon URL, sent_at and user id, then the
        // text, detail, entry, room entry and invitation bodies, each possibly null.
        _tmpLatestMessage = new MessageEntity(_tmpMessageId,_tmpThreadId_1,_tmpMsgType,_tmpName,_tmpIconUrl_1,_tmpSentAt,_tmpUserId,_tmpTextMessageBody,_tmpWrsDetailUrlMessageBody,_tmpWrsEntryUrlMessageBody,_tmpRoomEntryUrlMessageBody,_tmpInvitationMessageBody);
      }
      final MessageThreadEntity _item;
      // The thread constructor takes its values in a different order from how they were read. The
      // target user is second, the latest message fifth, and the thread type last, so a swap
      // between same-typed flags or strings would not be caught by the compiler.
      _item = new MessageThreadEntity(_tmpThreadId,_tmpTargetUser,_tmpIsMute,_tmpIsUnread,_tmpLatestMessage,_tmpIsThreadEnabled,_tmpTitle,_tmpSubTitle,_tmpIconUrl,_tmpIsCertified,_tmpThreadType);
      // Rows are appended in cursor order, so the page keeps whatever ordering the query produced.
      values.add(_item);
    }

    // The list goes back to the base class as the page's data. An empty cursor gives an empty
    // list, never null.
    return values;
  }
}
