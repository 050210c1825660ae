/*
 * Runs one prepared thread-list query against the DAO's database and turns every result row into a
 * MessageThreadEntity, which nests an optional target user and an optional latest message. The
 * latest message can in turn carry a text body, three link-style bodies that may each embed a
 * user, and an invitation body. Every column index is resolved once before the row loop, and each
 * nested object is built only when at least one of its columns is non-null. The DAO is used only
 * through static accessors, to reach the database and the converters that turn stored strings into
 * enums. The cursor is closed when call ends, but the query is released only when the object is
 * finalized.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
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
 * Callable that runs one thread-list query and maps each cursor row to a MessageThreadEntity,
 * including the target user and the latest message with all its optional bodies. The caller gives
 * it the DAO and a prepared RoomSQLiteQuery, and this object releases that query when it is
 * finalized.
 */
public final class ThreadListQuery implements Callable<List<MessageThreadEntity>> {
  /**
   * DAO handed in by the caller; call passes it to static accessors on MessageThreadDaoImpl to get
   * the database and the thread-type, event-status and room-server-type converters, so the same
   * instance must own all of them.
   */
  public final MessageThreadDaoImpl database;

  /**
   * Prepared query whose result set must expose all 82 column names read in call; call only
   * executes it and never releases it, so it stays usable for repeated calls until finalize
   * releases it.
   */
  public final RoomSQLiteQuery query;

