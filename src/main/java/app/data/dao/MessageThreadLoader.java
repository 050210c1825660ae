/*
 * Reads one message-thread row from the Room database and builds a MessageThreadEntity from it,
 * nested objects included. call() runs the stored query on the database taken from the DAO, looks
 * up every column position by name, and reads only the first row, returning null when the query
 * returns no rows. Each embedded object is built only when at least one of its columns is
 * non-NULL, and is otherwise left null. Those objects are the target user, the latest message with
 * its text, world-room-set detail, world-room-set entry, room-entry and invitation bodies, and a
 * user inside three of those bodies. Enum-like columns pass through converters held by the DAO,
 * two of which throw when the converter yields null. The cursor is closed on every exit, while the
 * query object is held until the loader is finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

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
 * As a Callable it can be handed to any executor. Each call() opens and closes its own cursor and
 * never changes either field, so the same instance can be called more than once.
 */
public final  class MessageThreadLoader implements Callable<MessageThreadEntity> {
   /**
    * The prepared query that call() runs; any bound arguments are already in it when it arrives
    * through the constructor. It is released only in finalize(), so it stays usable for the whole
    * life of the loader.
    */
   public final RoomSQLiteQuery roomSqlQuery;

  /**
   * Supplies the database and the three type converters. All four are fetched through static
   * accessors on MessageThreadDaoImpl at each use rather than being cached in this class.
   */
  public final MessageThreadDaoImpl daoImpl;

  /**
   * Only stores the two references. No query runs until call(), so building a loader is cheap and
   * has no database side effects.
   */
  public MessageThreadLoader(final MessageThreadDaoImpl daoImpl,
      final RoomSQLiteQuery roomSqlQuery) {
    super();
    this.daoImpl = daoImpl;
    this.roomSqlQuery = roomSqlQuery;
  }

