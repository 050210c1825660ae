/*
 * Turns every row of a prepared message query into a MessageWithTemporary, pairing a nullable
 * temporary id with a MessageEntity rebuilt from flattened columns. call runs the statement on the
 * DAO's database through DBUtil and walks the cursor row by row. It builds each nested part (text,
 * detail link, entry link, room entry link and invitation bodies, and their creator users) only
 * when at least one of that part's columns is non-null. Event status and room server type strings
 * pass through converters held by the DAO. The statement stays open across calls and is released
 * only in finalize.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.EventStatus;
import mu.cluster.app.data.db.entity.InvitationMessageBodyEntity;
import mu.cluster.app.data.db.entity.MessageEntity;
import mu.cluster.app.data.db.entity.MessageWithTemporary;
import mu.cluster.app.data.db.entity.RoomEntryUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.TextMessageBodyEntity;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WrsDetailUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.WrsEntryUrlMessageBodyEntity;

/**
 * Implements Callable so the query can be run later, and more than once, because call never
 * releases its statement.
 */
public final class MessageListQuery implements Callable<List<MessageWithTemporary>> {
  /**
   * Bound query owned by this object: call only reads it, and finalize gives it back.
   */
  public final RoomSQLiteQuery _statement;

  /**
   * Supplies the database through the static getDatabase, and supplies the event status and room
   * server type converters used while decoding.
   */
  public final MessageDaoImpl dao;