  /**
   * Only stores the two references; nothing is queried until call runs, so building this object
   * has no database cost.
   */
  public ThreadListQuery(final MessageThreadDaoImpl database, final RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  /**
   * Builds the list row by row from a fresh cursor and returns it; an empty result set gives an
   * empty list, not null. Any converter that yields null for a required enum throws
   * IllegalStateException, which aborts the whole call and discards rows already mapped, while the
   * finally block still closes the cursor.
   */
  @Override
  public final ArrayList<MessageThreadEntity> call() {
    // DBUtil.query executes the prepared statement on the DAO's database; the cursor this returns
    // is owned by this method and is closed in the finally block below.
    final Cursor cursor = DBUtil.query(MessageThreadDaoImpl.getDatabase(database), query, false);
    try {
      // All indexes are looked up by name before the first row, so a query that lacks any of these
      // 82 columns fails right away with an exception instead of after some rows have been mapped.
      // Their numbering follows the entity layout: 1 to 9 are thread fields, 10 to 17 the target
      // user, 18 to 24 the message header, 25 the text body, 26 to 42 the detail link, 43 to 60
      // the entry link, 61 to 81 the room entry link and 82 the invitation.
      final int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
      final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "is_mute");
      final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "is_unread");
      final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "is_thread_enabled");
      final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
      final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
      final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "is_certified");
      final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "thread_type");
      final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
      final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
      final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
      final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
      final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
      final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
      final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
      final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");
      final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_message_id");
      final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_thread_id");
      final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type");
      final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_name");
      final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_icon_url");
      final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_sent_at");
      final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_user_id");
      final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_text_text");
      final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
      final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
      final int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
      final int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_title");
      final int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
      final int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
      final int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
      final int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
      final int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");
      final int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
      final int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
      final int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
      final int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
      final int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
      final int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
      final int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
      final int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");
      final int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
      final int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
      final int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
      final int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
      final int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_title");
      final int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
      final int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
      final int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
      final int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
      final int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");
      final int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
      final int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
      final int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
      final int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
      final int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
      final int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
      final int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
      final int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");
      final int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_room_id");
      final int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_deeplink");
      final int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
      final int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
      final int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_title");
      final int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_web_url");
      final int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
      final int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
      final int columnIndexOrThrow69 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_event_status");
      final int columnIndexOrThrow70 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
      final int columnIndexOrThrow71 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_at");
      final int columnIndexOrThrow72 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
      final int columnIndexOrThrow73 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");
      final int columnIndexOrThrow74 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
      final int columnIndexOrThrow75 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_username");
      final int columnIndexOrThrow76 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
      final int columnIndexOrThrow77 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
      final int columnIndexOrThrow78 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
      final int columnIndexOrThrow79 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
      final int columnIndexOrThrow80 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
      final int columnIndexOrThrow81 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_bio");
      final int columnIndexOrThrow82 = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_invitation_room_server_type");
      // The list is sized up front from the cursor's row count, since exactly one entity is added
      // per row.
      final ArrayList<MessageThreadEntity> result = new ArrayList<MessageThreadEntity>(cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last one, so every
      // row is visited exactly once and an empty cursor skips the loop.
      while(cursor.moveToNext()) {
        // Nullable text columns are checked with isNull first, so SQL NULL maps to a Java null and
        // any other value is read as a string.
        final String _tmpThreadId;
        if (cursor.isNull(columnIndexOrThrow1)) {
          _tmpThreadId = null;
        } else {
          _tmpThreadId = cursor.getString(columnIndexOrThrow1);
        }
        // Flag columns are stored as integers and read without a null check; any non-zero value
        // gives true, so 1 or 5 give true and 0 gives false.
        final boolean _tmpIsMute;
        final int _tmp;
        _tmp = cursor.getInt(columnIndexOrThrow2);
        _tmpIsMute = _tmp != 0;
        final boolean _tmpIsUnread;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(columnIndexOrThrow3);
        _tmpIsUnread = _tmp_1 != 0;
        final boolean _tmpIsThreadEnabled;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(columnIndexOrThrow4);
        _tmpIsThreadEnabled = _tmp_2 != 0;
        final String _tmpTitle;
        if (cursor.isNull(columnIndexOrThrow5)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(columnIndexOrThrow5);
        }
        final String _tmpSubTitle;
        if (cursor.isNull(columnIndexOrThrow6)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = cursor.getString(columnIndexOrThrow6);
        }
        final String _tmpIconUrl;
        if (cursor.isNull(columnIndexOrThrow7)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = cursor.getString(columnIndexOrThrow7);
        }
        final boolean _tmpIsCertified;
        final int _tmp_3;
        _tmp_3 = cursor.getInt(columnIndexOrThrow8);
        _tmpIsCertified = _tmp_3 != 0;
        // The stored thread-type string goes through the DAO's converter; a NULL column passes
        // null into the converter.
        final MessageThreadType _tmpType;
        final String _tmp_4;
        if (cursor.isNull(columnIndexOrThrow9)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getString(columnIndexOrThrow9);
        }
        final MessageThreadType _tmp_5 = MessageThreadDaoImpl.getMessageThreadTypeConverter(database).to(_tmp_4);
        // The thread type must not be null: if the converter returns null, for a NULL or
        // unrecognised stored value alike, the row cannot be built and the exception ends the
        // whole call.
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");
        } else {
          _tmpType = _tmp_5;
        }
        // An embedded object is null when all of its columns are null.
        final UserEntity _tmpTargetUser;
        // The target user is present when any one of columns 10 to 17 holds a value. For example,
        // a row where only target_user_username is set still yields a UserEntity with that name,
        // null strings elsewhere and both flags false.
        if (cursor.isNull(columnIndexOrThrow10) && cursor.isNull(columnIndexOrThrow11) && cursor.isNull(columnIndexOrThrow12) && cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14) && cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16) && cursor.isNull(columnIndexOrThrow17)) {
          _tmpTargetUser = null;
        } else {
          final String _tmpUserId;
          if (cursor.isNull(columnIndexOrThrow10)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(columnIndexOrThrow10);
          }
          final String _tmpUsername;
          if (cursor.isNull(columnIndexOrThrow11)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(columnIndexOrThrow11);
          }
          final String _tmpDisplayName;
          if (cursor.isNull(columnIndexOrThrow12)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = cursor.getString(columnIndexOrThrow12);
          }
          final String _tmpPhotoUrl;
          if (cursor.isNull(columnIndexOrThrow13)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = cursor.getString(columnIndexOrThrow13);
          }
          final String _tmpShareUrl;
          if (cursor.isNull(columnIndexOrThrow14)) {
            _tmpShareUrl = null;
          } else {
            _tmpShareUrl = cursor.getString(columnIndexOrThrow14);
          }
          // The certified and deleted flags are read with getInt and no null check, unlike the
          // string fields around them, so a stored NULL is not kept apart from an explicit value
          // here.
          final boolean _tmpIsCertified_1;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(columnIndexOrThrow15);
          _tmpIsCertified_1 = _tmp_6 != 0;
          final boolean _tmpDeleted;
          final int _tmp_7;
          _tmp_7 = cursor.getInt(columnIndexOrThrow16);
          _tmpDeleted = _tmp_7 != 0;
          final String _tmpBio;
          if (cursor.isNull(columnIndexOrThrow17)) {
            _tmpBio = null;
          } else {
            _tmpBio = cursor.getString(columnIndexOrThrow17);
          }
          // The arguments follow the UserEntity constructor order, which matches the column order
          // 10 to 17, so a change to that constructor must be mirrored here and in the three
          // nested user blocks below.
          _tmpTargetUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpShareUrl,_tmpIsCertified_1,_tmpDeleted,_tmpBio);
        }
        // The latest message is treated as absent only when all 65 columns from 18 to 82 are NULL,
        // including every column of its bodies and their nested users.
        final MessageEntity _tmpLatestMessage;
        // Because the check spans the bodies too, a row whose message header is empty but whose
        // invitation column holds a value still produces a MessageEntity; its id and sent time are
        // then read from NULL columns.
        if (cursor.isNull(columnIndexOrThrow18) && cursor.isNull(columnIndexOrThrow19) && cursor.isNull(columnIndexOrThrow20) && cursor.isNull(columnIndexOrThrow21) && cursor.isNull(columnIndexOrThrow22) && cursor.isNull(columnIndexOrThrow23) && cursor.isNull(columnIndexOrThrow24) && cursor.isNull(columnIndexOrThrow25) && cursor.isNull(columnIndexOrThrow26) && cursor.isNull(columnIndexOrThrow27) && cursor.isNull(columnIndexOrThrow28) && cursor.isNull(columnIndexOrThrow29) && cursor.isNull(columnIndexOrThrow30) && cursor.isNull(columnIndexOrThrow31) && cursor.isNull(columnIndexOrThrow32) && cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34) && cursor.isNull(columnIndexOrThrow35) && cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37) && cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39) && cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42) && cursor.isNull(columnIndexOrThrow43) && cursor.isNull(columnIndexOrThrow44) && cursor.isNull(columnIndexOrThrow45) && cursor.isNull(columnIndexOrThrow46) && cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49) && cursor.isNull(columnIndexOrThrow50) && cursor.isNull(columnIndexOrThrow51) && cursor.isNull(columnIndexOrThrow52) && cursor.isNull(columnIndexOrThrow53) && cursor.isNull(columnIndexOrThrow54) && cursor.isNull(columnIndexOrThrow55) && cursor.isNull(columnIndexOrThrow56) && cursor.isNull(columnIndexOrThrow57) && cursor.isNull(columnIndexOrThrow58) && cursor.isNull(columnIndexOrThrow59) && cursor.isNull(columnIndexOrThrow60) && cursor.isNull(columnIndexOrThrow61) && cursor.isNull(columnIndexOrThrow62) && cursor.isNull(columnIndexOrThrow63) && cursor.isNull(columnIndexOrThrow64) && cursor.isNull(columnIndexOrThrow65) && cursor.isNull(columnIndexOrThrow66) && cursor.isNull(columnIndexOrThrow67) && cursor.isNull(columnIndexOrThrow68) && cursor.isNull(columnIndexOrThrow69) && cursor.isNull(columnIndexOrThrow70) && cursor.isNull(columnIndexOrThrow71) && cursor.isNull(columnIndexOrThrow72) && cursor.isNull(columnIndexOrThrow73) && cursor.isNull(columnIndexOrThrow74) && cursor.isNull(columnIndexOrThrow75) && cursor.isNull(columnIndexOrThrow76) && cursor.isNull(columnIndexOrThrow77) && cursor.isNull(columnIndexOrThrow78) && cursor.isNull(columnIndexOrThrow79) && cursor.isNull(columnIndexOrThrow80) && cursor.isNull(columnIndexOrThrow81) && cursor.isNull(columnIndexOrThrow82)) {
          _tmpLatestMessage = null;
        } else {
          // The message id is a primitive long read without an isNull check, so this code path
          // assumes the column is filled whenever any message column is.
          final long _tmpMessageId;
          _tmpMessageId = cursor.getLong(columnIndexOrThrow18);
          final String _tmpThreadId_1;
          if (cursor.isNull(columnIndexOrThrow19)) {
            _tmpThreadId_1 = null;
          } else {
            _tmpThreadId_1 = cursor.getString(columnIndexOrThrow19);
          }
          final String _tmpMsgType;
          if (cursor.isNull(columnIndexOrThrow20)) {
            _tmpMsgType = null;
          } else {
            _tmpMsgType = cursor.getString(columnIndexOrThrow20);
          }
          final String _tmpName;
          if (cursor.isNull(columnIndexOrThrow21)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(columnIndexOrThrow21);
          }
          final String _tmpIconUrl_1;
          if (cursor.isNull(columnIndexOrThrow22)) {
            _tmpIconUrl_1 = null;
          } else {
            _tmpIconUrl_1 = cursor.getString(columnIndexOrThrow22);
          }
          // Like the id, the sent time is a primitive long with no null check.
          final long _tmpSentAt;
          _tmpSentAt = cursor.getLong(columnIndexOrThrow23);
          final String _tmpUserId_1;
          if (cursor.isNull(columnIndexOrThrow24)) {
            _tmpUserId_1 = null;
          } else {
            _tmpUserId_1 = cursor.getString(columnIndexOrThrow24);
          }
          // The text body is built only when its single column 25 is non-null; it is then wrapped
          // in TextMessageBodyEntity, otherwise the body stays null.
          final TextMessageBodyEntity _tmpText;
          if (!(cursor.isNull(columnIndexOrThrow25))) {
            final String _tmpText_1;
            if (cursor.isNull(columnIndexOrThrow25)) {
              _tmpText_1 = null;
            } else {
              _tmpText_1 = cursor.getString(columnIndexOrThrow25);
            }
            _tmpText = new TextMessageBodyEntity(_tmpText_1);
          } else {
            _tmpText = null;
          }
          // The detail-link body uses columns 26 to 42, and that range includes the eight columns
          // of its embedded user.
          final WrsDetailUrlMessageBodyEntity _tmpWrsDetailUrl;
          // So a row that fills only the embedded user columns 35 to 42 still creates a
          // WrsDetailUrlMessageBodyEntity with null id, links, title, times and status, carrying
          // just that user.
          if (cursor.isNull(columnIndexOrThrow26) && cursor.isNull(columnIndexOrThrow27) && cursor.isNull(columnIndexOrThrow28) && cursor.isNull(columnIndexOrThrow29) && cursor.isNull(columnIndexOrThrow30) && cursor.isNull(columnIndexOrThrow31) && cursor.isNull(columnIndexOrThrow32) && cursor.isNull(columnIndexOrThrow33) && cursor.isNull(columnIndexOrThrow34) && cursor.isNull(columnIndexOrThrow35) && cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37) && cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39) && cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42)) {
            _tmpWrsDetailUrl = null;
          } else {
            final String _tmpWorldRoomSetId;
            if (cursor.isNull(columnIndexOrThrow26)) {
              _tmpWorldRoomSetId = null;
            } else {
              _tmpWorldRoomSetId = cursor.getString(columnIndexOrThrow26);
            }
            final String _tmpDeeplink;
            if (cursor.isNull(columnIndexOrThrow27)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = cursor.getString(columnIndexOrThrow27);
            }
            final String _tmpThumbnailUrl;
            if (cursor.isNull(columnIndexOrThrow28)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = cursor.getString(columnIndexOrThrow28);
            }
            final String _tmpTitle_1;
            if (cursor.isNull(columnIndexOrThrow29)) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = cursor.getString(columnIndexOrThrow29);
            }
            final String _tmpWebUrl;
            if (cursor.isNull(columnIndexOrThrow30)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = cursor.getString(columnIndexOrThrow30);
            }
            // Open and close times are boxed Long values so that NULL survives as null, unlike the
            // primitive message sent time read above.
            final Long _tmpOpenDatetime;
            if (cursor.isNull(columnIndexOrThrow31)) {
              _tmpOpenDatetime = null;
            } else {
              _tmpOpenDatetime = cursor.getLong(columnIndexOrThrow31);
            }
            final Long _tmpCloseDatetime;
            if (cursor.isNull(columnIndexOrThrow32)) {
              _tmpCloseDatetime = null;
            } else {
              _tmpCloseDatetime = cursor.getLong(columnIndexOrThrow32);
            }
            // The event-status string is converted through the DAO's converter like the thread
            // type, but here the result is not checked, so whatever the converter returns, null
            // included, goes into the body.
            final EventStatus _tmpEventStatus;
            final String _tmp_8;
            if (cursor.isNull(columnIndexOrThrow33)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(columnIndexOrThrow33);
            }
            _tmpEventStatus = MessageThreadDaoImpl.getEventStatusConverter(database).to(_tmp_8);
            final String _tmpWorldRoomSetType;
            if (cursor.isNull(columnIndexOrThrow34)) {
              _tmpWorldRoomSetType = null;
            } else {
              _tmpWorldRoomSetType = cursor.getString(columnIndexOrThrow34);
            }
            // The body's own user is built with the same any-column-non-null rule as the target
            // user, applied to columns 35 to 42.
            final UserEntity _tmpUser;
            if (cursor.isNull(columnIndexOrThrow35) && cursor.isNull(columnIndexOrThrow36) && cursor.isNull(columnIndexOrThrow37) && cursor.isNull(columnIndexOrThrow38) && cursor.isNull(columnIndexOrThrow39) && cursor.isNull(columnIndexOrThrow40) && cursor.isNull(columnIndexOrThrow41) && cursor.isNull(columnIndexOrThrow42)) {
              _tmpUser = null;
            } else {
              final String _tmpUserId_2;
              if (cursor.isNull(columnIndexOrThrow35)) {
                _tmpUserId_2 = null;
              } else {
                _tmpUserId_2 = cursor.getString(columnIndexOrThrow35);
              }
              final String _tmpUsername_1;
              if (cursor.isNull(columnIndexOrThrow36)) {
                _tmpUsername_1 = null;
              } else {
                _tmpUsername_1 = cursor.getString(columnIndexOrThrow36);
              }
              final String _tmpDisplayName_1;
              if (cursor.isNull(columnIndexOrThrow37)) {
                _tmpDisplayName_1 = null;
              } else {
                _tmpDisplayName_1 = cursor.getString(columnIndexOrThrow37);
              }
              final String _tmpPhotoUrl_1;
              if (cursor.isNull(columnIndexOrThrow38)) {
                _tmpPhotoUrl_1 = null;
              } else {
                _tmpPhotoUrl_1 = cursor.getString(columnIndexOrThrow38);
              }
              final String _tmpShareUrl_1;
              if (cursor.isNull(columnIndexOrThrow39)) {
                _tmpShareUrl_1 = null;
              } else {
                _tmpShareUrl_1 = cursor.getString(columnIndexOrThrow39);
              }
              final boolean _tmpIsCertified_2;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(columnIndexOrThrow40);
              _tmpIsCertified_2 = _tmp_9 != 0;
              final boolean _tmpDeleted_1;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(columnIndexOrThrow41);
              _tmpDeleted_1 = _tmp_10 != 0;
              final String _tmpBio_1;
              if (cursor.isNull(columnIndexOrThrow42)) {
                _tmpBio_1 = null;
              } else {
                _tmpBio_1 = cursor.getString(columnIndexOrThrow42);
              }
              _tmpUser = new UserEntity(_tmpUserId_2,_tmpUsername_1,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpShareUrl_1,_tmpIsCertified_2,_tmpDeleted_1,_tmpBio_1);
            }
            // The constructor puts the user fifth, between title and web URL, which differs from
            // the column order, so positional arguments must be kept in this order if the body's
            // constructor changes.
            _tmpWrsDetailUrl = new WrsDetailUrlMessageBodyEntity(_tmpWorldRoomSetId,_tmpDeeplink,_tmpThumbnailUrl,_tmpTitle_1,_tmpUser,_tmpWebUrl,_tmpOpenDatetime,_tmpCloseDatetime,_tmpEventStatus,_tmpWorldRoomSetType);
          }
          // The entry-link body uses columns 43 to 60; it has one more field than the detail body,
          // the join deeplink in column 45, and its embedded user sits in 53 to 60.
          final WrsEntryUrlMessageBodyEntity _tmpWrsEntryUrl;
          if (cursor.isNull(columnIndexOrThrow43) && cursor.isNull(columnIndexOrThrow44) && cursor.isNull(columnIndexOrThrow45) && cursor.isNull(columnIndexOrThrow46) && cursor.isNull(columnIndexOrThrow47) && cursor.isNull(columnIndexOrThrow48) && cursor.isNull(columnIndexOrThrow49) && cursor.isNull(columnIndexOrThrow50) && cursor.isNull(columnIndexOrThrow51) && cursor.isNull(columnIndexOrThrow52) && cursor.isNull(columnIndexOrThrow53) && cursor.isNull(columnIndexOrThrow54) && cursor.isNull(columnIndexOrThrow55) && cursor.isNull(columnIndexOrThrow56) && cursor.isNull(columnIndexOrThrow57) && cursor.isNull(columnIndexOrThrow58) && cursor.isNull(columnIndexOrThrow59) && cursor.isNull(columnIndexOrThrow60)) {
            _tmpWrsEntryUrl = null;
          } else {
            final String _tmpWorldRoomSetId_1;
            if (cursor.isNull(columnIndexOrThrow43)) {
              _tmpWorldRoomSetId_1 = null;
            } else {
              _tmpWorldRoomSetId_1 = cursor.getString(columnIndexOrThrow43);
            }
            final String _tmpDeeplink_1;
            if (cursor.isNull(columnIndexOrThrow44)) {
              _tmpDeeplink_1 = null;
            } else {
              _tmpDeeplink_1 = cursor.getString(columnIndexOrThrow44);
            }
            // The join deeplink is the field that sets this body apart from the detail-link body
            // above; it is nullable like the other link strings.
            final String _tmpJoinDeeplink;
            if (cursor.isNull(columnIndexOrThrow45)) {
              _tmpJoinDeeplink = null;
            } else {
              _tmpJoinDeeplink = cursor.getString(columnIndexOrThrow45);
            }
            final String _tmpThumbnailUrl_1;
            if (cursor.isNull(columnIndexOrThrow46)) {
              _tmpThumbnailUrl_1 = null;
            } else {
              _tmpThumbnailUrl_1 = cursor.getString(columnIndexOrThrow46);
            }
            final String _tmpTitle_2;
            if (cursor.isNull(columnIndexOrThrow47)) {
              _tmpTitle_2 = null;
            } else {
              _tmpTitle_2 = cursor.getString(columnIndexOrThrow47);
            }
            final String _tmpWebUrl_1;
            if (cursor.isNull(columnIndexOrThrow48)) {
              _tmpWebUrl_1 = null;
            } else {
              _tmpWebUrl_1 = cursor.getString(columnIndexOrThrow48);
            }
            final Long _tmpOpenDatetime_1;
            if (cursor.isNull(columnIndexOrThrow49)) {
              _tmpOpenDatetime_1 = null;
            } else {
              _tmpOpenDatetime_1 = cursor.getLong(columnIndexOrThrow49);
            }
            final Long _tmpCloseDatetime_1;
            if (cursor.isNull(columnIndexOrThrow50)) {
              _tmpCloseDatetime_1 = null;
            } else {
              _tmpCloseDatetime_1 = cursor.getLong(columnIndexOrThrow50);
            }
            // Event status is mapped through the same unchecked converter call as in the detail
            // body, so a null result is passed on as is.
            final EventStatus _tmpEventStatus_1;
            final String _tmp_11;
            if (cursor.isNull(columnIndexOrThrow51)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = cursor.getString(columnIndexOrThrow51);
            }
            _tmpEventStatus_1 = MessageThreadDaoImpl.getEventStatusConverter(database).to(_tmp_11);
            final String _tmpWorldRoomSetType_1;
            if (cursor.isNull(columnIndexOrThrow52)) {
              _tmpWorldRoomSetType_1 = null;
            } else {
              _tmpWorldRoomSetType_1 = cursor.getString(columnIndexOrThrow52);
            }
            // The nested user of the entry body uses columns 53 to 60; if all eight are NULL the
            // body carries a null user while its other fields may still be set.
            final UserEntity _tmpUser_1;
            if (cursor.isNull(columnIndexOrThrow53) && cursor.isNull(columnIndexOrThrow54) && cursor.isNull(columnIndexOrThrow55) && cursor.isNull(columnIndexOrThrow56) && cursor.isNull(columnIndexOrThrow57) && cursor.isNull(columnIndexOrThrow58) && cursor.isNull(columnIndexOrThrow59) && cursor.isNull(columnIndexOrThrow60)) {
              _tmpUser_1 = null;
            } else {
              final String _tmpUserId_3;
              if (cursor.isNull(columnIndexOrThrow53)) {
                _tmpUserId_3 = null;
              } else {
                _tmpUserId_3 = cursor.getString(columnIndexOrThrow53);
              }
              final String _tmpUsername_2;
              if (cursor.isNull(columnIndexOrThrow54)) {
                _tmpUsername_2 = null;
              } else {
                _tmpUsername_2 = cursor.getString(columnIndexOrThrow54);
              }
              final String _tmpDisplayName_2;
              if (cursor.isNull(columnIndexOrThrow55)) {
                _tmpDisplayName_2 = null;
              } else {
                _tmpDisplayName_2 = cursor.getString(columnIndexOrThrow55);
              }
              final String _tmpPhotoUrl_2;
              if (cursor.isNull(columnIndexOrThrow56)) {
                _tmpPhotoUrl_2 = null;
              } else {
                _tmpPhotoUrl_2 = cursor.getString(columnIndexOrThrow56);
              }
              final String _tmpShareUrl_2;
              if (cursor.isNull(columnIndexOrThrow57)) {
                _tmpShareUrl_2 = null;
              } else {
                _tmpShareUrl_2 = cursor.getString(columnIndexOrThrow57);
              }
              final boolean _tmpIsCertified_3;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(columnIndexOrThrow58);
              _tmpIsCertified_3 = _tmp_12 != 0;
              final boolean _tmpDeleted_2;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(columnIndexOrThrow59);
              _tmpDeleted_2 = _tmp_13 != 0;
              final String _tmpBio_2;
              if (cursor.isNull(columnIndexOrThrow60)) {
                _tmpBio_2 = null;
              } else {
                _tmpBio_2 = cursor.getString(columnIndexOrThrow60);
              }
              _tmpUser_1 = new UserEntity(_tmpUserId_3,_tmpUsername_2,_tmpDisplayName_2,_tmpPhotoUrl_2,_tmpShareUrl_2,_tmpIsCertified_3,_tmpDeleted_2,_tmpBio_2);
            }
            // As with the detail body, the user is passed sixth here, after title and before web
            // URL, not in column order.
            _tmpWrsEntryUrl = new WrsEntryUrlMessageBodyEntity(_tmpWorldRoomSetId_1,_tmpDeeplink_1,_tmpJoinDeeplink,_tmpThumbnailUrl_1,_tmpTitle_2,_tmpUser_1,_tmpWebUrl_1,_tmpOpenDatetime_1,_tmpCloseDatetime_1,_tmpEventStatus_1,_tmpWorldRoomSetType_1);
          }
          // The room entry body uses columns 61 to 81, with the room id in place of a world room
          // set id, extra expiry and home-craft fields in 71 to 73, and its user in 74 to 81.
          final RoomEntryUrlMessageBodyEntity _tmpRoomEntryUrl;
          if (cursor.isNull(columnIndexOrThrow61) && cursor.isNull(columnIndexOrThrow62) && cursor.isNull(columnIndexOrThrow63) && cursor.isNull(columnIndexOrThrow64) && cursor.isNull(columnIndexOrThrow65) && cursor.isNull(columnIndexOrThrow66) && cursor.isNull(columnIndexOrThrow67) && cursor.isNull(columnIndexOrThrow68) && cursor.isNull(columnIndexOrThrow69) && cursor.isNull(columnIndexOrThrow70) && cursor.isNull(columnIndexOrThrow71) && cursor.isNull(columnIndexOrThrow72) && cursor.isNull(columnIndexOrThrow73) && cursor.isNull(columnIndexOrThrow74) && cursor.isNull(columnIndexOrThrow75) && cursor.isNull(columnIndexOrThrow76) && cursor.isNull(columnIndexOrThrow77) && cursor.isNull(columnIndexOrThrow78) && cursor.isNull(columnIndexOrThrow79) && cursor.isNull(columnIndexOrThrow80) && cursor.isNull(columnIndexOrThrow81)) {
            _tmpRoomEntryUrl = null;
          } else {
            final String _tmpRoomId;
            if (cursor.isNull(columnIndexOrThrow61)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = cursor.getString(columnIndexOrThrow61);
            }
            final String _tmpDeeplink_2;
            if (cursor.isNull(columnIndexOrThrow62)) {
              _tmpDeeplink_2 = null;
            } else {
              _tmpDeeplink_2 = cursor.getString(columnIndexOrThrow62);
            }
            final String _tmpJoinDeeplink_1;
            if (cursor.isNull(columnIndexOrThrow63)) {
              _tmpJoinDeeplink_1 = null;
            } else {
              _tmpJoinDeeplink_1 = cursor.getString(columnIndexOrThrow63);
            }
            final String _tmpThumbnailUrl_2;
            if (cursor.isNull(columnIndexOrThrow64)) {
              _tmpThumbnailUrl_2 = null;
            } else {
              _tmpThumbnailUrl_2 = cursor.getString(columnIndexOrThrow64);
            }
            final String _tmpTitle_3;
            if (cursor.isNull(columnIndexOrThrow65)) {
              _tmpTitle_3 = null;
            } else {
              _tmpTitle_3 = cursor.getString(columnIndexOrThrow65);
            }
            final String _tmpWebUrl_2;
            if (cursor.isNull(columnIndexOrThrow66)) {
              _tmpWebUrl_2 = null;
            } else {
              _tmpWebUrl_2 = cursor.getString(columnIndexOrThrow66);
            }
            final Long _tmpOpenDatetime_2;
            if (cursor.isNull(columnIndexOrThrow67)) {
              _tmpOpenDatetime_2 = null;
            } else {
              _tmpOpenDatetime_2 = cursor.getLong(columnIndexOrThrow67);
            }
            final Long _tmpCloseDatetime_2;
            if (cursor.isNull(columnIndexOrThrow68)) {
              _tmpCloseDatetime_2 = null;
            } else {
              _tmpCloseDatetime_2 = cursor.getLong(columnIndexOrThrow68);
            }
            final EventStatus _tmpEventStatus_2;
            final String _tmp_14;
            if (cursor.isNull(columnIndexOrThrow69)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = cursor.getString(columnIndexOrThrow69);
            }
            _tmpEventStatus_2 = MessageThreadDaoImpl.getEventStatusConverter(database).to(_tmp_14);
            final String _tmpWorldRoomSetType_2;
            if (cursor.isNull(columnIndexOrThrow70)) {
              _tmpWorldRoomSetType_2 = null;
            } else {
              _tmpWorldRoomSetType_2 = cursor.getString(columnIndexOrThrow70);
            }
            // Expire time and expire duration are nullable longs; a NULL column leaves the field
            // null rather than zero.
            final Long _tmpExpireAt;
            if (cursor.isNull(columnIndexOrThrow71)) {
              _tmpExpireAt = null;
            } else {
              _tmpExpireAt = cursor.getLong(columnIndexOrThrow71);
            }
            final Long _tmpExpireDurationInMinute;
            if (cursor.isNull(columnIndexOrThrow72)) {
              _tmpExpireDurationInMinute = null;
            } else {
              _tmpExpireDurationInMinute = cursor.getLong(columnIndexOrThrow72);
            }
            // Home craft is a three-state Boolean: NULL stays null, 0 gives false and any other
            // integer, such as 1 or 2, gives true, which the flag columns read as primitives above
            // cannot express.
            final Boolean _tmpIsHomeCraft;
            final Integer _tmp_15;
            if (cursor.isNull(columnIndexOrThrow73)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = cursor.getInt(columnIndexOrThrow73);
            }
            if (_tmp_15 == null) {
              _tmpIsHomeCraft = null;
            } else {
              _tmpIsHomeCraft = _tmp_15 != 0;
            }
            // The nested user of the room entry body is built only when any of columns 74 to 81
            // holds a value.
            final UserEntity _tmpUser_2;
            if (cursor.isNull(columnIndexOrThrow74) && cursor.isNull(columnIndexOrThrow75) && cursor.isNull(columnIndexOrThrow76) && cursor.isNull(columnIndexOrThrow77) && cursor.isNull(columnIndexOrThrow78) && cursor.isNull(columnIndexOrThrow79) && cursor.isNull(columnIndexOrThrow80) && cursor.isNull(columnIndexOrThrow81)) {
              _tmpUser_2 = null;
            } else {
              final String _tmpUserId_4;
              if (cursor.isNull(columnIndexOrThrow74)) {
                _tmpUserId_4 = null;
              } else {
                _tmpUserId_4 = cursor.getString(columnIndexOrThrow74);
              }
              final String _tmpUsername_3;
              if (cursor.isNull(columnIndexOrThrow75)) {
                _tmpUsername_3 = null;
              } else {
                _tmpUsername_3 = cursor.getString(columnIndexOrThrow75);
              }
              final String _tmpDisplayName_3;
              if (cursor.isNull(columnIndexOrThrow76)) {
                _tmpDisplayName_3 = null;
              } else {
                _tmpDisplayName_3 = cursor.getString(columnIndexOrThrow76);
              }
              final String _tmpPhotoUrl_3;
              if (cursor.isNull(columnIndexOrThrow77)) {
                _tmpPhotoUrl_3 = null;
              } else {
                _tmpPhotoUrl_3 = cursor.getString(columnIndexOrThrow77);
              }
              final String _tmpShareUrl_3;
              if (cursor.isNull(columnIndexOrThrow78)) {
                _tmpShareUrl_3 = null;
              } else {
                _tmpShareUrl_3 = cursor.getString(columnIndexOrThrow78);
              }
              final boolean _tmpIsCertified_4;
              final int _tmp_16;
              _tmp_16 = cursor.getInt(columnIndexOrThrow79);
              _tmpIsCertified_4 = _tmp_16 != 0;
              final boolean _tmpDeleted_3;
              final int _tmp_17;
              _tmp_17 = cursor.getInt(columnIndexOrThrow80);
              _tmpDeleted_3 = _tmp_17 != 0;
              final String _tmpBio_3;
              if (cursor.isNull(columnIndexOrThrow81)) {
                _tmpBio_3 = null;
              } else {
                _tmpBio_3 = cursor.getString(columnIndexOrThrow81);
              }
              _tmpUser_2 = new UserEntity(_tmpUserId_4,_tmpUsername_3,_tmpDisplayName_3,_tmpPhotoUrl_3,_tmpShareUrl_3,_tmpIsCertified_4,_tmpDeleted_3,_tmpBio_3);
            }
            // Fourteen arguments in the body's constructor order: room id, links, thumbnail,
            // title, user, web URL, times, status, set type, then the expiry and home-craft values
            // read just above.
            _tmpRoomEntryUrl = new RoomEntryUrlMessageBodyEntity(_tmpRoomId,_tmpDeeplink_2,_tmpJoinDeeplink_1,_tmpThumbnailUrl_2,_tmpTitle_3,_tmpUser_2,_tmpWebUrl_2,_tmpOpenDatetime_2,_tmpCloseDatetime_2,_tmpEventStatus_2,_tmpWorldRoomSetType_2,_tmpExpireAt,_tmpExpireDurationInMinute,_tmpIsHomeCraft);
          }
          // The invitation body depends on its single column 82 alone; a non-null value is
          // converted into a RoomServerType.
          final InvitationMessageBodyEntity _tmpInvitation;
          if (!(cursor.isNull(columnIndexOrThrow82))) {
            final RoomServerType _tmpRoomServerType;
            final String _tmp_18;
            if (cursor.isNull(columnIndexOrThrow82)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = cursor.getString(columnIndexOrThrow82);
            }
            // The room-server-type converter result must be non-null; an unknown stored string
            // that the converter maps to null makes the whole call throw.
            final RoomServerType _tmp_19 = MessageThreadDaoImpl.getRoomServerTypeConverter(database).to(_tmp_18);
            if (_tmp_19 == null) {
              throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
            } else {
              _tmpRoomServerType = _tmp_19;
            }
            _tmpInvitation = new InvitationMessageBodyEntity(_tmpRoomServerType);
          } else {
            _tmpInvitation = null;
          }
          // The message is assembled from the header fields and the five optional bodies; any mix
          // of bodies may be null, and none of this code enforces that only the body matching the
          // message type is present.
          _tmpLatestMessage = new MessageEntity(_tmpMessageId,_tmpThreadId_1,_tmpMsgType,_tmpName,_tmpIconUrl_1,_tmpSentAt,_tmpUserId_1,_tmpText,_tmpWrsDetailUrl,_tmpWrsEntryUrl,_tmpRoomEntryUrl,_tmpInvitation);
        }
        // The constructor order differs from the read order: target user comes second and latest
        // message fifth, while the flags and strings are read first, so positional arguments must
        // be kept matched to MessageThreadEntity.
        final MessageThreadEntity _item = new MessageThreadEntity(_tmpThreadId,_tmpTargetUser,_tmpIsMute,_tmpIsUnread,_tmpLatestMessage,_tmpIsThreadEnabled,_tmpTitle,_tmpSubTitle,_tmpIconUrl,_tmpIsCertified,_tmpType);
        // Rows are appended in cursor order, so the list keeps whatever ordering the query itself
        // imposes.
        result.add(_item);
      }
      // The list is returned while still inside the try, and the finally block closes the cursor
      // before control reaches the caller.
      return result;
    } finally {
      // Closing in finally frees the cursor on both normal return and thrown exceptions, such as a
      // missing column or a null required enum.
      cursor.close();
    }
  }

  // Releases the query once this callable is collected.
  @Override
  public final void finalize() {
    // The query is released whether or not call ever ran, and after this point the query must not
    // be executed again.
    query.release();
  }
}