  /**
   * Maps at most one row into a MessageThreadEntity, or returns null when the result set is empty.
   * Can throw IllegalStateException when the thread type, or an invitation's room server type,
   * converts to null.
   */
  @Override
  public final MessageThreadEntity call() {
    // Opens the cursor before the try, so everything that can fail afterwards sits inside the try
    // and the finally block closes it. The false flag is passed unchanged to Room's DBUtil.query.
    final Cursor cursor = DBUtil.query(MessageThreadDaoImpl.getDatabase(this.daoImpl), this.roomSqlQuery, false);
    try {
        // Every column position is resolved by name once, before any row is read, so the code does
        // not depend on the order of columns in the SELECT. Column names mirror the entity
        // nesting: one prefix per embedded level, e.g. latest_message_, then
        // msg_type_wrs_detail_url_, then user_ for the user inside the detail body.
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(cursor, "thread_id");
        final int _cursorIndexOfIsMute = CursorUtil.getColumnIndex(cursor, "is_mute");
        final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndex(cursor, "is_unread");
        final int _cursorIndexOfIsThreadEnabled = CursorUtil.getColumnIndex(cursor, "is_thread_enabled");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndex(cursor, "sub_title");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(cursor, "icon_url");
        final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndex(cursor, "is_certified");
        final int _cursorIndexOfThreadType = CursorUtil.getColumnIndex(cursor, "thread_type");
        // The eight target_user_ columns form one embedded UserEntity; the same eight field names
        // recur, with longer prefixes, for the user inside each of three message bodies.
        final int _cursorIndexOfTargetUserUserId = CursorUtil.getColumnIndex(cursor, "target_user_user_id");
        final int _cursorIndexOfTargetUserUsername = CursorUtil.getColumnIndex(cursor, "target_user_username");
        final int _cursorIndexOfTargetUserDisplayName = CursorUtil.getColumnIndex(cursor, "target_user_display_name");
        final int _cursorIndexOfTargetUserPhotoUrl = CursorUtil.getColumnIndex(cursor, "target_user_photo_url");
        final int _cursorIndexOfTargetUserShareUrl = CursorUtil.getColumnIndex(cursor, "target_user_share_url");
        final int _cursorIndexOfTargetUserIsCertified = CursorUtil.getColumnIndex(cursor, "target_user_is_certified");
        final int _cursorIndexOfTargetUserDeleted = CursorUtil.getColumnIndex(cursor, "target_user_deleted");
        final int _cursorIndexOfTargetUserBio = CursorUtil.getColumnIndex(cursor, "target_user_bio");
        // The seven latest_message_ columns hold the message's own scalar fields; the msg_type_
        // columns that follow hold its four optional bodies.
        final int _cursorIndexOfLatestMessageMessageId = CursorUtil.getColumnIndex(cursor, "latest_message_message_id");
        final int _cursorIndexOfLatestMessageThreadId = CursorUtil.getColumnIndex(cursor, "latest_message_thread_id");
        final int _cursorIndexOfLatestMessageMsgType = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type");
        final int _cursorIndexOfLatestMessageName = CursorUtil.getColumnIndex(cursor, "latest_message_name");
        final int _cursorIndexOfLatestMessageIconUrl = CursorUtil.getColumnIndex(cursor, "latest_message_icon_url");
        final int _cursorIndexOfLatestMessageSentAt = CursorUtil.getColumnIndex(cursor, "latest_message_sent_at");
        final int _cursorIndexOfLatestMessageUserId = CursorUtil.getColumnIndex(cursor, "latest_message_user_id");
        // The text body is a single column, so its presence is decided by that column alone.
        final int _cursorIndexOfTextText = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_text_text");
        // Detail-body columns take unsuffixed variable names. Where a field name recurs in later
        // bodies, the entry body adds _1 and the room-entry body _2, e.g. Deeplink, Deeplink_1,
        // Deeplink_2. Title is offset by one, since the thread's own title took the plain name,
        // giving Title_1, Title_2 and Title_3 for the three bodies.
        final int _cursorIndexOfWorldRoomSetId = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
        final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
        final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_title");
        final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
        final int _cursorIndexOfOpenDatetime = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
        final int _cursorIndexOfCloseDatetime = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
        final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
        final int _cursorIndexOfWorldRoomSetType = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");
        final int _cursorIndexOfUserUserId = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
        final int _cursorIndexOfUserUsername = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
        final int _cursorIndexOfUserDisplayName = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
        final int _cursorIndexOfUserPhotoUrl = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
        final int _cursorIndexOfUserShareUrl = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
        final int _cursorIndexOfUserIsCertified = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
        final int _cursorIndexOfUserDeleted = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
        final int _cursorIndexOfUserBio = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");
        // Entry-body columns: the same shape as the detail body plus a join deeplink, ten own
        // columns and eight for its nested user.
        final int _cursorIndexOfWorldRoomSetId_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
        final int _cursorIndexOfDeeplink_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
        final int _cursorIndexOfJoinDeeplink = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
        final int _cursorIndexOfThumbnailUrl_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
        final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_title");
        final int _cursorIndexOfWebUrl_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
        final int _cursorIndexOfOpenDatetime_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
        final int _cursorIndexOfCloseDatetime_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
        final int _cursorIndexOfEventStatus_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
        final int _cursorIndexOfWorldRoomSetType_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");
        final int _cursorIndexOfUserUserId_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
        final int _cursorIndexOfUserUsername_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
        final int _cursorIndexOfUserDisplayName_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
        final int _cursorIndexOfUserPhotoUrl_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
        final int _cursorIndexOfUserShareUrl_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
        final int _cursorIndexOfUserIsCertified_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
        final int _cursorIndexOfUserDeleted_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
        final int _cursorIndexOfUserBio_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");
        // Room-entry columns: keyed by a room id instead of a world room set id, with a join
        // deeplink and three extra columns for expiry time, expiry duration and the home-craft
        // flag, plus eight for its nested user.
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_room_id");
        final int _cursorIndexOfDeeplink_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_deeplink");
        final int _cursorIndexOfJoinDeeplink_1 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
        final int _cursorIndexOfThumbnailUrl_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
        final int _cursorIndexOfTitle_3 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_title");
        final int _cursorIndexOfWebUrl_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_web_url");
        final int _cursorIndexOfOpenDatetime_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
        final int _cursorIndexOfCloseDatetime_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
        final int _cursorIndexOfEventStatus_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_event_status");
        final int _cursorIndexOfWorldRoomSetType_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
        final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_expire_at");
        final int _cursorIndexOfExpireDurationInMinute = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
        final int _cursorIndexOfIsHomeCraft = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");
        final int _cursorIndexOfUserUserId_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
        final int _cursorIndexOfUserUsername_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_username");
        final int _cursorIndexOfUserDisplayName_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
        final int _cursorIndexOfUserPhotoUrl_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
        final int _cursorIndexOfUserShareUrl_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
        final int _cursorIndexOfUserIsCertified_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
        final int _cursorIndexOfUserDeleted_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
        final int _cursorIndexOfUserBio_2 = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_room_entry_url_user_bio");
        // The invitation body is one column, converted to a RoomServerType further down.
        final int _cursorIndexOfRoomServerType = CursorUtil.getColumnIndex(cursor, "latest_message_msg_type_invitation_room_server_type");
        // Assigned exactly once on each branch below; stays null when there is no row.
        final MessageThreadEntity _result;
        // Only the first row is used: an empty result set yields null, and any rows after the
        // first are never read.
        if(cursor.moveToFirst()) {
          final String _tmpThreadId;
          // Text columns are checked with isNull before getString, so an SQL NULL becomes a Java
          // null; every String and nullable Long field below follows the same pattern.
          if (cursor.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = cursor.getString(_cursorIndexOfThreadId);
          }
          final boolean _tmpIsMute;
          // Flags are stored as integers and read with a plain non-zero test: 1 gives true, 0
          // gives false, and any other non-zero value also gives true.
          _tmpIsMute = cursor.getInt(_cursorIndexOfIsMute) != 0;
          final boolean _tmpIsUnread;
          _tmpIsUnread = cursor.getInt(_cursorIndexOfIsUnread) != 0;
          final boolean _tmpIsThreadEnabled;
          _tmpIsThreadEnabled = cursor.getInt(_cursorIndexOfIsThreadEnabled) != 0;
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubTitle;
          if (cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpIconUrl;
          if (cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
          }
          final boolean _tmpIsCertified;
          _tmpIsCertified = cursor.getInt(_cursorIndexOfIsCertified) != 0;
          // The thread type is stored as text and mapped to a MessageThreadType by the converter
          // held by the DAO.
          final MessageThreadType _tmpThreadType;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfThreadType)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfThreadType);
          }
          _tmpThreadType = MessageThreadDaoImpl.getMessageThreadTypeConverter(this.daoImpl).to(_tmp);
          // The thread type is required. If the converter yields null the method throws here, no
          // entity is returned, and the finally block still closes the cursor.
          if (_tmpThreadType == null) {
            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");
          }
          final UserEntity _tmpTargetUser;
          // The target user exists only if at least one of its eight columns is non-NULL. A row
          // with only target_user_user_id set still builds a UserEntity with null strings for the
          // other text fields; a row with all eight NULL gives a null target user.
          if (!(cursor.isNull(_cursorIndexOfTargetUserUserId) && cursor.isNull(_cursorIndexOfTargetUserUsername) && cursor.isNull(_cursorIndexOfTargetUserDisplayName) && cursor.isNull(_cursorIndexOfTargetUserPhotoUrl) && cursor.isNull(_cursorIndexOfTargetUserShareUrl) && cursor.isNull(_cursorIndexOfTargetUserIsCertified) && cursor.isNull(_cursorIndexOfTargetUserDeleted) && cursor.isNull(_cursorIndexOfTargetUserBio))) {
            final String _tmpUserId;
            if (cursor.isNull(_cursorIndexOfTargetUserUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = cursor.getString(_cursorIndexOfTargetUserUserId);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfTargetUserUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = cursor.getString(_cursorIndexOfTargetUserUsername);
            }
            final String _tmpDisplayName;
            if (cursor.isNull(_cursorIndexOfTargetUserDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = cursor.getString(_cursorIndexOfTargetUserDisplayName);
            }
            final String _tmpPhotoUrl;
            if (cursor.isNull(_cursorIndexOfTargetUserPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = cursor.getString(_cursorIndexOfTargetUserPhotoUrl);
            }
            final String _tmpShareUrl;
            if (cursor.isNull(_cursorIndexOfTargetUserShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = cursor.getString(_cursorIndexOfTargetUserShareUrl);
            }
            final boolean _tmpIsCertified_1;
            // The certified and deleted flags are read as primitive booleans with no isNull test,
            // unlike the string fields around them.
            _tmpIsCertified_1 = cursor.getInt(_cursorIndexOfTargetUserIsCertified) != 0;
            final boolean _tmpDeleted;
            _tmpDeleted = cursor.getInt(_cursorIndexOfTargetUserDeleted) != 0;
            final String _tmpBio;
            if (cursor.isNull(_cursorIndexOfTargetUserBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = cursor.getString(_cursorIndexOfTargetUserBio);
            }
            // Arguments are positional and follow the column read order here; they must stay in
            // step with the UserEntity constructor, since the strings would silently swap if the
            // order changed.
            _tmpTargetUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpShareUrl,_tmpIsCertified_1,_tmpDeleted,_tmpBio);
          }  else  {
            _tmpTargetUser = null;
          }
          // Built from 65 columns: seven for the message itself, one for text, seventeen for the
          // detail body, eighteen for the entry body, twenty-one for the room-entry body and one
          // for the invitation.
          final MessageEntity _tmpLatestMessage;
          // The latest message exists if any of its own columns, or any column of its four bodies
          // and their nested users, is non-NULL. So a row whose only non-NULL message column is
          // the text still yields a MessageEntity wrapping that text. A column added to a body
          // must be added to this test as well as to the body's own test.
          if (!(cursor.isNull(_cursorIndexOfLatestMessageMessageId) && cursor.isNull(_cursorIndexOfLatestMessageThreadId) && cursor.isNull(_cursorIndexOfLatestMessageMsgType) && cursor.isNull(_cursorIndexOfLatestMessageName) && cursor.isNull(_cursorIndexOfLatestMessageIconUrl) && cursor.isNull(_cursorIndexOfLatestMessageSentAt) && cursor.isNull(_cursorIndexOfLatestMessageUserId) && cursor.isNull(_cursorIndexOfTextText) && cursor.isNull(_cursorIndexOfWorldRoomSetId) && cursor.isNull(_cursorIndexOfDeeplink) && cursor.isNull(_cursorIndexOfThumbnailUrl) && cursor.isNull(_cursorIndexOfTitle_1) && cursor.isNull(_cursorIndexOfWebUrl) && cursor.isNull(_cursorIndexOfOpenDatetime) && cursor.isNull(_cursorIndexOfCloseDatetime) && cursor.isNull(_cursorIndexOfEventStatus) && cursor.isNull(_cursorIndexOfWorldRoomSetType) && cursor.isNull(_cursorIndexOfUserUserId) && cursor.isNull(_cursorIndexOfUserUsername) && cursor.isNull(_cursorIndexOfUserDisplayName) && cursor.isNull(_cursorIndexOfUserPhotoUrl) && cursor.isNull(_cursorIndexOfUserShareUrl) && cursor.isNull(_cursorIndexOfUserIsCertified) && cursor.isNull(_cursorIndexOfUserDeleted) && cursor.isNull(_cursorIndexOfUserBio) && cursor.isNull(_cursorIndexOfWorldRoomSetId_1) && cursor.isNull(_cursorIndexOfDeeplink_1) && cursor.isNull(_cursorIndexOfJoinDeeplink) && cursor.isNull(_cursorIndexOfThumbnailUrl_1) && cursor.isNull(_cursorIndexOfTitle_2) && cursor.isNull(_cursorIndexOfWebUrl_1) && cursor.isNull(_cursorIndexOfOpenDatetime_1) && cursor.isNull(_cursorIndexOfCloseDatetime_1) && cursor.isNull(_cursorIndexOfEventStatus_1) && cursor.isNull(_cursorIndexOfWorldRoomSetType_1) && cursor.isNull(_cursorIndexOfUserUserId_1) && cursor.isNull(_cursorIndexOfUserUsername_1) && cursor.isNull(_cursorIndexOfUserDisplayName_1) && cursor.isNull(_cursorIndexOfUserPhotoUrl_1) && cursor.isNull(_cursorIndexOfUserShareUrl_1) && cursor.isNull(_cursorIndexOfUserIsCertified_1) && cursor.isNull(_cursorIndexOfUserDeleted_1) && cursor.isNull(_cursorIndexOfUserBio_1) && cursor.isNull(_cursorIndexOfRoomId) && cursor.isNull(_cursorIndexOfDeeplink_2) && cursor.isNull(_cursorIndexOfJoinDeeplink_1) && cursor.isNull(_cursorIndexOfThumbnailUrl_2) && cursor.isNull(_cursorIndexOfTitle_3) && cursor.isNull(_cursorIndexOfWebUrl_2) && cursor.isNull(_cursorIndexOfOpenDatetime_2) && cursor.isNull(_cursorIndexOfCloseDatetime_2) && cursor.isNull(_cursorIndexOfEventStatus_2) && cursor.isNull(_cursorIndexOfWorldRoomSetType_2) && cursor.isNull(_cursorIndexOfExpireAt) && cursor.isNull(_cursorIndexOfExpireDurationInMinute) && cursor.isNull(_cursorIndexOfIsHomeCraft) && cursor.isNull(_cursorIndexOfUserUserId_2) && cursor.isNull(_cursorIndexOfUserUsername_2) && cursor.isNull(_cursorIndexOfUserDisplayName_2) && cursor.isNull(_cursorIndexOfUserPhotoUrl_2) && cursor.isNull(_cursorIndexOfUserShareUrl_2) && cursor.isNull(_cursorIndexOfUserIsCertified_2) && cursor.isNull(_cursorIndexOfUserDeleted_2) && cursor.isNull(_cursorIndexOfUserBio_2) && cursor.isNull(_cursorIndexOfRoomServerType))) {
            final long _tmpMessageId;
            // The message id is a primitive long read without an isNull test, because the guard
            // above only ensures that some message column is present.
            _tmpMessageId = cursor.getLong(_cursorIndexOfLatestMessageMessageId);
            final String _tmpThreadId_1;
            if (cursor.isNull(_cursorIndexOfLatestMessageThreadId)) {
              _tmpThreadId_1 = null;
            } else {
              _tmpThreadId_1 = cursor.getString(_cursorIndexOfLatestMessageThreadId);
            }
            final String _tmpMsgType;
            if (cursor.isNull(_cursorIndexOfLatestMessageMsgType)) {
              _tmpMsgType = null;
            } else {
              _tmpMsgType = cursor.getString(_cursorIndexOfLatestMessageMsgType);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfLatestMessageName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfLatestMessageName);
            }
            final String _tmpIconUrl_1;
            if (cursor.isNull(_cursorIndexOfLatestMessageIconUrl)) {
              _tmpIconUrl_1 = null;
            } else {
              _tmpIconUrl_1 = cursor.getString(_cursorIndexOfLatestMessageIconUrl);
            }
            // The sent time is also a primitive long, read the same way as the message id.
            final long _tmpSentAt;
            _tmpSentAt = cursor.getLong(_cursorIndexOfLatestMessageSentAt);
            final String _tmpUserId_1;
            if (cursor.isNull(_cursorIndexOfLatestMessageUserId)) {
              _tmpUserId_1 = null;
            } else {
              _tmpUserId_1 = cursor.getString(_cursorIndexOfLatestMessageUserId);
            }
            // Each of the four bodies below is decided on its own, so more than one can be filled
            // from the same row.
            final TextMessageBodyEntity _tmpText;
            // The text body depends on this one column. Inside the branch that column is already
            // known to be non-NULL, so the inner test always takes the getString path.
            if (!(cursor.isNull(_cursorIndexOfTextText))) {
              final String _tmpText_1;
              if (cursor.isNull(_cursorIndexOfTextText)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = cursor.getString(_cursorIndexOfTextText);
              }
              _tmpText = new TextMessageBodyEntity(_tmpText_1);
            }  else  {
              _tmpText = null;
            }
            final WrsDetailUrlMessageBodyEntity _tmpWorldRoomSet;
            // The detail body is built when any of its 17 columns is non-NULL, its nested user's
            // included. A row with only the nested user's columns set therefore yields a detail
            // body whose own fields are null and whose user is filled.
            if (!(cursor.isNull(_cursorIndexOfWorldRoomSetId) && cursor.isNull(_cursorIndexOfDeeplink) && cursor.isNull(_cursorIndexOfThumbnailUrl) && cursor.isNull(_cursorIndexOfTitle_1) && cursor.isNull(_cursorIndexOfWebUrl) && cursor.isNull(_cursorIndexOfOpenDatetime) && cursor.isNull(_cursorIndexOfCloseDatetime) && cursor.isNull(_cursorIndexOfEventStatus) && cursor.isNull(_cursorIndexOfWorldRoomSetType) && cursor.isNull(_cursorIndexOfUserUserId) && cursor.isNull(_cursorIndexOfUserUsername) && cursor.isNull(_cursorIndexOfUserDisplayName) && cursor.isNull(_cursorIndexOfUserPhotoUrl) && cursor.isNull(_cursorIndexOfUserShareUrl) && cursor.isNull(_cursorIndexOfUserIsCertified) && cursor.isNull(_cursorIndexOfUserDeleted) && cursor.isNull(_cursorIndexOfUserBio))) {
              final String _tmpWorldRoomSetId;
              if (cursor.isNull(_cursorIndexOfWorldRoomSetId)) {
                _tmpWorldRoomSetId = null;
              } else {
                _tmpWorldRoomSetId = cursor.getString(_cursorIndexOfWorldRoomSetId);
              }
              final String _tmpDeeplink;
              if (cursor.isNull(_cursorIndexOfDeeplink)) {
                _tmpDeeplink = null;
              } else {
                _tmpDeeplink = cursor.getString(_cursorIndexOfDeeplink);
              }
              final String _tmpThumbnailUrl;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpTitle_1;
              if (cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = cursor.getString(_cursorIndexOfTitle_1);
              }
              final String _tmpWebUrl;
              if (cursor.isNull(_cursorIndexOfWebUrl)) {
                _tmpWebUrl = null;
              } else {
                _tmpWebUrl = cursor.getString(_cursorIndexOfWebUrl);
              }
              // Open and close times are boxed Long, so a NULL column stays null instead of
              // turning into a number.
              final Long _tmpOpenDatetime;
              if (cursor.isNull(_cursorIndexOfOpenDatetime)) {
                _tmpOpenDatetime = null;
              } else {
                _tmpOpenDatetime = cursor.getLong(_cursorIndexOfOpenDatetime);
              }
              final Long _tmpCloseDatetime;
              if (cursor.isNull(_cursorIndexOfCloseDatetime)) {
                _tmpCloseDatetime = null;
              } else {
                _tmpCloseDatetime = cursor.getLong(_cursorIndexOfCloseDatetime);
              }
              // Same text-then-converter step as the thread type, but using the event status
              // converter.
              final EventStatus _tmpEventStatus;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfEventStatus)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfEventStatus);
              }
              // Unlike the thread type and the room server type, this converted value is passed on
              // without a null test, so the body may carry a null event status.
              _tmpEventStatus = MessageThreadDaoImpl.getEventStatusConverter(this.daoImpl).to(_tmp_1);
              // Kept as a plain string, not converted, even though it sits next to the converted
              // status.
              final String _tmpWorldRoomSetType;
              if (cursor.isNull(_cursorIndexOfWorldRoomSetType)) {
                _tmpWorldRoomSetType = null;
              } else {
                _tmpWorldRoomSetType = cursor.getString(_cursorIndexOfWorldRoomSetType);
              }
              // The nested user of the detail body, built by the same any-column-non-NULL rule as
              // the target user from the unsuffixed user column indexes.
              final UserEntity _tmpUser;
              if (!(cursor.isNull(_cursorIndexOfUserUserId) && cursor.isNull(_cursorIndexOfUserUsername) && cursor.isNull(_cursorIndexOfUserDisplayName) && cursor.isNull(_cursorIndexOfUserPhotoUrl) && cursor.isNull(_cursorIndexOfUserShareUrl) && cursor.isNull(_cursorIndexOfUserIsCertified) && cursor.isNull(_cursorIndexOfUserDeleted) && cursor.isNull(_cursorIndexOfUserBio))) {
                final String _tmpUserId_2;
                if (cursor.isNull(_cursorIndexOfUserUserId)) {
                  _tmpUserId_2 = null;
                } else {
                  _tmpUserId_2 = cursor.getString(_cursorIndexOfUserUserId);
                }
                final String _tmpUsername_1;
                if (cursor.isNull(_cursorIndexOfUserUsername)) {
                  _tmpUsername_1 = null;
                } else {
                  _tmpUsername_1 = cursor.getString(_cursorIndexOfUserUsername);
                }
                final String _tmpDisplayName_1;
                if (cursor.isNull(_cursorIndexOfUserDisplayName)) {
                  _tmpDisplayName_1 = null;
                } else {
                  _tmpDisplayName_1 = cursor.getString(_cursorIndexOfUserDisplayName);
                }
                final String _tmpPhotoUrl_1;
                if (cursor.isNull(_cursorIndexOfUserPhotoUrl)) {
                  _tmpPhotoUrl_1 = null;
                } else {
                  _tmpPhotoUrl_1 = cursor.getString(_cursorIndexOfUserPhotoUrl);
                }
                final String _tmpShareUrl_1;
                if (cursor.isNull(_cursorIndexOfUserShareUrl)) {
                  _tmpShareUrl_1 = null;
                } else {
                  _tmpShareUrl_1 = cursor.getString(_cursorIndexOfUserShareUrl);
                }
                final boolean _tmpIsCertified_2;
                _tmpIsCertified_2 = cursor.getInt(_cursorIndexOfUserIsCertified) != 0;
                final boolean _tmpDeleted_1;
                _tmpDeleted_1 = cursor.getInt(_cursorIndexOfUserDeleted) != 0;
                final String _tmpBio_1;
                if (cursor.isNull(_cursorIndexOfUserBio)) {
                  _tmpBio_1 = null;
                } else {
                  _tmpBio_1 = cursor.getString(_cursorIndexOfUserBio);
                }
                // Same eight-argument order as the target user, reading the unsuffixed user
                // indexes; mixing in a _1 or _2 index here would pull another body's user into
                // this one.
                _tmpUser = new UserEntity(_tmpUserId_2,_tmpUsername_1,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpShareUrl_1,_tmpIsCertified_2,_tmpDeleted_1,_tmpBio_1);
              }  else  {
                _tmpUser = null;
              }
              // The user goes fifth, between title and web URL, not in column read order; keep
              // this argument order in step with the WrsDetailUrlMessageBodyEntity constructor.
              _tmpWorldRoomSet = new WrsDetailUrlMessageBodyEntity(_tmpWorldRoomSetId,_tmpDeeplink,_tmpThumbnailUrl,_tmpTitle_1,_tmpUser,_tmpWebUrl,_tmpOpenDatetime,_tmpCloseDatetime,_tmpEventStatus,_tmpWorldRoomSetType);
            }  else  {
              _tmpWorldRoomSet = null;
            }
            final WrsEntryUrlMessageBodyEntity _tmpWorldRoomSetEntry;
            // The entry body follows the same rule over its 18 columns, all through the _1 indexes
            // (_2 for its title).
            if (!(cursor.isNull(_cursorIndexOfWorldRoomSetId_1) && cursor.isNull(_cursorIndexOfDeeplink_1) && cursor.isNull(_cursorIndexOfJoinDeeplink) && cursor.isNull(_cursorIndexOfThumbnailUrl_1) && cursor.isNull(_cursorIndexOfTitle_2) && cursor.isNull(_cursorIndexOfWebUrl_1) && cursor.isNull(_cursorIndexOfOpenDatetime_1) && cursor.isNull(_cursorIndexOfCloseDatetime_1) && cursor.isNull(_cursorIndexOfEventStatus_1) && cursor.isNull(_cursorIndexOfWorldRoomSetType_1) && cursor.isNull(_cursorIndexOfUserUserId_1) && cursor.isNull(_cursorIndexOfUserUsername_1) && cursor.isNull(_cursorIndexOfUserDisplayName_1) && cursor.isNull(_cursorIndexOfUserPhotoUrl_1) && cursor.isNull(_cursorIndexOfUserShareUrl_1) && cursor.isNull(_cursorIndexOfUserIsCertified_1) && cursor.isNull(_cursorIndexOfUserDeleted_1) && cursor.isNull(_cursorIndexOfUserBio_1))) {
              final String _tmpWorldRoomSetId_1;
              if (cursor.isNull(_cursorIndexOfWorldRoomSetId_1)) {
                _tmpWorldRoomSetId_1 = null;
              } else {
                _tmpWorldRoomSetId_1 = cursor.getString(_cursorIndexOfWorldRoomSetId_1);
              }
              final String _tmpDeeplink_1;
              if (cursor.isNull(_cursorIndexOfDeeplink_1)) {
                _tmpDeeplink_1 = null;
              } else {
                _tmpDeeplink_1 = cursor.getString(_cursorIndexOfDeeplink_1);
              }
              // The join deeplink is the one field the entry body has and the detail body lacks.
              final String _tmpJoinDeeplink;
              if (cursor.isNull(_cursorIndexOfJoinDeeplink)) {
                _tmpJoinDeeplink = null;
              } else {
                _tmpJoinDeeplink = cursor.getString(_cursorIndexOfJoinDeeplink);
              }
              final String _tmpThumbnailUrl_1;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl_1)) {
                _tmpThumbnailUrl_1 = null;
              } else {
                _tmpThumbnailUrl_1 = cursor.getString(_cursorIndexOfThumbnailUrl_1);
              }
              final String _tmpTitle_2;
              if (cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = cursor.getString(_cursorIndexOfTitle_2);
              }
              final String _tmpWebUrl_1;
              if (cursor.isNull(_cursorIndexOfWebUrl_1)) {
                _tmpWebUrl_1 = null;
              } else {
                _tmpWebUrl_1 = cursor.getString(_cursorIndexOfWebUrl_1);
              }
              final Long _tmpOpenDatetime_1;
              if (cursor.isNull(_cursorIndexOfOpenDatetime_1)) {
                _tmpOpenDatetime_1 = null;
              } else {
                _tmpOpenDatetime_1 = cursor.getLong(_cursorIndexOfOpenDatetime_1);
              }
              final Long _tmpCloseDatetime_1;
              if (cursor.isNull(_cursorIndexOfCloseDatetime_1)) {
                _tmpCloseDatetime_1 = null;
              } else {
                _tmpCloseDatetime_1 = cursor.getLong(_cursorIndexOfCloseDatetime_1);
              }
              final EventStatus _tmpEventStatus_1;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfEventStatus_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfEventStatus_1);
              }
              // The same unchecked event-status conversion as in the detail body, applied to the
              // entry body's own status column.
              _tmpEventStatus_1 = MessageThreadDaoImpl.getEventStatusConverter(this.daoImpl).to(_tmp_2);
              final String _tmpWorldRoomSetType_1;
              if (cursor.isNull(_cursorIndexOfWorldRoomSetType_1)) {
                _tmpWorldRoomSetType_1 = null;
              } else {
                _tmpWorldRoomSetType_1 = cursor.getString(_cursorIndexOfWorldRoomSetType_1);
              }
              // Nested user of the entry body, read only through the _1 user indexes.
              final UserEntity _tmpUser_1;
              if (!(cursor.isNull(_cursorIndexOfUserUserId_1) && cursor.isNull(_cursorIndexOfUserUsername_1) && cursor.isNull(_cursorIndexOfUserDisplayName_1) && cursor.isNull(_cursorIndexOfUserPhotoUrl_1) && cursor.isNull(_cursorIndexOfUserShareUrl_1) && cursor.isNull(_cursorIndexOfUserIsCertified_1) && cursor.isNull(_cursorIndexOfUserDeleted_1) && cursor.isNull(_cursorIndexOfUserBio_1))) {
                final String _tmpUserId_3;
                if (cursor.isNull(_cursorIndexOfUserUserId_1)) {
                  _tmpUserId_3 = null;
                } else {
                  _tmpUserId_3 = cursor.getString(_cursorIndexOfUserUserId_1);
                }
                final String _tmpUsername_2;
                if (cursor.isNull(_cursorIndexOfUserUsername_1)) {
                  _tmpUsername_2 = null;
                } else {
                  _tmpUsername_2 = cursor.getString(_cursorIndexOfUserUsername_1);
                }
                final String _tmpDisplayName_2;
                if (cursor.isNull(_cursorIndexOfUserDisplayName_1)) {
                  _tmpDisplayName_2 = null;
                } else {
                  _tmpDisplayName_2 = cursor.getString(_cursorIndexOfUserDisplayName_1);
                }
                final String _tmpPhotoUrl_2;
                if (cursor.isNull(_cursorIndexOfUserPhotoUrl_1)) {
                  _tmpPhotoUrl_2 = null;
                } else {
                  _tmpPhotoUrl_2 = cursor.getString(_cursorIndexOfUserPhotoUrl_1);
                }
                final String _tmpShareUrl_2;
                if (cursor.isNull(_cursorIndexOfUserShareUrl_1)) {
                  _tmpShareUrl_2 = null;
                } else {
                  _tmpShareUrl_2 = cursor.getString(_cursorIndexOfUserShareUrl_1);
                }
                final boolean _tmpIsCertified_3;
                _tmpIsCertified_3 = cursor.getInt(_cursorIndexOfUserIsCertified_1) != 0;
                final boolean _tmpDeleted_2;
                _tmpDeleted_2 = cursor.getInt(_cursorIndexOfUserDeleted_1) != 0;
                final String _tmpBio_2;
                if (cursor.isNull(_cursorIndexOfUserBio_1)) {
                  _tmpBio_2 = null;
                } else {
                  _tmpBio_2 = cursor.getString(_cursorIndexOfUserBio_1);
                }
                // The same eight-argument order as the other users, with the _1 values.
                _tmpUser_1 = new UserEntity(_tmpUserId_3,_tmpUsername_2,_tmpDisplayName_2,_tmpPhotoUrl_2,_tmpShareUrl_2,_tmpIsCertified_3,_tmpDeleted_2,_tmpBio_2);
              }  else  {
                _tmpUser_1 = null;
              }
              // Argument order: join deeplink third, user sixth, then web URL, times, status and
              // type; it must match the WrsEntryUrlMessageBodyEntity constructor.
              _tmpWorldRoomSetEntry = new WrsEntryUrlMessageBodyEntity(_tmpWorldRoomSetId_1,_tmpDeeplink_1,_tmpJoinDeeplink,_tmpThumbnailUrl_1,_tmpTitle_2,_tmpUser_1,_tmpWebUrl_1,_tmpOpenDatetime_1,_tmpCloseDatetime_1,_tmpEventStatus_1,_tmpWorldRoomSetType_1);
            }  else  {
              _tmpWorldRoomSetEntry = null;
            }
            // Built from 21 columns, all through the _2 indexes (_1 for join deeplink, _3 for
            // title) plus the three room-only columns.
            final RoomEntryUrlMessageBodyEntity _tmpRoomEntry;
            // As with the other bodies, any single non-NULL column among the 21, the nested user's
            // included, is enough to build the room-entry body.
            if (!(cursor.isNull(_cursorIndexOfRoomId) && cursor.isNull(_cursorIndexOfDeeplink_2) && cursor.isNull(_cursorIndexOfJoinDeeplink_1) && cursor.isNull(_cursorIndexOfThumbnailUrl_2) && cursor.isNull(_cursorIndexOfTitle_3) && cursor.isNull(_cursorIndexOfWebUrl_2) && cursor.isNull(_cursorIndexOfOpenDatetime_2) && cursor.isNull(_cursorIndexOfCloseDatetime_2) && cursor.isNull(_cursorIndexOfEventStatus_2) && cursor.isNull(_cursorIndexOfWorldRoomSetType_2) && cursor.isNull(_cursorIndexOfExpireAt) && cursor.isNull(_cursorIndexOfExpireDurationInMinute) && cursor.isNull(_cursorIndexOfIsHomeCraft) && cursor.isNull(_cursorIndexOfUserUserId_2) && cursor.isNull(_cursorIndexOfUserUsername_2) && cursor.isNull(_cursorIndexOfUserDisplayName_2) && cursor.isNull(_cursorIndexOfUserPhotoUrl_2) && cursor.isNull(_cursorIndexOfUserShareUrl_2) && cursor.isNull(_cursorIndexOfUserIsCertified_2) && cursor.isNull(_cursorIndexOfUserDeleted_2) && cursor.isNull(_cursorIndexOfUserBio_2))) {
              final String _tmpRoomId;
              if (cursor.isNull(_cursorIndexOfRoomId)) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = cursor.getString(_cursorIndexOfRoomId);
              }
              final String _tmpDeeplink_2;
              if (cursor.isNull(_cursorIndexOfDeeplink_2)) {
                _tmpDeeplink_2 = null;
              } else {
                _tmpDeeplink_2 = cursor.getString(_cursorIndexOfDeeplink_2);
              }
              final String _tmpJoinDeeplink_1;
              if (cursor.isNull(_cursorIndexOfJoinDeeplink_1)) {
                _tmpJoinDeeplink_1 = null;
              } else {
                _tmpJoinDeeplink_1 = cursor.getString(_cursorIndexOfJoinDeeplink_1);
              }
              final String _tmpThumbnailUrl_2;
              if (cursor.isNull(_cursorIndexOfThumbnailUrl_2)) {
                _tmpThumbnailUrl_2 = null;
              } else {
                _tmpThumbnailUrl_2 = cursor.getString(_cursorIndexOfThumbnailUrl_2);
              }
              final String _tmpTitle_3;
              if (cursor.isNull(_cursorIndexOfTitle_3)) {
                _tmpTitle_3 = null;
              } else {
                _tmpTitle_3 = cursor.getString(_cursorIndexOfTitle_3);
              }
              final String _tmpWebUrl_2;
              if (cursor.isNull(_cursorIndexOfWebUrl_2)) {
                _tmpWebUrl_2 = null;
              } else {
                _tmpWebUrl_2 = cursor.getString(_cursorIndexOfWebUrl_2);
              }
              // Open and close times again stay boxed so NULL maps to null.
              final Long _tmpOpenDatetime_2;
              if (cursor.isNull(_cursorIndexOfOpenDatetime_2)) {
                _tmpOpenDatetime_2 = null;
              } else {
                _tmpOpenDatetime_2 = cursor.getLong(_cursorIndexOfOpenDatetime_2);
              }
              final Long _tmpCloseDatetime_2;
              if (cursor.isNull(_cursorIndexOfCloseDatetime_2)) {
                _tmpCloseDatetime_2 = null;
              } else {
                _tmpCloseDatetime_2 = cursor.getLong(_cursorIndexOfCloseDatetime_2);
              }
              final EventStatus _tmpEventStatus_2;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfEventStatus_2)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfEventStatus_2);
              }
              // The same unchecked status conversion, here for the room-entry body, so its status
              // can also be null.
              _tmpEventStatus_2 = MessageThreadDaoImpl.getEventStatusConverter(this.daoImpl).to(_tmp_3);
              final String _tmpWorldRoomSetType_2;
              if (cursor.isNull(_cursorIndexOfWorldRoomSetType_2)) {
                _tmpWorldRoomSetType_2 = null;
              } else {
                _tmpWorldRoomSetType_2 = cursor.getString(_cursorIndexOfWorldRoomSetType_2);
              }
              // Expiry time and expiry duration are nullable Long, so a missing value is kept
              // apart from zero.
              final Long _tmpExpireAt;
              if (cursor.isNull(_cursorIndexOfExpireAt)) {
                _tmpExpireAt = null;
              } else {
                _tmpExpireAt = cursor.getLong(_cursorIndexOfExpireAt);
              }
              final Long _tmpExpireDurationInMinute;
              if (cursor.isNull(_cursorIndexOfExpireDurationInMinute)) {
                _tmpExpireDurationInMinute = null;
              } else {
                _tmpExpireDurationInMinute = cursor.getLong(_cursorIndexOfExpireDurationInMinute);
              }
              // The home-craft flag keeps three states by passing through a nullable Integer
              // first: NULL gives null, 0 gives false, and any other value, e.g. 1, gives true. A
              // primitive read would merge NULL into one of the two boolean values.
              final Boolean _tmpIsHomeCraft;
              final Integer _tmpTmp;
              if (cursor.isNull(_cursorIndexOfIsHomeCraft)) {
                _tmpTmp = null;
              } else {
                _tmpTmp = cursor.getInt(_cursorIndexOfIsHomeCraft);
              }
              if (_tmpTmp == null) {
                _tmpIsHomeCraft = null;
              } else {
                _tmpIsHomeCraft = _tmpTmp != 0;
              }
              // Nested user of the room-entry body, read only through the _2 user indexes.
              final UserEntity _tmpUser_2;
              if (!(cursor.isNull(_cursorIndexOfUserUserId_2) && cursor.isNull(_cursorIndexOfUserUsername_2) && cursor.isNull(_cursorIndexOfUserDisplayName_2) && cursor.isNull(_cursorIndexOfUserPhotoUrl_2) && cursor.isNull(_cursorIndexOfUserShareUrl_2) && cursor.isNull(_cursorIndexOfUserIsCertified_2) && cursor.isNull(_cursorIndexOfUserDeleted_2) && cursor.isNull(_cursorIndexOfUserBio_2))) {
                final String _tmpUserId_4;
                if (cursor.isNull(_cursorIndexOfUserUserId_2)) {
                  _tmpUserId_4 = null;
                } else {
                  _tmpUserId_4 = cursor.getString(_cursorIndexOfUserUserId_2);
                }
                final String _tmpUsername_3;
                if (cursor.isNull(_cursorIndexOfUserUsername_2)) {
                  _tmpUsername_3 = null;
                } else {
                  _tmpUsername_3 = cursor.getString(_cursorIndexOfUserUsername_2);
                }
                final String _tmpDisplayName_3;
                if (cursor.isNull(_cursorIndexOfUserDisplayName_2)) {
                  _tmpDisplayName_3 = null;
                } else {
                  _tmpDisplayName_3 = cursor.getString(_cursorIndexOfUserDisplayName_2);
                }
                final String _tmpPhotoUrl_3;
                if (cursor.isNull(_cursorIndexOfUserPhotoUrl_2)) {
                  _tmpPhotoUrl_3 = null;
                } else {
                  _tmpPhotoUrl_3 = cursor.getString(_cursorIndexOfUserPhotoUrl_2);
                }
                final String _tmpShareUrl_3;
                if (cursor.isNull(_cursorIndexOfUserShareUrl_2)) {
                  _tmpShareUrl_3 = null;
                } else {
                  _tmpShareUrl_3 = cursor.getString(_cursorIndexOfUserShareUrl_2);
                }
                final boolean _tmpIsCertified_4;
                _tmpIsCertified_4 = cursor.getInt(_cursorIndexOfUserIsCertified_2) != 0;
                final boolean _tmpDeleted_3;
                _tmpDeleted_3 = cursor.getInt(_cursorIndexOfUserDeleted_2) != 0;
                final String _tmpBio_3;
                if (cursor.isNull(_cursorIndexOfUserBio_2)) {
                  _tmpBio_3 = null;
                } else {
                  _tmpBio_3 = cursor.getString(_cursorIndexOfUserBio_2);
                }
                // The same eight-argument order as the other users, with the _2 values.
                _tmpUser_2 = new UserEntity(_tmpUserId_4,_tmpUsername_3,_tmpDisplayName_3,_tmpPhotoUrl_3,_tmpShareUrl_3,_tmpIsCertified_4,_tmpDeleted_3,_tmpBio_3);
              }  else  {
                _tmpUser_2 = null;
              }
              // Fourteen positional arguments: the user sixth, and the three room-only fields last
              // as expiry time, expiry duration, home-craft flag; the order must match the
              // RoomEntryUrlMessageBodyEntity constructor.
              _tmpRoomEntry = new RoomEntryUrlMessageBodyEntity(_tmpRoomId,_tmpDeeplink_2,_tmpJoinDeeplink_1,_tmpThumbnailUrl_2,_tmpTitle_3,_tmpUser_2,_tmpWebUrl_2,_tmpOpenDatetime_2,_tmpCloseDatetime_2,_tmpEventStatus_2,_tmpWorldRoomSetType_2,_tmpExpireAt,_tmpExpireDurationInMinute,_tmpIsHomeCraft);
            }  else  {
              _tmpRoomEntry = null;
            }
            // The invitation body depends on its single column, like the text body.
            final InvitationMessageBodyEntity _tmpInvitation;
            // Inside the branch the column is known to be non-NULL, so the inner test always reads
            // the string before converting it.
            if (!(cursor.isNull(_cursorIndexOfRoomServerType))) {
              final RoomServerType _tmpRoomServerType;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRoomServerType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRoomServerType);
              }
              _tmpRoomServerType = MessageThreadDaoImpl.getRoomServerTypeConverter(this.daoImpl).to(_tmp_4);
              // A present invitation requires a room server type; a null from the converter throws
              // here, and the cursor is still closed by the finally block.
              if (_tmpRoomServerType == null) {
                throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
              }
              _tmpInvitation = new InvitationMessageBodyEntity(_tmpRoomServerType);
            }  else  {
              _tmpInvitation = null;
            }
            // All four bodies are passed as built, so several can be non-null at once when a row
            // fills columns of more than one body; nothing here chooses between them by the msg
            // type column, which is passed through as plain text.
            _tmpLatestMessage = new MessageEntity(_tmpMessageId,_tmpThreadId_1,_tmpMsgType,_tmpName,_tmpIconUrl_1,_tmpSentAt,_tmpUserId_1,_tmpText,_tmpWorldRoomSet,_tmpWorldRoomSetEntry,_tmpRoomEntry,_tmpInvitation);
          }  else  {
            // Only reached when all 65 message columns are NULL.
            _tmpLatestMessage = null;
          }
          // Argument order differs from the read order: target user second, latest message fifth,
          // thread type last; it must match the MessageThreadEntity constructor.
          _result = new MessageThreadEntity(_tmpThreadId,_tmpTargetUser,_tmpIsMute,_tmpIsUnread,_tmpLatestMessage,_tmpIsThreadEnabled,_tmpTitle,_tmpSubTitle,_tmpIconUrl,_tmpIsCertified,_tmpThreadType);
        }  else  {
          _result = null;
        }
        // Returned through the try, so the finally block runs before the caller receives the
        // value.
        return _result;
    } finally {
      // Runs on every exit from the try, including the IllegalStateException paths. Only the
      // cursor is closed here; the query object is kept so a later call() can run it again.
      cursor.close();
    }
  }

  /**
   * Releases the query only when the garbage collector finalizes the loader, because call() never
   * releases it and may be run more than once. When that happens is up to the JVM, and once
   * released the query must not be run through this loader again.
   */
  @Override
  public final void finalize() {
    this.roomSqlQuery.release();
  }
}