  public MessageListQuery(MessageDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * Releasing here, when the object is garbage collected, rather than at the end of call keeps the
   * statement usable for repeated calls. Until then it stays out of the shared pool.
   */
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public ArrayList<MessageWithTemporary> call() {
    // The third argument is false, so DBUtil does not copy the cursor first. The finally block
    // below closes it whether or not decoding throws.
    final Cursor _cursor = DBUtil.query(MessageDaoImpl.getDatabase(dao), _statement, false);
    try {
      // Column positions are fixed rather than looked up by name. The SELECT must therefore return
      // exactly these 66 columns in this order, from the temporary id at 0 to the invitation
      // server type at 65. Adding, removing or reordering a column shifts every later index.
      final int _cursorIndexOfTemporaryId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfThreadId = 2;
      final int _cursorIndexOfSenderId = 3;
      final int _cursorIndexOfClientId = 4;
      final int _cursorIndexOfSourceId = 5;
      // The message's own scalar columns run from 1 to 7; the body columns start at 8.
      final int _cursorIndexOfSentAt = 6;
      final int _cursorIndexOfType = 7;
      final int _cursorIndexOfTextBodyContent = 8;
      final int _cursorIndexOfWrsDetailBodyTitle = 9;
      final int _cursorIndexOfWrsDetailBodyDescription = 10;
      final int _cursorIndexOfWrsDetailBodyImageUrl = 11;
      final int _cursorIndexOfWrsDetailBodyLinkUrl = 12;
      // Creator columns 13 to 20 sit inside the detail block, which spans 9 to 25. A row whose
      // only non-null value is a creator column still yields a detail body.
      final int _cursorIndexOfWrsDetailBodyCreator_userId = 13;
      final int _cursorIndexOfWrsDetailBodyCreator_username = 14;
      final int _cursorIndexOfWrsDetailBodyCreator_displayName = 15;
      final int _cursorIndexOfWrsDetailBodyCreator_photoUrl = 16;
      final int _cursorIndexOfWrsDetailBodyCreator_shareUrl = 17;
      final int _cursorIndexOfWrsDetailBodyCreator_isCertified = 18;
      final int _cursorIndexOfWrsDetailBodyCreator_deleted = 19;
      final int _cursorIndexOfWrsDetailBodyCreator_bio = 20;
      final int _cursorIndexOfWrsDetailBodyWhen = 21;
      final int _cursorIndexOfWrsDetailBodyStartAt = 22;
      final int _cursorIndexOfWrsDetailBodyEndAt = 23;
      final int _cursorIndexOfWrsDetailBodyEventStatus = 24;
      final int _cursorIndexOfWrsDetailBodyDeletedButtonTitle = 25;
      final int _cursorIndexOfWrsEntryBodyTitle = 26;
      final int _cursorIndexOfWrsEntryBodyDescription = 27;
      final int _cursorIndexOfWrsEntryBodyImageUrl = 28;
      final int _cursorIndexOfWrsEntryBodyLinkUrl = 29;
      // The entry body block spans 26 to 43, with its creator at 31 to 38.
      final int _cursorIndexOfWrsEntryBodyLink_entry = 30;
      final int _cursorIndexOfWrsEntryBodyParentCreator_userId = 31;
      final int _cursorIndexOfWrsEntryBodyParentCreator_username = 32;
      final int _cursorIndexOfWrsEntryBodyParentCreator_displayName = 33;
      final int _cursorIndexOfWrsEntryBodyParentCreator_photoUrl = 34;
      final int _cursorIndexOfWrsEntryBodyParentCreator_shareUrl = 35;
      final int _cursorIndexOfWrsEntryBodyParentCreator_isCertified = 36;
      final int _cursorIndexOfWrsEntryBodyParentCreator_deleted = 37;
      final int _cursorIndexOfWrsEntryBodyParentCreator_bio = 38;
      final int _cursorIndexOfWrsEntryBodyParentWhen = 39;
      final int _cursorIndexOfWrsEntryBodyParentStartAt = 40;
      final int _cursorIndexOfWrsEntryBodyParentEndAt = 41;
      final int _cursorIndexOfWrsEntryBodyParentEventStatus = 42;
      final int _cursorIndexOfWrsEntryBodyParentDeletedButtonTitle = 43;
      // The room entry block spans 44 to 64, with its creator at 49 to 56. It is the only block
      // with pinned, deleted-at and owner columns.
      final int _cursorIndexOfRoomEntryBodyTitle = 44;
      final int _cursorIndexOfRoomEntryBodyDescription = 45;
      final int _cursorIndexOfRoomEntryBodyImageUrl = 46;
      final int _cursorIndexOfRoomEntryBodyLinkUrl = 47;
      final int _cursorIndexOfRoomEntryBodyLink_roomId = 48;
      final int _cursorIndexOfRoomEntryBodyParentCreator_userId = 49;
      final int _cursorIndexOfRoomEntryBodyParentCreator_username = 50;
      final int _cursorIndexOfRoomEntryBodyParentCreator_displayName = 51;
      final int _cursorIndexOfRoomEntryBodyParentCreator_photoUrl = 52;
      final int _cursorIndexOfRoomEntryBodyParentCreator_shareUrl = 53;
      final int _cursorIndexOfRoomEntryBodyParentCreator_isCertified = 54;
      final int _cursorIndexOfRoomEntryBodyParentCreator_deleted = 55;
      final int _cursorIndexOfRoomEntryBodyParentCreator_bio = 56;
      final int _cursorIndexOfRoomEntryBodyParentWhen = 57;
      final int _cursorIndexOfRoomEntryBodyParentStartAt = 58;
      final int _cursorIndexOfRoomEntryBodyParentEndAt = 59;
      final int _cursorIndexOfRoomEntryBodyParentPinnedAt = 60;
      final int _cursorIndexOfRoomEntryBodyParentDeletedAt = 61;
      final int _cursorIndexOfRoomEntryBodyParentEventStatus = 62;
      final int _cursorIndexOfRoomEntryBodyParentDeletedButtonTitle = 63;
      final int _cursorIndexOfRoomEntryBodyParentIsOwner = 64;
      // The last column, 65, is the invitation body's only field.
      final int _cursorIndexOfInvitationBodyRoomServerType = 65;
      // The list is sized from the row count up front. An empty cursor gives an empty list, never
      // null.
      final ArrayList<MessageWithTemporary> _result = new ArrayList<MessageWithTemporary>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once and the loop stops
      // when moveToNext returns false after the last one.
      while(_cursor.moveToNext()) {
        final MessageWithTemporary _item;
        final String _tmpTemporaryId;
        // The temporary id is read separately from the message, so an item keeps it even when the
        // message itself is null.
        if (_cursor.isNull(_cursorIndexOfTemporaryId)) {
          _tmpTemporaryId = null;
        } else {
          _tmpTemporaryId = _cursor.getString(_cursorIndexOfTemporaryId);
        }
        // Every nested part below follows the same rule as this message check: it exists only if
        // at least one of its own columns is non-null.
        final MessageEntity _tmpMessage;
        // The message is null only when every one of its columns in the row is null.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfThreadId) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfSentAt) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTextBodyContent) && _cursor.isNull(_cursorIndexOfWrsDetailBodyTitle) && _cursor.isNull(_cursorIndexOfWrsDetailBodyDescription) && _cursor.isNull(_cursorIndexOfWrsDetailBodyImageUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyLinkUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_userId) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_username) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_bio) && _cursor.isNull(_cursorIndexOfWrsDetailBodyWhen) && _cursor.isNull(_cursorIndexOfWrsDetailBodyStartAt) && _cursor.isNull(_cursorIndexOfWrsDetailBodyEndAt) && _cursor.isNull(_cursorIndexOfWrsDetailBodyEventStatus) && _cursor.isNull(_cursorIndexOfWrsDetailBodyDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfWrsEntryBodyTitle) && _cursor.isNull(_cursorIndexOfWrsEntryBodyDescription) && _cursor.isNull(_cursorIndexOfWrsEntryBodyImageUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyLinkUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyLink_entry) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_bio) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentWhen) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentStartAt) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentEndAt) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentEventStatus) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfRoomEntryBodyTitle) && _cursor.isNull(_cursorIndexOfRoomEntryBodyDescription) && _cursor.isNull(_cursorIndexOfRoomEntryBodyImageUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyLinkUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyLink_roomId) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_bio) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentWhen) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentStartAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentEndAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentPinnedAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentEventStatus) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentIsOwner) && _cursor.isNull(_cursorIndexOfInvitationBodyRoomServerType))) {
          // Id and sentAt are primitive longs read with getLong and no null check, unlike the
          // nullable string fields around them.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpThreadId;
          // Each text column uses this pattern: check isNull first, and call getString only when a
          // value is present.
          if (_cursor.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
          }
          final String _tmpSenderId;
          if (_cursor.isNull(_cursorIndexOfSenderId)) {
            _tmpSenderId = null;
          } else {
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
          }
          final String _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
          }
          final String _tmpSourceId;
          if (_cursor.isNull(_cursorIndexOfSourceId)) {
            _tmpSourceId = null;
          } else {
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
          }
          final long _tmpSentAt;
          // sentAt is passed to MessageEntity as a plain long, in sixth position.
          _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // The text body exists only when its single content column is non-null; otherwise it
          // stays null.
          TextMessageBodyEntity _tmpTextBody = null;
          if (!_cursor.isNull(_cursorIndexOfTextBodyContent)) {
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfTextBodyContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfTextBodyContent);
            }
            _tmpTextBody = new TextMessageBodyEntity(_tmpContent);
          }
          WrsDetailUrlMessageBodyEntity _tmpWrsDetailBody = null;
          // The detail body is built when any of its 17 columns, creator columns included, is
          // non-null. For example, a row with only the title set gives a body with that title,
          // every other field null and no creator.
          if (!(_cursor.isNull(_cursorIndexOfWrsDetailBodyTitle) && _cursor.isNull(_cursorIndexOfWrsDetailBodyDescription) && _cursor.isNull(_cursorIndexOfWrsDetailBodyImageUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyLinkUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyWhen) && _cursor.isNull(_cursorIndexOfWrsDetailBodyStartAt) && _cursor.isNull(_cursorIndexOfWrsDetailBodyEndAt) && _cursor.isNull(_cursorIndexOfWrsDetailBodyEventStatus) && _cursor.isNull(_cursorIndexOfWrsDetailBodyDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_userId) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_username) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_bio))) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfWrsDetailBodyTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfWrsDetailBodyDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfWrsDetailBodyImageUrl);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfWrsDetailBodyLinkUrl);
            }
            final String _tmpWhen;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyWhen)) {
              _tmpWhen = null;
            } else {
              _tmpWhen = _cursor.getString(_cursorIndexOfWrsDetailBodyWhen);
            }
            // A boxed Long keeps a missing start or end time as null rather than 0.
            final Long _tmpStartAt;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyStartAt)) {
              _tmpStartAt = null;
            } else {
              _tmpStartAt = _cursor.getLong(_cursorIndexOfWrsDetailBodyStartAt);
            }
            final Long _tmpEndAt;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyEndAt)) {
              _tmpEndAt = null;
            } else {
              _tmpEndAt = _cursor.getLong(_cursorIndexOfWrsDetailBodyEndAt);
            }
            // The status is read as a string first; the enum comes from the converter on the next
            // step.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyEventStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWrsDetailBodyEventStatus);
            }
            final EventStatus _tmpEventStatus;
            // The raw status string, which may be null, goes through the DAO's converter, and the
            // converter alone decides what null maps to.
            _tmpEventStatus = MessageDaoImpl.getEventStatusConverter(dao).to(_tmp);
            final String _tmpDeletedButtonTitle;
            if (_cursor.isNull(_cursorIndexOfWrsDetailBodyDeletedButtonTitle)) {
              _tmpDeletedButtonTitle = null;
            } else {
              _tmpDeletedButtonTitle = _cursor.getString(_cursorIndexOfWrsDetailBodyDeletedButtonTitle);
            }
            UserEntity _tmpCreator = null;
            // The creator is built only when one of its eight columns is non-null; otherwise the
            // body gets a null creator.
            if (!(_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_userId) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_username) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_bio))) {
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_userId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_userId);
              }
              final String _tmpUsername;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_username)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_username);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_displayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_displayName);
              }
              final String _tmpPhotoUrl;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_photoUrl)) {
                _tmpPhotoUrl = null;
              } else {
                _tmpPhotoUrl = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_photoUrl);
              }
              final String _tmpShareUrl;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_shareUrl)) {
                _tmpShareUrl = null;
              } else {
                _tmpShareUrl = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_shareUrl);
              }
              final boolean _tmpIsCertified;
              final int _tmp_1;
              // Stored integers become booleans by comparison with zero. 1 gives true, 0 gives
              // false, and any other non-zero value, such as 2, also gives true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfWrsDetailBodyCreator_isCertified);
              _tmpIsCertified = _tmp_1 != 0;
              final boolean _tmpDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfWrsDetailBodyCreator_deleted);
              _tmpDeleted = _tmp_2 != 0;
              final String _tmpBio;
              if (_cursor.isNull(_cursorIndexOfWrsDetailBodyCreator_bio)) {
                _tmpBio = null;
              } else {
                _tmpBio = _cursor.getString(_cursorIndexOfWrsDetailBodyCreator_bio);
              }
              _tmpCreator = new UserEntity(_tmpUserId,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpShareUrl,_tmpIsCertified,_tmpDeleted,_tmpBio);
            }
            // Argument order differs from column order. The creator comes right after the link
            // URL, followed by when, start, end, status and button title.
            _tmpWrsDetailBody = new WrsDetailUrlMessageBodyEntity(_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpLinkUrl,_tmpCreator,_tmpWhen,_tmpStartAt,_tmpEndAt,_tmpEventStatus,_tmpDeletedButtonTitle);
          }
          WrsEntryUrlMessageBodyEntity _tmpWrsEntryBody = null;
          // The entry body uses 18 columns: the detail set plus the entry link. Any one of them
          // being non-null is enough to build it.
          if (!(_cursor.isNull(_cursorIndexOfWrsEntryBodyTitle) && _cursor.isNull(_cursorIndexOfWrsEntryBodyDescription) && _cursor.isNull(_cursorIndexOfWrsEntryBodyImageUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyLinkUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyLink_entry) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentWhen) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentStartAt) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentEndAt) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentEventStatus) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_bio))) {
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyTitle)) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyTitle);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyDescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyDescription);
            }
            final String _tmpImageUrl_1;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyImageUrl)) {
              _tmpImageUrl_1 = null;
            } else {
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyImageUrl);
            }
            final String _tmpLinkUrl_1;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyLinkUrl)) {
              _tmpLinkUrl_1 = null;
            } else {
              _tmpLinkUrl_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyLinkUrl);
            }
            // The entry link, column 30, has no counterpart in the detail body. It is passed right
            // after the link URL.
            final String _tmpEntry;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyLink_entry)) {
              _tmpEntry = null;
            } else {
              _tmpEntry = _cursor.getString(_cursorIndexOfWrsEntryBodyLink_entry);
            }
            final String _tmpParentWhen;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentWhen)) {
              _tmpParentWhen = null;
            } else {
              _tmpParentWhen = _cursor.getString(_cursorIndexOfWrsEntryBodyParentWhen);
            }
            final Long _tmpParentStartAt;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentStartAt)) {
              _tmpParentStartAt = null;
            } else {
              _tmpParentStartAt = _cursor.getLong(_cursorIndexOfWrsEntryBodyParentStartAt);
            }
            final Long _tmpParentEndAt;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentEndAt)) {
              _tmpParentEndAt = null;
            } else {
              _tmpParentEndAt = _cursor.getLong(_cursorIndexOfWrsEntryBodyParentEndAt);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentEventStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentEventStatus);
            }
            final EventStatus _tmpParentEventStatus;
            // The same converter decodes this parent status, fetched again from the DAO through
            // the static accessor.
            _tmpParentEventStatus = MessageDaoImpl.getEventStatusConverter(dao).to(_tmp_3);
            final String _tmpParentDeletedButtonTitle;
            if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentDeletedButtonTitle)) {
              _tmpParentDeletedButtonTitle = null;
            } else {
              _tmpParentDeletedButtonTitle = _cursor.getString(_cursorIndexOfWrsEntryBodyParentDeletedButtonTitle);
            }
            UserEntity _tmpParentCreator = null;
            // The creator rule repeats for the entry body: all eight creator columns null gives a
            // null parent creator.
            if (!(_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_bio))) {
              final String _tmpUserId_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_userId)) {
                _tmpUserId_1 = null;
              } else {
                _tmpUserId_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_userId);
              }
              final String _tmpUsername_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_username)) {
                _tmpUsername_1 = null;
              } else {
                _tmpUsername_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_username);
              }
              final String _tmpDisplayName_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_displayName)) {
                _tmpDisplayName_1 = null;
              } else {
                _tmpDisplayName_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_displayName);
              }
              final String _tmpPhotoUrl_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_photoUrl)) {
                _tmpPhotoUrl_1 = null;
              } else {
                _tmpPhotoUrl_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_photoUrl);
              }
              final String _tmpShareUrl_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_shareUrl)) {
                _tmpShareUrl_1 = null;
              } else {
                _tmpShareUrl_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_shareUrl);
              }
              final boolean _tmpIsCertified_1;
              final int _tmp_4;
              // The flags use the same zero test as the detail creator: 0 gives false, anything
              // else gives true.
              _tmp_4 = _cursor.getInt(_cursorIndexOfWrsEntryBodyParentCreator_isCertified);
              _tmpIsCertified_1 = _tmp_4 != 0;
              final boolean _tmpDeleted_1;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfWrsEntryBodyParentCreator_deleted);
              _tmpDeleted_1 = _tmp_5 != 0;
              final String _tmpBio_1;
              if (_cursor.isNull(_cursorIndexOfWrsEntryBodyParentCreator_bio)) {
                _tmpBio_1 = null;
              } else {
                _tmpBio_1 = _cursor.getString(_cursorIndexOfWrsEntryBodyParentCreator_bio);
              }
              _tmpParentCreator = new UserEntity(_tmpUserId_1,_tmpUsername_1,_tmpDisplayName_1,_tmpPhotoUrl_1,_tmpShareUrl_1,_tmpIsCertified_1,_tmpDeleted_1,_tmpBio_1);
            }
            // Constructor order: title, description, image, link URL, entry, creator, then when,
            // start, end, status and button title.
            _tmpWrsEntryBody = new WrsEntryUrlMessageBodyEntity(_tmpTitle_1,_tmpDescription_1,_tmpImageUrl_1,_tmpLinkUrl_1,_tmpEntry,_tmpParentCreator,_tmpParentWhen,_tmpParentStartAt,_tmpParentEndAt,_tmpParentEventStatus,_tmpParentDeletedButtonTitle);
          }
          RoomEntryUrlMessageBodyEntity _tmpRoomEntryBody = null;
          // The room entry body is built when any of its 21 columns is non-null, including pinned
          // time, deleted time and owner flag.
          if (!(_cursor.isNull(_cursorIndexOfRoomEntryBodyTitle) && _cursor.isNull(_cursorIndexOfRoomEntryBodyDescription) && _cursor.isNull(_cursorIndexOfRoomEntryBodyImageUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyLinkUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyLink_roomId) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentWhen) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentStartAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentEndAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentPinnedAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedAt) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentEventStatus) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedButtonTitle) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentIsOwner) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_bio))) {
            final String _tmpTitle_2;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyTitle)) {
              _tmpTitle_2 = null;
            } else {
              _tmpTitle_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyTitle);
            }
            final String _tmpDescription_2;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyDescription)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyDescription);
            }
            final String _tmpImageUrl_2;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyImageUrl)) {
              _tmpImageUrl_2 = null;
            } else {
              _tmpImageUrl_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyImageUrl);
            }
            final String _tmpLinkUrl_2;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyLinkUrl)) {
              _tmpLinkUrl_2 = null;
            } else {
              _tmpLinkUrl_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyLinkUrl);
            }
            // The room id comes from column 48 and is passed right after the link URL.
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyLink_roomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomEntryBodyLink_roomId);
            }
            final String _tmpParentWhen_1;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentWhen)) {
              _tmpParentWhen_1 = null;
            } else {
              _tmpParentWhen_1 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentWhen);
            }
            final Long _tmpParentStartAt_1;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentStartAt)) {
              _tmpParentStartAt_1 = null;
            } else {
              _tmpParentStartAt_1 = _cursor.getLong(_cursorIndexOfRoomEntryBodyParentStartAt);
            }
            final Long _tmpParentEndAt_1;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentEndAt)) {
              _tmpParentEndAt_1 = null;
            } else {
              _tmpParentEndAt_1 = _cursor.getLong(_cursorIndexOfRoomEntryBodyParentEndAt);
            }
            // Pinned and deleted times are nullable Longs, like start and end, so absent values
            // stay null.
            final Long _tmpParentPinnedAt;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentPinnedAt)) {
              _tmpParentPinnedAt = null;
            } else {
              _tmpParentPinnedAt = _cursor.getLong(_cursorIndexOfRoomEntryBodyParentPinnedAt);
            }
            final Long _tmpParentDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedAt)) {
              _tmpParentDeletedAt = null;
            } else {
              _tmpParentDeletedAt = _cursor.getLong(_cursorIndexOfRoomEntryBodyParentDeletedAt);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentEventStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentEventStatus);
            }
            final EventStatus _tmpParentEventStatus_1;
            // This third status decoding also goes through the DAO's converter, with the same null
            // handling left to it.
            _tmpParentEventStatus_1 = MessageDaoImpl.getEventStatusConverter(dao).to(_tmp_6);
            final String _tmpParentDeletedButtonTitle_1;
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentDeletedButtonTitle)) {
              _tmpParentDeletedButtonTitle_1 = null;
            } else {
              _tmpParentDeletedButtonTitle_1 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentDeletedButtonTitle);
            }
            final Boolean _tmpParentIsOwner;
            final Integer _tmp_7;
            // The owner flag keeps three states. Null stays null, 0 becomes false, and any other
            // value, such as 1, becomes true. A boxed Integer is read first so a missing value is
            // not taken as 0.
            if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentIsOwner)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfRoomEntryBodyParentIsOwner);
            }
            final Integer _tmpParentIsOwner_1;
            _tmpParentIsOwner_1 = _tmp_7;
            if (_tmpParentIsOwner_1 == null) {
              _tmpParentIsOwner = null;
            } else {
              _tmpParentIsOwner = _tmpParentIsOwner_1 != 0;
            }
            UserEntity _tmpParentCreator_1 = null;
            // The room entry creator follows the same all-null rule over columns 49 to 56.
            if (!(_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_userId) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_username) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_displayName) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_photoUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_shareUrl) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_isCertified) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_deleted) && _cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_bio))) {
              final String _tmpUserId_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_userId)) {
                _tmpUserId_2 = null;
              } else {
                _tmpUserId_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_userId);
              }
              final String _tmpUsername_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_username)) {
                _tmpUsername_2 = null;
              } else {
                _tmpUsername_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_username);
              }
              final String _tmpDisplayName_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_displayName)) {
                _tmpDisplayName_2 = null;
              } else {
                _tmpDisplayName_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_displayName);
              }
              final String _tmpPhotoUrl_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_photoUrl)) {
                _tmpPhotoUrl_2 = null;
              } else {
                _tmpPhotoUrl_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_photoUrl);
              }
              final String _tmpShareUrl_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_shareUrl)) {
                _tmpShareUrl_2 = null;
              } else {
                _tmpShareUrl_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_shareUrl);
              }
              final boolean _tmpIsCertified_2;
              final int _tmp_8;
              // Unlike the owner flag, the creator's flags are plain booleans, so they can never
              // be null.
              _tmp_8 = _cursor.getInt(_cursorIndexOfRoomEntryBodyParentCreator_isCertified);
              _tmpIsCertified_2 = _tmp_8 != 0;
              final boolean _tmpDeleted_2;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfRoomEntryBodyParentCreator_deleted);
              _tmpDeleted_2 = _tmp_9 != 0;
              final String _tmpBio_2;
              if (_cursor.isNull(_cursorIndexOfRoomEntryBodyParentCreator_bio)) {
                _tmpBio_2 = null;
              } else {
                _tmpBio_2 = _cursor.getString(_cursorIndexOfRoomEntryBodyParentCreator_bio);
              }
              _tmpParentCreator_1 = new UserEntity(_tmpUserId_2,_tmpUsername_2,_tmpDisplayName_2,_tmpPhotoUrl_2,_tmpShareUrl_2,_tmpIsCertified_2,_tmpDeleted_2,_tmpBio_2);
            }
            // In this argument order, pinned and deleted times come before status and button
            // title, start and end times come after them, and the owner flag is last. Edits must
            // keep these positions aligned with the constructor.
            _tmpRoomEntryBody = new RoomEntryUrlMessageBodyEntity(_tmpTitle_2,_tmpDescription_2,_tmpImageUrl_2,_tmpLinkUrl_2,_tmpRoomId,_tmpParentCreator_1,_tmpParentWhen_1,_tmpParentPinnedAt,_tmpParentDeletedAt,_tmpParentEventStatus_1,_tmpParentDeletedButtonTitle_1,_tmpParentStartAt_1,_tmpParentEndAt_1,_tmpParentIsOwner);
          }
          InvitationMessageBodyEntity _tmpInvitationBody = null;
          // The invitation body depends on a single column: it is present only when the server
          // type string is non-null.
          if (!_cursor.isNull(_cursorIndexOfInvitationBodyRoomServerType)) {
            final RoomServerType _tmpRoomServerType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInvitationBodyRoomServerType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInvitationBodyRoomServerType);
            }
            // The string is converted to a RoomServerType. A null result throws
            // IllegalStateException, which ends the whole call without a list. The finally block
            // still closes the cursor.
            _tmpRoomServerType = MessageDaoImpl.getRoomServerTypeConverter(dao).to(_tmp_10);
            if (_tmpRoomServerType == null) {
              throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");
            }
            _tmpInvitationBody = new InvitationMessageBodyEntity(_tmpRoomServerType);
          }
          // Each body was decided from its own columns, so a message may carry several bodies or
          // none. Nothing here chooses among them by the type string.
          _tmpMessage = new MessageEntity(_tmpId,_tmpThreadId,_tmpSenderId,_tmpClientId,_tmpSourceId,_tmpSentAt,_tmpType,_tmpTextBody,_tmpWrsDetailBody,_tmpWrsEntryBody,_tmpRoomEntryBody,_tmpInvitationBody);
        } else {
          // All 65 message columns were null here, as for a row that holds only a temporary id.
          _tmpMessage = null;
        }
        // Every row yields exactly one item, so the list length always equals the row count, even
        // when messages are null.
        _item = new MessageWithTemporary(_tmpMessage,_tmpTemporaryId);
        _result.add(_item);
      }
      // Rows keep cursor order; nothing is sorted or filtered here.
      return _result;
    } finally {
      // The cursor is freed on both normal return and exception. The statement stays open for
      // later calls.
      _cursor.close();
    }
  }
}
