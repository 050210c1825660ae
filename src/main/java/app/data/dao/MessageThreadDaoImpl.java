/*
 * Stores and loads message threads in one SQLite table, message_thread. The target user, the
 * latest message, that message's text, detail, entry, room-entry and invitation bodies, and the
 * users nested in three of those bodies are flattened into prefixed columns. Every write runs in
 * its own transaction through CoroutinesRoom.execute. Writes use one INSERT OR REPLACE adapter
 * that walks the object tree into 82 positional parameters. Reads fetch whole rows, look columns
 * up by name and rebuild the tree, creating a nested object only when one of its columns is
 * non-null. The three converter fields serve both directions, so a stored string decodes with the
 * same mapping that produced it.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import mu.cluster.app.data.db.converter.EventStatusConverter;
import mu.cluster.app.data.db.converter.MessageThreadTypeConverter;
import mu.cluster.app.data.db.converter.RoomServerTypeConverter;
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
 * Implements the suspend methods of MessageThreadDao in continuation-passing form: each takes a
 * Continuation and returns whatever CoroutinesRoom hands back. The two observe methods return cold
 * Flows that query only when collected, and the paging method returns a reader object without
 * touching the database.
 */
public final class MessageThreadDaoImpl extends MessageThreadDao {
    /**
     * The single database that every adapter, transaction, cursor and Flow in this class runs
     * against. The static getDatabase accessor exposes it, so outside readers query the same
     * database the writes here go to.
     */
    public final RoomDatabase database;

    /**
     * One INSERT OR REPLACE adapter shared by insert and insertAll. Its bind method sets all 82
     * parameters on every call, NULL included, so each written row's columns come only from the
     * entity being inserted.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared statement adapter behind deleteAll. It is acquired and released around each use
     * instead of being rebuilt per call, so two concurrent deleteAll calls rely on the adapter to
     * hand out statements correctly.
     */
    public final MessageThreadDeleteStatement deleteAdapter;

    /**
     * One converter instance per mapped type, created with the DAO. bind calls from() to turn
     * values into strings and the readers call to() to turn strings back, so changing a converter
     * changes both the stored form and how existing rows decode.
     */
    public final MessageThreadTypeConverter messageThreadTypeConverter = new MessageThreadTypeConverter();
    /**
     * Converts EventStatus for the three event_status columns, one each in the detail, entry and
     * room-entry bodies. A null from from() is stored as NULL, and a null from to() is handed to
     * the body constructor as is.
     */
    public final EventStatusConverter eventStatusConverter = new EventStatusConverter();
    /**
     * Converts RoomServerType for the single invitation column. On read, a null result from to()
     * makes the whole query fail with IllegalStateException instead of yielding an invitation
     * without a type.
     */
    public final RoomServerTypeConverter roomServerTypeConverter = new RoomServerTypeConverter();

    // Accessors the cursor readers (MessageThreadLoader, ThreadListQuery) use.
    public static RoomDatabase getDatabase(MessageThreadDaoImpl dao) {
        return dao.database;
    }

    /**
     * Hands out the same instance that bind uses to encode thread_type, so a reader decodes with
     * the mapping used at write time and hits the same non-null check on the result.
     */
    public static MessageThreadTypeConverter getMessageThreadTypeConverter(MessageThreadDaoImpl dao) {
        return dao.messageThreadTypeConverter;
    }

    /**
     * Returns the event status converter shared with bind, so event_status strings from any of the
     * three bodies decode with the mapping that wrote them.
     */
    public static EventStatusConverter getEventStatusConverter(MessageThreadDaoImpl dao) {
        return dao.eventStatusConverter;
    }

    /**
     * Returns the room server type converter shared with bind. A reader using it sees exactly
     * which stored strings map to null, the case the one-shot readers here reject with
     * IllegalStateException.
     */
    public static RoomServerTypeConverter getRoomServerTypeConverter(MessageThreadDaoImpl dao) {
        return dao.roomServerTypeConverter;
    }

    /**
     * Creates both statement adapters once per DAO over the given database. Later writes reuse
     * these two objects, so the DAO should live as long as the database it was built with.
     */
    public MessageThreadDaoImpl(RoomDatabase database) {
        this.database = database;
        // Anonymous EntityInsertionAdapter. Room calls createQuery for the SQL and bind once per
        // entity before each insert. The untyped bind signature means the entity arrives as Object
        // and must be cast.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes a row that collides on a primary-key or unique
                // constraint and writes the new one instead of failing, so re-inserting an
                // existing thread overwrites every column, nested groups included. The column list
                // and the bind indexes must stay in step: the Nth column takes parameter N, from
                // thread_id at 1 to the invitation room server type at 82.
                return "INSERT OR REPLACE INTO `message_thread` (`thread_id`,`is_mute`,`is_unread`,`is_thread_enabled`,`title`,`sub_title`,`icon_url`,`is_certified`,`thread_type`,`target_user_user_id`,`target_user_username`,`target_user_display_name`,`target_user_photo_url`,`target_user_share_url`,`target_user_is_certified`,`target_user_deleted`,`target_user_bio`,`latest_message_message_id`,`latest_message_thread_id`,`latest_message_msg_type`,`latest_message_name`,`latest_message_icon_url`,`latest_message_sent_at`,`latest_message_user_id`,`latest_message_msg_type_text_text`,`latest_message_msg_type_wrs_detail_url_world_room_set_id`,`latest_message_msg_type_wrs_detail_url_deeplink`,`latest_message_msg_type_wrs_detail_url_thumbnail_url`,`latest_message_msg_type_wrs_detail_url_title`,`latest_message_msg_type_wrs_detail_url_web_url`,`latest_message_msg_type_wrs_detail_url_open_datetime`,`latest_message_msg_type_wrs_detail_url_close_datetime`,`latest_message_msg_type_wrs_detail_url_event_status`,`latest_message_msg_type_wrs_detail_url_world_room_set_type`,`latest_message_msg_type_wrs_detail_url_user_user_id`,`latest_message_msg_type_wrs_detail_url_user_username`,`latest_message_msg_type_wrs_detail_url_user_display_name`,`latest_message_msg_type_wrs_detail_url_user_photo_url`,`latest_message_msg_type_wrs_detail_url_user_share_url`,`latest_message_msg_type_wrs_detail_url_user_is_certified`,`latest_message_msg_type_wrs_detail_url_user_deleted`,`latest_message_msg_type_wrs_detail_url_user_bio`,`latest_message_msg_type_wrs_entry_url_world_room_set_id`,`latest_message_msg_type_wrs_entry_url_deeplink`,`latest_message_msg_type_wrs_entry_url_join_deeplink`,`latest_message_msg_type_wrs_entry_url_thumbnail_url`,`latest_message_msg_type_wrs_entry_url_title`,`latest_message_msg_type_wrs_entry_url_web_url`,`latest_message_msg_type_wrs_entry_url_open_datetime`,`latest_message_msg_type_wrs_entry_url_close_datetime`,`latest_message_msg_type_wrs_entry_url_event_status`,`latest_message_msg_type_wrs_entry_url_world_room_set_type`,`latest_message_msg_type_wrs_entry_url_user_user_id`,`latest_message_msg_type_wrs_entry_url_user_username`,`latest_message_msg_type_wrs_entry_url_user_display_name`,`latest_message_msg_type_wrs_entry_url_user_photo_url`,`latest_message_msg_type_wrs_entry_url_user_share_url`,`latest_message_msg_type_wrs_entry_url_user_is_certified`,`latest_message_msg_type_wrs_entry_url_user_deleted`,`latest_message_msg_type_wrs_entry_url_user_bio`,`latest_message_msg_type_room_entry_url_room_id`,`latest_message_msg_type_room_entry_url_deeplink`,`latest_message_msg_type_room_entry_url_join_deeplink`,`latest_message_msg_type_room_entry_url_thumbnail_url`,`latest_message_msg_type_room_entry_url_title`,`latest_message_msg_type_room_entry_url_web_url`,`latest_message_msg_type_room_entry_url_open_datetime`,`latest_message_msg_type_room_entry_url_close_datetime`,`latest_message_msg_type_room_entry_url_event_status`,`latest_message_msg_type_room_entry_url_world_room_set_type`,`latest_message_msg_type_room_entry_url_expire_at`,`latest_message_msg_type_room_entry_url_expire_duration_in_minute`,`latest_message_msg_type_room_entry_url_is_home_craft`,`latest_message_msg_type_room_entry_url_user_user_id`,`latest_message_msg_type_room_entry_url_user_username`,`latest_message_msg_type_room_entry_url_user_display_name`,`latest_message_msg_type_room_entry_url_user_photo_url`,`latest_message_msg_type_room_entry_url_user_share_url`,`latest_message_msg_type_room_entry_url_user_is_certified`,`latest_message_msg_type_room_entry_url_user_deleted`,`latest_message_msg_type_room_entry_url_user_bio`,`latest_message_msg_type_invitation_room_server_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // A value that is not a MessageThreadEntity throws ClassCastException here, before
                // any parameter is bound, so nothing is inserted for it.
                MessageThreadEntity entity = (MessageThreadEntity) value;

                // Parameter indexes are 1-based and follow the column order of createQuery. A null
                // string goes to bindNull rather than bindString, so the column holds SQL NULL and
                // reads back as null.
                if (entity.getThreadId() == null) statement.bindNull(1);
                else statement.bindString(1, entity.getThreadId());

                // Booleans are stored as integers, true as 1 and false as 0. The readers reverse
                // this with != 0, so a true flag round-trips as 1 and back to true.
                statement.bindLong(2, entity.isMute() ? 1 : 0);
                statement.bindLong(3, entity.isUnread() ? 1 : 0);
                statement.bindLong(4, entity.isThreadEnabled() ? 1 : 0);

                // title, sub_title and icon_url follow the same null-or-string rule, so an absent
                // title is stored as NULL and reads back as null, never as an empty string.
                if (entity.getTitle() == null) statement.bindNull(5);
                else statement.bindString(5, entity.getTitle());

                if (entity.getSubTitle() == null) statement.bindNull(6);
                else statement.bindString(6, entity.getSubTitle());

                if (entity.getIconUrl() == null) statement.bindNull(7);
                else statement.bindString(7, entity.getIconUrl());

                // Thread-level certified flag at parameter 8. It is separate from the target
                // user's own is_certified at parameter 15, and the two can differ.
                statement.bindLong(8, entity.isCertified() ? 1 : 0);

                // The thread type is stored as the converter's string. If from() returns null the
                // column becomes NULL, and each one-shot reader in this class then throws
                // IllegalStateException for that row, so such a thread can be written but not read
                // back by them.
                String threadTypeString = messageThreadTypeConverter.from(entity.getThreadType());
                if (threadTypeString == null) statement.bindNull(9);
                else statement.bindString(9, threadTypeString);

                // The target user occupies parameters 10 to 17, in the order user id, username,
                // display name, photo URL, share URL, certified, deleted, bio. The same
                // eight-field layout repeats for each nested user further on.
                UserEntity targetUser = entity.getTargetUser();
                if (targetUser != null) {
                    if (targetUser.getUserId() == null) statement.bindNull(10);
                    else statement.bindString(10, targetUser.getUserId());
                    if (targetUser.getUsername() == null) statement.bindNull(11);
                    else statement.bindString(11, targetUser.getUsername());
                    if (targetUser.getDisplayName() == null) statement.bindNull(12);
                    else statement.bindString(12, targetUser.getDisplayName());
                    if (targetUser.getPhotoUrl() == null) statement.bindNull(13);
                    else statement.bindString(13, targetUser.getPhotoUrl());
                    if (targetUser.getShareUrl() == null) statement.bindNull(14);
                    else statement.bindString(14, targetUser.getShareUrl());
                    // When a user exists, both flags are always bound as 0 or 1, so a present user
                    // leaves at least these two columns non-null. The readers rely on that to
                    // rebuild the user even when every string field is null.
                    statement.bindLong(15, targetUser.isCertified() ? 1 : 0);
                    statement.bindLong(16, targetUser.isDeleted() ? 1 : 0);
                    if (targetUser.getBio() == null) statement.bindNull(17);
                    else statement.bindString(17, targetUser.getBio());
                } else {
                    // No target user: all eight columns, 10 to 17, become NULL. This is exactly
                    // the condition the readers test to give back a null target user.
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                }

                // The latest message and its bodies span parameters 18 to 82. The message's own
                // fields take 18 to 24, text 25, detail body 26 to 42, entry body 43 to 60,
                // room-entry body 61 to 81 and invitation 82.
                MessageEntity latestMessage = entity.getLatestMessage();
                if (latestMessage != null) {
                    // messageId is a primitive long, so it is bound without a null test. Together
                    // with sentAt, this means a present message always writes at least two
                    // non-null values into its group.
                    statement.bindLong(18, latestMessage.getMessageId());
                    if (latestMessage.getThreadId() == null) statement.bindNull(19);
                    else statement.bindString(19, latestMessage.getThreadId());
                    if (latestMessage.getMsgType() == null) statement.bindNull(20);
                    else statement.bindString(20, latestMessage.getMsgType());
                    if (latestMessage.getName() == null) statement.bindNull(21);
                    else statement.bindString(21, latestMessage.getName());
                    if (latestMessage.getIconUrl() == null) statement.bindNull(22);
                    else statement.bindString(22, latestMessage.getIconUrl());
                    // sentAt feeds latest_message_sent_at, the primary sort key of the thread list
                    // queries. A thread without a latest message leaves it NULL, which places that
                    // thread last in those lists.
                    statement.bindLong(23, latestMessage.getSentAt());
                    if (latestMessage.getUserId() == null) statement.bindNull(24);
                    else statement.bindString(24, latestMessage.getUserId());
                    // The text body maps to one column. A TextMessageBodyEntity whose text is null
                    // is stored the same as having no text body, so it reads back as a null body
                    // rather than an empty one.
                    TextMessageBodyEntity text = latestMessage.getText();
                    if (text != null) {
                        if (text.getText() == null) statement.bindNull(25);
                        else statement.bindString(25, text.getText());
                    } else {
                        statement.bindNull(25);
                    }
                    // World-room-set detail body: parameters 26 to 34 hold its own nine fields and
                    // 35 to 42 hold its embedded user. It has no join deeplink, unlike the entry
                    // body below.
                    WrsDetailUrlMessageBodyEntity wrsDetailUrl = latestMessage.getWrsDetailUrl();
                    if (wrsDetailUrl != null) {
                        if (wrsDetailUrl.getWorldRoomSetId() == null) statement.bindNull(26);
                        else statement.bindString(26, wrsDetailUrl.getWorldRoomSetId());
                        if (wrsDetailUrl.getDeeplink() == null) statement.bindNull(27);
                        else statement.bindString(27, wrsDetailUrl.getDeeplink());
                        if (wrsDetailUrl.getThumbnailUrl() == null) statement.bindNull(28);
                        else statement.bindString(28, wrsDetailUrl.getThumbnailUrl());
                        if (wrsDetailUrl.getTitle() == null) statement.bindNull(29);
                        else statement.bindString(29, wrsDetailUrl.getTitle());
                        if (wrsDetailUrl.getWebUrl() == null) statement.bindNull(30);
                        else statement.bindString(30, wrsDetailUrl.getWebUrl());
                        // The open and close datetimes are nullable Longs, bound as NULL or as
                        // their unboxed long value with no unit conversion. They read back as
                        // boxed Longs, so a missing time stays null.
                        if (wrsDetailUrl.getOpenDatetime() == null)
                            statement.bindNull(31);
                        else statement.bindLong(31, wrsDetailUrl.getOpenDatetime());
                        if (wrsDetailUrl.getCloseDatetime() == null)
                            statement.bindNull(32);
                        else statement.bindLong(32, wrsDetailUrl.getCloseDatetime());
                        // The event status goes through the shared converter. A null converter
                        // result ends up as NULL in column 33, and reading that back passes null
                        // through to() to the body constructor.
                        EventStatus wrsDetailEventStatus = wrsDetailUrl.getEventStatus();
                        String _tmpEventStatus = eventStatusConverter.from(wrsDetailEventStatus);
                        if (_tmpEventStatus == null) statement.bindNull(33);
                        else statement.bindString(33, _tmpEventStatus);
                        if (wrsDetailUrl.getWorldRoomSetType() == null) statement.bindNull(34);
                        else statement.bindString(34, wrsDetailUrl.getWorldRoomSetType());
                        // The detail body's user uses the same eight-field layout as the target
                        // user, shifted to parameters 35 to 42. Its two flags are again always 0
                        // or 1 when the user exists.
                        UserEntity wrsDetailUser = wrsDetailUrl.getUser();
                        if (wrsDetailUser != null) {
                            if (wrsDetailUser.getUserId() == null) statement.bindNull(35);
                            else statement.bindString(35, wrsDetailUser.getUserId());
                            if (wrsDetailUser.getUsername() == null) statement.bindNull(36);
                            else statement.bindString(36, wrsDetailUser.getUsername());
                            if (wrsDetailUser.getDisplayName() == null) statement.bindNull(37);
                            else statement.bindString(37, wrsDetailUser.getDisplayName());
                            if (wrsDetailUser.getPhotoUrl() == null) statement.bindNull(38);
                            else statement.bindString(38, wrsDetailUser.getPhotoUrl());
                            if (wrsDetailUser.getShareUrl() == null) statement.bindNull(39);
                            else statement.bindString(39, wrsDetailUser.getShareUrl());
                            statement.bindLong(40, wrsDetailUser.isCertified() ? 1 : 0);
                            statement.bindLong(41, wrsDetailUser.isDeleted() ? 1 : 0);
                            if (wrsDetailUser.getBio() == null) statement.bindNull(42);
                            else statement.bindString(42, wrsDetailUser.getBio());
                        } else {
                            // A detail body without a user NULLs only the eight user columns. The
                            // body's own fields bound above stay, and readers rebuild the body
                            // with a null user.
                            statement.bindNull(35);
                            statement.bindNull(36);
                            statement.bindNull(37);
                            statement.bindNull(38);
                            statement.bindNull(39);
                            statement.bindNull(40);
                            statement.bindNull(41);
                            statement.bindNull(42);
                        }
                    } else {
                        // No detail body: all seventeen columns, 26 to 42, are NULL, including the
                        // user slots. Readers take exactly this all-NULL state to mean an absent
                        // body.
                        statement.bindNull(26);
                        statement.bindNull(27);
                        statement.bindNull(28);
                        statement.bindNull(29);
                        statement.bindNull(30);
                        statement.bindNull(31);
                        statement.bindNull(32);
                        statement.bindNull(33);
                        statement.bindNull(34);
                        statement.bindNull(35);
                        statement.bindNull(36);
                        statement.bindNull(37);
                        statement.bindNull(38);
                        statement.bindNull(39);
                        statement.bindNull(40);
                        statement.bindNull(41);
                        statement.bindNull(42);
                    }
                    // Entry body: like the detail body, but with an extra join deeplink at 45. Its
                    // own fields therefore run from 43 to 52 and its user from 53 to 60.
                    WrsEntryUrlMessageBodyEntity wrsEntryUrl = latestMessage.getWrsEntryUrl();
                    if (wrsEntryUrl != null) {
                        if (wrsEntryUrl.getWorldRoomSetId() == null) statement.bindNull(43);
                        else statement.bindString(43, wrsEntryUrl.getWorldRoomSetId());
                        if (wrsEntryUrl.getDeeplink() == null) statement.bindNull(44);
                        else statement.bindString(44, wrsEntryUrl.getDeeplink());
                        if (wrsEntryUrl.getJoinDeeplink() == null) statement.bindNull(45);
                        else statement.bindString(45, wrsEntryUrl.getJoinDeeplink());
                        if (wrsEntryUrl.getThumbnailUrl() == null) statement.bindNull(46);
                        else statement.bindString(46, wrsEntryUrl.getThumbnailUrl());
                        if (wrsEntryUrl.getTitle() == null) statement.bindNull(47);
                        else statement.bindString(47, wrsEntryUrl.getTitle());
                        if (wrsEntryUrl.getWebUrl() == null) statement.bindNull(48);
                        else statement.bindString(48, wrsEntryUrl.getWebUrl());
                        // Entry body times use the same nullable Long handling as the detail body,
                        // at parameters 49 and 50.
                        if (wrsEntryUrl.getOpenDatetime() == null)
                            statement.bindNull(49);
                        else statement.bindLong(49, wrsEntryUrl.getOpenDatetime());
                        if (wrsEntryUrl.getCloseDatetime() == null)
                            statement.bindNull(50);
                        else statement.bindLong(50, wrsEntryUrl.getCloseDatetime());
                        // The entry body's event status is encoded with the same converter
                        // instance as the other two bodies and written to parameter 51.
                        EventStatus _tmpEventStatus_1 = wrsEntryUrl.getEventStatus();
                        String _tmpEventStatus_2 = eventStatusConverter.from(_tmpEventStatus_1);
                        if (_tmpEventStatus_2 == null) statement.bindNull(51);
                        else statement.bindString(51, _tmpEventStatus_2);
                        if (wrsEntryUrl.getWorldRoomSetType() == null) statement.bindNull(52);
                        else statement.bindString(52, wrsEntryUrl.getWorldRoomSetType());
                        // Entry body user at parameters 53 to 60. Flags 58 and 59 are always 0 or
                        // 1 when the user exists, so even a user with only null strings is stored
                        // recognisably.
                        UserEntity _tmpUser_1 = wrsEntryUrl.getUser();
                        if (_tmpUser_1 != null) {
                            if (_tmpUser_1.getUserId() == null) statement.bindNull(53);
                            else statement.bindString(53, _tmpUser_1.getUserId());
                            if (_tmpUser_1.getUsername() == null) statement.bindNull(54);
                            else statement.bindString(54, _tmpUser_1.getUsername());
                            if (_tmpUser_1.getDisplayName() == null) statement.bindNull(55);
                            else statement.bindString(55, _tmpUser_1.getDisplayName());
                            if (_tmpUser_1.getPhotoUrl() == null) statement.bindNull(56);
                            else statement.bindString(56, _tmpUser_1.getPhotoUrl());
                            if (_tmpUser_1.getShareUrl() == null) statement.bindNull(57);
                            else statement.bindString(57, _tmpUser_1.getShareUrl());
                            statement.bindLong(58, _tmpUser_1.isCertified() ? 1 : 0);
                            statement.bindLong(59, _tmpUser_1.isDeleted() ? 1 : 0);
                            if (_tmpUser_1.getBio() == null) statement.bindNull(60);
                            else statement.bindString(60, _tmpUser_1.getBio());
                        } else {
                            // A present entry body with no user clears only columns 53 to 60. Its
                            // ten own fields keep the values bound above.
                            statement.bindNull(53);
                            statement.bindNull(54);
                            statement.bindNull(55);
                            statement.bindNull(56);
                            statement.bindNull(57);
                            statement.bindNull(58);
                            statement.bindNull(59);
                            statement.bindNull(60);
                        }
                    } else {
                        // No entry body: all eighteen columns, 43 to 60, are NULL, so the readers
                        // rebuild it as null.
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                        statement.bindNull(47);
                        statement.bindNull(48);
                        statement.bindNull(49);
                        statement.bindNull(50);
                        statement.bindNull(51);
                        statement.bindNull(52);
                        statement.bindNull(53);
                        statement.bindNull(54);
                        statement.bindNull(55);
                        statement.bindNull(56);
                        statement.bindNull(57);
                        statement.bindNull(58);
                        statement.bindNull(59);
                        statement.bindNull(60);
                    }
                    // Room-entry body: room id, links, times, status and type at 61 to 70, then
                    // expire_at, the expire duration and the home-craft flag at 71 to 73, then its
                    // user at 74 to 81.
                    RoomEntryUrlMessageBodyEntity roomEntryUrl = latestMessage.getRoomEntryUrl();
                    if (roomEntryUrl != null) {
                        if (roomEntryUrl.getRoomId() == null) statement.bindNull(61);
                        else statement.bindString(61, roomEntryUrl.getRoomId());
                        if (roomEntryUrl.getDeeplink() == null) statement.bindNull(62);
                        else statement.bindString(62, roomEntryUrl.getDeeplink());
                        if (roomEntryUrl.getJoinDeeplink() == null) statement.bindNull(63);
                        else statement.bindString(63, roomEntryUrl.getJoinDeeplink());
                        if (roomEntryUrl.getThumbnailUrl() == null) statement.bindNull(64);
                        else statement.bindString(64, roomEntryUrl.getThumbnailUrl());
                        if (roomEntryUrl.getTitle() == null) statement.bindNull(65);
                        else statement.bindString(65, roomEntryUrl.getTitle());
                        if (roomEntryUrl.getWebUrl() == null) statement.bindNull(66);
                        else statement.bindString(66, roomEntryUrl.getWebUrl());
                        if (roomEntryUrl.getOpenDatetime() == null)
                            statement.bindNull(67);
                        else statement.bindLong(67, roomEntryUrl.getOpenDatetime());
                        if (roomEntryUrl.getCloseDatetime() == null)
                            statement.bindNull(68);
                        else statement.bindLong(68, roomEntryUrl.getCloseDatetime());
                        EventStatus _tmpEventStatus_3 = roomEntryUrl.getEventStatus();
                        String _tmpEventStatus_4 = eventStatusConverter.from(_tmpEventStatus_3);
                        if (_tmpEventStatus_4 == null) statement.bindNull(69);
                        else statement.bindString(69, _tmpEventStatus_4);
                        if (roomEntryUrl.getWorldRoomSetType() == null) statement.bindNull(70);
                        else statement.bindString(70, roomEntryUrl.getWorldRoomSetType());
                        // expireAt and expireDurationInMinute are nullable Longs, stored as plain
                        // integers or NULL with no conversion. The readers restore them as boxed
                        // Longs.
                        if (roomEntryUrl.getExpireAt() == null)
                            statement.bindNull(71);
                        else statement.bindLong(71, roomEntryUrl.getExpireAt());
                        if (roomEntryUrl.getExpireDurationInMinute() == null)
                            statement.bindNull(72);
                        else statement.bindLong(72, roomEntryUrl.getExpireDurationInMinute());
                        // isHomeCraft is a nullable Boolean with three states: null to NULL, true
                        // to 1, false to 0. This keeps "not set" distinct from false in storage,
                        // and the readers reverse the mapping the same way.
                        final Integer _tmp;
                        if (roomEntryUrl.isHomeCraft() == null) _tmp = null;
                        else if (roomEntryUrl.isHomeCraft()) _tmp = 1;
                        else _tmp = 0;
                        if (_tmp == null) statement.bindNull(73);
                        else statement.bindLong(73, _tmp);
                        // Room-entry user at parameters 74 to 81, laid out like every other nested
                        // user.
                        UserEntity _tmpUser_2 = roomEntryUrl.getUser();
                        if (_tmpUser_2 != null) {
                            if (_tmpUser_2.getUserId() == null) statement.bindNull(74);
                            else statement.bindString(74, _tmpUser_2.getUserId());
                            if (_tmpUser_2.getUsername() == null) statement.bindNull(75);
                            else statement.bindString(75, _tmpUser_2.getUsername());
                            if (_tmpUser_2.getDisplayName() == null) statement.bindNull(76);
                            else statement.bindString(76, _tmpUser_2.getDisplayName());
                            if (_tmpUser_2.getPhotoUrl() == null) statement.bindNull(77);
                            else statement.bindString(77, _tmpUser_2.getPhotoUrl());
                            if (_tmpUser_2.getShareUrl() == null) statement.bindNull(78);
                            else statement.bindString(78, _tmpUser_2.getShareUrl());
                            statement.bindLong(79, _tmpUser_2.isCertified() ? 1 : 0);
                            statement.bindLong(80, _tmpUser_2.isDeleted() ? 1 : 0);
                            if (_tmpUser_2.getBio() == null) statement.bindNull(81);
                            else statement.bindString(81, _tmpUser_2.getBio());
                        } else {
                            // A present room-entry body without a user NULLs only 74 to 81. Its
                            // expiry and home-craft columns keep whatever was bound above.
                            statement.bindNull(74);
                            statement.bindNull(75);
                            statement.bindNull(76);
                            statement.bindNull(77);
                            statement.bindNull(78);
                            statement.bindNull(79);
                            statement.bindNull(80);
                            statement.bindNull(81);
                        }
                    } else {
                        // No room-entry body: all 21 columns, 61 to 81, are NULL.
                        statement.bindNull(61);
                        statement.bindNull(62);
                        statement.bindNull(63);
                        statement.bindNull(64);
                        statement.bindNull(65);
                        statement.bindNull(66);
                        statement.bindNull(67);
                        statement.bindNull(68);
                        statement.bindNull(69);
                        statement.bindNull(70);
                        statement.bindNull(71);
                        statement.bindNull(72);
                        statement.bindNull(73);
                        statement.bindNull(74);
                        statement.bindNull(75);
                        statement.bindNull(76);
                        statement.bindNull(77);
                        statement.bindNull(78);
                        statement.bindNull(79);
                        statement.bindNull(80);
                        statement.bindNull(81);
                    }
                    // The invitation body is a single column, the room server type string at 82.
                    // If the converter returns null it is stored as NULL, and readers then treat
                    // the invitation as absent instead of failing.
                    InvitationMessageBodyEntity invitation = latestMessage.getInvitation();
                    if (invitation != null) {
                        RoomServerType roomServerType = invitation.getRoomServerType();
                        String roomServerTypeString = roomServerTypeConverter.from(roomServerType);
                        if (roomServerTypeString == null) statement.bindNull(82);
                        else statement.bindString(82, roomServerTypeString);
                    } else {
                        statement.bindNull(82);
                    }
                } else {
                    // No latest message at all: every parameter from 18 to 82, 65 in total, is
                    // NULL. Readers then rebuild latestMessage as null, and the thread sorts after
                    // dated threads in the list queries.
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                    statement.bindNull(57);
                    statement.bindNull(58);
                    statement.bindNull(59);
                    statement.bindNull(60);
                    statement.bindNull(61);
                    statement.bindNull(62);
                    statement.bindNull(63);
                    statement.bindNull(64);
                    statement.bindNull(65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                    statement.bindNull(69);
                    statement.bindNull(70);
                    statement.bindNull(71);
                    statement.bindNull(72);
                    statement.bindNull(73);
                    statement.bindNull(74);
                    statement.bindNull(75);
                    statement.bindNull(76);
                    statement.bindNull(77);
                    statement.bindNull(78);
                    statement.bindNull(79);
                    statement.bindNull(80);
                    statement.bindNull(81);
                    statement.bindNull(82);
                }
            }
        };
        // Delete statement adapter over the same database. Its SQL lives in
        // MessageThreadDeleteStatement; deleteAll only acquires, executes and releases it.
        deleteAdapter = new MessageThreadDeleteStatement(database);

        new AtomicBoolean(false);
    }

    /**
     * Inserts or replaces every entity in one transaction. If binding or inserting any of them
     * throws, endTransaction runs without the success mark and the whole batch rolls back: with
     * three entities and a failure on the second, the first is undone too. An empty array commits
     * an empty transaction and changes nothing.
     */
    @Override
    public Object insertAll(MessageThreadEntity[] entities, Continuation<? super Unit> $completion) {
        // The Callable is the unit CoroutinesRoom runs on its transaction dispatcher, or directly
        // when the caller is already inside a Room transaction. It returns Unit because the
        // suspend function has no value.
        Callable<Unit> insertCallable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // beginTransaction must come before the insert, and endTransaction must run in
                // finally. setTransactionSuccessful between them is what turns endTransaction into
                // a commit instead of a rollback.
                database.beginTransaction();
                try {
                    // Binds and executes the shared insert statement once per array element, in
                    // array order. If two elements share a key, the later one replaces the earlier
                    // within the same batch.
                    insertAdapter.insert(entities);
                    // Reached only if every element was inserted without throwing; skipping it on
                    // an exception is what makes endTransaction roll back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is never left open on
                    // the database after this call.
                    database.endTransaction();
                }
            }
        };

        // The callable is handed to CoroutinesRoom.execute with the caller's continuation. The
        // returned Object follows the suspend-function calling convention.
        return CoroutinesRoom.execute(database, true, insertCallable, $completion);
    }

    /**
     * Runs the delete statement inside its own transaction through CoroutinesRoom with
     * inTransaction true. The affected-row count from executeUpdateDelete is discarded, and the
     * suspend result is Unit.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        Callable<Unit> deleteCallable = new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction begins and released in finally
                // after it ends. Release hands it back to the adapter for the next deleteAll, so
                // it must not be used after that.
                SupportSQLiteStatement stmt = deleteAdapter.acquire();
                // The transaction wraps the single delete so it either fully applies or rolls back
                // if executeUpdateDelete throws.
                database.beginTransaction();
                try {
                    // The affected-row count is ignored, so deleting from an already empty table
                    // succeeds the same way as deleting many rows.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction comes before release, so the statement is handed back only
                    // after the transaction has committed or rolled back.
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        };

        // Scheduled like insertAll, with inTransaction true. Cancelling the caller's coroutine
        // before the callable starts means the delete never runs.
        return CoroutinesRoom.execute(database, true, deleteCallable, $completion);
    }

    /**
     * Single-entity form of insertAll. It uses the same shared statement and its own transaction,
     * so a collision on the key overwrites the stored thread, nested groups and all.
     */
    @Override
    public Object insert(MessageThreadEntity entity, Continuation<? super Unit> $completion) {
        Callable<Unit> insertCallable = new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // Goes through the same bind as the batch path, so the 82-parameter layout is
                    // identical for single and batch inserts.
                    insertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };

        // The result follows the suspend convention described for insertAll; nothing is returned
        // besides Unit.
        return CoroutinesRoom.execute(database, true, insertCallable, $completion);
    }

    /**
     * Loads every thread, newest latest message first, as a new list. The cursor is walked once
     * and each row becomes a MessageThreadEntity tree. The query object is released in the
     * callable's finally, so each call builds its own query and callable.
     */
    @Override
    public Object getAllThreads(Continuation<? super List<MessageThreadEntity>> $completion) {
        // DESC on latest_message_sent_at puts the newest message first. SQLite sorts NULL below
        // every value, so threads with no latest message come last. Ties fall to thread_id DESC:
        // two threads both sent at 1000 with ids a and b come out b, then a.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread ORDER BY latest_message_sent_at DESC, thread_id DESC", 0);
        // The signal goes to CoroutinesRoom.execute along with the callable. Cancelling the
        // calling coroutine then calls cancel() on it.
        CancellationSignal cancel = new CancellationSignal();

        Callable<List<MessageThreadEntity>> callable = new Callable<List<MessageThreadEntity>>() {
            @Override
            public List<MessageThreadEntity> call() {
                // maybeCopy false uses the cursor as the database returns it, without copying it
                // first. It is closed in finally once every row has been converted.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws here, so a schema that lacks any of the 82 names fails every call of
                    // this method, not just one row.
                    int threadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
                    int isMuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_mute");
                    int isUnreadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_unread");
                    int isThreadEnabledIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_thread_enabled");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    int isCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_certified");
                    int threadTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_type");

                    // Target user columns, in the same order bind writes them at parameters 10 to
                    // 17.
                    int targetUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
                    int targetUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
                    int targetUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
                    int targetUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
                    int targetUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
                    int targetUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
                    int targetUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
                    int targetUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");

                    // The latest message's own seven columns. Message id and sent-at are read as
                    // longs; the rest are read as nullable strings.
                    int latestMessageMessageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_message_id");
                    int latestMessageThreadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_thread_id");
                    int latestMessageMsgTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type");
                    int latestMessageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_name");
                    int latestMessageIconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_icon_url");
                    int latestMessageSentAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_sent_at");
                    int latestMessageUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_user_id");

                    // A single column backs the whole text body.
                    int textMessageTextIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_text_text");

                    // Detail body fields. The index names keep the body prefix so they do not
                    // clash with the entry and room-entry sets that follow, which share most field
                    // names.
                    int wrsDetailWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
                    int wrsDetailDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
                    int wrsDetailThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
                    int wrsDetailTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_title");
                    int wrsDetailWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
                    int wrsDetailOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
                    int wrsDetailCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
                    int wrsDetailEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
                    int wrsDetailWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");

                    // Detail body user columns, the eight-field user layout with the detail-body
                    // prefix.
                    int wrsDetailUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
                    int wrsDetailUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
                    int wrsDetailUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
                    int wrsDetailUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
                    int wrsDetailUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
                    int wrsDetailUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
                    int wrsDetailUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
                    int wrsDetailUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");

                    // Entry body fields, including the join deeplink column that the detail body
                    // lacks.
                    int wrsEntryWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
                    int wrsEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
                    int wrsEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
                    int wrsEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
                    int wrsEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_title");
                    int wrsEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
                    int wrsEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
                    int wrsEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
                    int wrsEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
                    int wrsEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");

                    // Entry body user columns, matching parameters 53 to 60 of the insert.
                    int wrsEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
                    int wrsEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
                    int wrsEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
                    int wrsEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
                    int wrsEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
                    int wrsEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
                    int wrsEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
                    int wrsEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");

                    // Room-entry body fields, with the extra expiry and home-craft columns after
                    // the shared ones.
                    int roomEntryRoomIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_room_id");
                    int roomEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_deeplink");
                    int roomEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
                    int roomEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
                    int roomEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_title");
                    int roomEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_web_url");
                    int roomEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
                    int roomEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
                    int roomEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_event_status");
                    int roomEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
                    int roomEntryExpireAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_at");
                    int roomEntryExpireDurationInMinuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
                    int roomEntryIsHomeCraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");

                    // Room-entry user columns, matching parameters 74 to 81 of the insert.
                    int roomEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
                    int roomEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_username");
                    int roomEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
                    int roomEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
                    int roomEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
                    int roomEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
                    int roomEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
                    int roomEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_bio");

                    // The invitation's single column, the last of the 82.
                    int invitationRoomServerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_invitation_room_server_type");

                    // Presized to the row count so adding rows never grows the list. An empty
                    // table gives an empty list, not null.
                    List<MessageThreadEntity> result = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once, in the query's sort order.
                    while (cursor.moveToNext()) {
                        final String threadId;
                        // Each nullable text column is tested with isNull first, so SQL NULL maps
                        // explicitly to a Java null.
                        if (cursor.isNull(threadIdIdx)) threadId = null;
                        else threadId = cursor.getString(threadIdIdx);

                        // Flags were stored as 0 or 1 and are read back with != 0, so any non-zero
                        // integer, such as 2, also reads as true.
                        final boolean isMute = cursor.getInt(isMuteIdx) != 0;
                        final boolean isUnread = cursor.getInt(isUnreadIdx) != 0;
                        final boolean isThreadEnabled = cursor.getInt(isThreadEnabledIdx) != 0;

                        final String title;
                        if (cursor.isNull(titleIdx)) title = null;
                        else title = cursor.getString(titleIdx);

                        final String subTitle;
                        if (cursor.isNull(subTitleIdx)) subTitle = null;
                        else subTitle = cursor.getString(subTitleIdx);

                        final String iconUrl;
                        if (cursor.isNull(iconUrlIdx)) iconUrl = null;
                        else iconUrl = cursor.getString(iconUrlIdx);

                        // The thread-level certified flag is read the same way, independently of
                        // the target user's flag.
                        final boolean isCertified = cursor.getInt(isCertifiedIdx) != 0;

                        final String _tmpThreadType;
                        if (cursor.isNull(threadTypeIdx)) _tmpThreadType = null;
                        else _tmpThreadType = cursor.getString(threadTypeIdx);

                        // thread_type is decoded with the shared converter. A NULL column passes
                        // null into to(), and whatever to() returns is checked next.
                        final MessageThreadType threadType = messageThreadTypeConverter.to(_tmpThreadType);
                        // Every thread must have a type. If to() yields null, the whole call fails
                        // with IllegalStateException. The finally block still closes the cursor
                        // and releases the query, and the caller gets the exception instead of a
                        // partial list.
                        if (threadType == null)
                            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");

                        final UserEntity targetUser_;
                        // The target user is rebuilt if any of its eight columns is non-null, and
                        // is null only when all eight are NULL. Because bind writes 0 or 1 into
                        // both flag columns for any present user, a user stored with every string
                        // null still comes back, with null strings and its flags restored.
                        if (!cursor.isNull(targetUserUserIdIdx) || !cursor.isNull(targetUserUsernameIdx) || !cursor.isNull(targetUserDisplayNameIdx) || !cursor.isNull(targetUserPhotoUrlIdx) || !cursor.isNull(targetUserShareUrlIdx) || !cursor.isNull(targetUserIsCertifiedIdx) || !cursor.isNull(targetUserDeletedIdx) || !cursor.isNull(targetUserBioIdx)) {
                            final String userId;
                            if (cursor.isNull(targetUserUserIdIdx)) userId = null;
                            else userId = cursor.getString(targetUserUserIdIdx);

                            final String username;
                            if (cursor.isNull(targetUserUsernameIdx)) username = null;
                            else username = cursor.getString(targetUserUsernameIdx);

                            final String displayName;
                            if (cursor.isNull(targetUserDisplayNameIdx)) displayName = null;
                            else displayName = cursor.getString(targetUserDisplayNameIdx);

                            final String photoUrl;
                            if (cursor.isNull(targetUserPhotoUrlIdx)) photoUrl = null;
                            else photoUrl = cursor.getString(targetUserPhotoUrlIdx);

                            final String shareUrl;
                            if (cursor.isNull(targetUserShareUrlIdx)) shareUrl = null;
                            else shareUrl = cursor.getString(targetUserShareUrlIdx);

                            // User flags are read with != 0, mirroring the 1/0 binding at
                            // parameters 15 and 16.
                            final boolean isCertified_ = cursor.getInt(targetUserIsCertifiedIdx) != 0;
                            final boolean deleted = cursor.getInt(targetUserDeletedIdx) != 0;

                            final String bio;
                            if (cursor.isNull(targetUserBioIdx)) bio = null;
                            else bio = cursor.getString(targetUserBioIdx);

                            // Argument order matches UserEntity's constructor: id, username,
                            // display name, photo URL, share URL, certified, deleted, bio. This is
                            // also the column order.
                            targetUser_ = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified_, deleted, bio);
                        } else {
                            targetUser_ = null;
                        }

                        final MessageEntity latestMessage_;
                        // A latest message exists when any of its 65 columns is non-null, counting
                        // the message fields and every body and nested user. All 65 NULL gives a
                        // null latestMessage. bind always writes message id and sent-at for a
                        // present message, so rows it stored with a message pass this test.
                        if (!cursor.isNull(latestMessageMessageIdIdx) || !cursor.isNull(latestMessageThreadIdIdx) || !cursor.isNull(latestMessageMsgTypeIdx) || !cursor.isNull(latestMessageNameIdx) || !cursor.isNull(latestMessageIconUrlIdx) || !cursor.isNull(latestMessageSentAtIdx) || !cursor.isNull(latestMessageUserIdIdx) || !cursor.isNull(textMessageTextIdx) || !cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx) || !cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx) || !cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx) || !cursor.isNull(invitationRoomServerTypeIdx)) {
                            // Read as a primitive long, matching how bind always writes it for a
                            // present message.
                            final long messageId = cursor.getLong(latestMessageMessageIdIdx);

                            final String latestMessageThreadId;
                            if (cursor.isNull(latestMessageThreadIdIdx))
                                latestMessageThreadId = null;
                            else latestMessageThreadId = cursor.getString(latestMessageThreadIdIdx);

                            final String msgType;
                            if (cursor.isNull(latestMessageMsgTypeIdx)) msgType = null;
                            else msgType = cursor.getString(latestMessageMsgTypeIdx);

                            final String name;
                            if (cursor.isNull(latestMessageNameIdx)) name = null;
                            else name = cursor.getString(latestMessageNameIdx);

                            final String latestMessageIconUrl;
                            if (cursor.isNull(latestMessageIconUrlIdx))
                                latestMessageIconUrl = null;
                            else latestMessageIconUrl = cursor.getString(latestMessageIconUrlIdx);

                            // sent_at is likewise read as a primitive long. It is the value the
                            // list queries sort on.
                            final long sentAt = cursor.getLong(latestMessageSentAtIdx);

                            final String latestMessageUserId;
                            if (cursor.isNull(latestMessageUserIdIdx))
                                latestMessageUserId = null;
                            else latestMessageUserId = cursor.getString(latestMessageUserIdIdx);

                            final TextMessageBodyEntity text_;
                            // The text body exists only when its single column is non-null. A body
                            // stored with null text therefore comes back as no body: writing
                            // TextMessageBodyEntity(null) reads back as a null text_.
                            if (!cursor.isNull(textMessageTextIdx)) {
                                final String text;
                                if (cursor.isNull(textMessageTextIdx)) text = null;
                                else text = cursor.getString(textMessageTextIdx);

                                text_ = new TextMessageBodyEntity(text);
                            } else {
                                text_ = null;
                            }

                            final WrsDetailUrlMessageBodyEntity wrsDetailUrl_;
                            // The detail body is rebuilt when any of its seventeen columns, its
                            // own nine or its user's eight, is non-null. For example, a body
                            // stored with only a title comes back with that title and every other
                            // field null, including a null user.
                            if (!cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsDetailWorldRoomSetIdIdx))
                                    worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsDetailWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsDetailDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsDetailDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsDetailThumbnailUrlIdx))
                                    thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsDetailThumbnailUrlIdx);

                                final String wrsDetailTitle;
                                if (cursor.isNull(wrsDetailTitleIdx)) wrsDetailTitle = null;
                                else wrsDetailTitle = cursor.getString(wrsDetailTitleIdx);

                                final String wrsDetailWebUrl;
                                if (cursor.isNull(wrsDetailWebUrlIdx)) wrsDetailWebUrl = null;
                                else wrsDetailWebUrl = cursor.getString(wrsDetailWebUrlIdx);

                                // Datetimes are read into boxed Longs so that NULL stays null
                                // instead of becoming a number.
                                final Long openDatetime;
                                if (cursor.isNull(wrsDetailOpenDatetimeIdx)) openDatetime = null;
                                else openDatetime = cursor.getLong(wrsDetailOpenDatetimeIdx);

                                final Long closeDatetime;
                                if (cursor.isNull(wrsDetailCloseDatetimeIdx))
                                    closeDatetime = null;
                                else closeDatetime = cursor.getLong(wrsDetailCloseDatetimeIdx);

                                final String _tmp;
                                if (cursor.isNull(wrsDetailEventStatusIdx)) _tmp = null;
                                else _tmp = cursor.getString(wrsDetailEventStatusIdx);

                                // Event status is decoded with the shared converter. Unlike the
                                // thread type, a null result here goes to the body constructor
                                // without an exception.
                                final EventStatus eventStatus = eventStatusConverter.to(_tmp);

                                final String wrsDetailWorldRoomSetType;
                                if (cursor.isNull(wrsDetailWorldRoomSetTypeIdx))
                                    wrsDetailWorldRoomSetType = null;
                                else
                                    wrsDetailWorldRoomSetType = cursor.getString(wrsDetailWorldRoomSetTypeIdx);

                                final UserEntity user_;
                                // The detail body's nested user is rebuilt under the same
                                // any-non-null rule as the target user. Its flags guarantee it
                                // returns whenever it was present at write time.
                                if (!cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsDetailUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsDetailUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(wrsDetailUserUsernameIdx)) username = null;
                                    else username = cursor.getString(wrsDetailUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsDetailUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(wrsDetailUserDisplayNameIdx);

                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(wrsDetailUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(wrsDetailUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(wrsDetailUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(wrsDetailUserShareUrlIdx);

                                    final boolean isCertifiedI = cursor.getInt(wrsDetailUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI = cursor.getInt(wrsDetailUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsDetailUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsDetailUserBioIdx);

                                    // Same constructor order as every other UserEntity built in
                                    // this class.
                                    user_ = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI, isDeletedI, bio);
                                } else {
                                    user_ = null;
                                }

                                // In this constructor the user goes fifth, between title and web
                                // URL, not in column order. The argument list has to follow the
                                // constructor, not the select.
                                wrsDetailUrl_ = new WrsDetailUrlMessageBodyEntity(worldRoomSetId, deeplink, thumbnailUrl, wrsDetailTitle, user_, wrsDetailWebUrl, openDatetime, closeDatetime, eventStatus, wrsDetailWorldRoomSetType);
                            } else {
                                wrsDetailUrl_ = null;
                            }

                            final WrsEntryUrlMessageBodyEntity wrsEntryUrl_;
                            // The entry body uses the same rule over its eighteen columns: its ten
                            // own fields plus its user's eight.
                            if (!cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsEntryWorldRoomSetIdIdx)) worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsEntryWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsEntryDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsEntryDeeplinkIdx);

                                final String joinDeeplink;
                                if (cursor.isNull(wrsEntryJoinDeeplinkIdx)) joinDeeplink = null;
                                else joinDeeplink = cursor.getString(wrsEntryJoinDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsEntryThumbnailUrlIdx)) thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsEntryThumbnailUrlIdx);

                                final String wrsEntryTitle;
                                if (cursor.isNull(wrsEntryTitleIdx)) wrsEntryTitle = null;
                                else wrsEntryTitle = cursor.getString(wrsEntryTitleIdx);

                                final String wrsEntryWebUrl;
                                if (cursor.isNull(wrsEntryWebUrlIdx)) wrsEntryWebUrl = null;
                                else wrsEntryWebUrl = cursor.getString(wrsEntryWebUrlIdx);

                                final Long openDatetime_;
                                if (cursor.isNull(wrsEntryOpenDatetimeIdx)) openDatetime_ = null;
                                else openDatetime_ = cursor.getLong(wrsEntryOpenDatetimeIdx);

                                final Long closeDatetime_;
                                if (cursor.isNull(wrsEntryCloseDatetimeIdx)) closeDatetime_ = null;
                                else closeDatetime_ = cursor.getLong(wrsEntryCloseDatetimeIdx);

                                final String _tmp_2;
                                if (cursor.isNull(wrsEntryEventStatusIdx)) _tmp_2 = null;
                                else _tmp_2 = cursor.getString(wrsEntryEventStatusIdx);

                                // Entry body event status, decoded with the same converter and
                                // also passed on when null.
                                final EventStatus eventStatus_ = eventStatusConverter.to(_tmp_2);

                                final String wrsEntryWorldRoomSetType;
                                if (cursor.isNull(wrsEntryWorldRoomSetTypeIdx))
                                    wrsEntryWorldRoomSetType = null;
                                else
                                    wrsEntryWorldRoomSetType = cursor.getString(wrsEntryWorldRoomSetTypeIdx);

                                final UserEntity user_2;
                                // Entry body user, rebuilt only when at least one of columns 53 to
                                // 60 of the insert layout is non-null.
                                if (!cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsEntryUserUserIdIdx);

                                    final String wrsEntryUserUsername;
                                    if (cursor.isNull(wrsEntryUserUsernameIdx))
                                        wrsEntryUserUsername = null;
                                    else
                                        wrsEntryUserUsername = cursor.getString(wrsEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsEntryUserDisplayNameIdx)) displayName = null;
                                    else
                                        displayName = cursor.getString(wrsEntryUserDisplayNameIdx);

                                    final String wrsEntryUserPhotoUrl;
                                    if (cursor.isNull(wrsEntryUserPhotoUrlIdx))
                                        wrsEntryUserPhotoUrl = null;
                                    else
                                        wrsEntryUserPhotoUrl = cursor.getString(wrsEntryUserPhotoUrlIdx);

                                    final String wrsEntryUserShareUrl;
                                    if (cursor.isNull(wrsEntryUserShareUrlIdx))
                                        wrsEntryUserShareUrl = null;
                                    else
                                        wrsEntryUserShareUrl = cursor.getString(wrsEntryUserShareUrlIdx);

                                    final boolean isCertified_2 = cursor.getInt(wrsEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeleted_2 = cursor.getInt(wrsEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsEntryUserBioIdx);

                                    // Built with the same argument order as the other nested
                                    // users, though the locals carry entry-body names.
                                    user_2 = new UserEntity(userId, wrsEntryUserUsername, displayName, wrsEntryUserPhotoUrl, wrsEntryUserShareUrl, isCertified_2, isDeleted_2, bio);
                                } else {
                                    user_2 = null;
                                }

                                // WrsEntryUrlMessageBodyEntity takes the join deeplink third and
                                // the user sixth, so both differ in position from the detail
                                // body's constructor.
                                wrsEntryUrl_ = new WrsEntryUrlMessageBodyEntity(worldRoomSetId, deeplink, joinDeeplink, thumbnailUrl, wrsEntryTitle, user_2, wrsEntryWebUrl, openDatetime_, closeDatetime_, eventStatus_, wrsEntryWorldRoomSetType);
                            } else {
                                wrsEntryUrl_ = null;
                            }

                            final RoomEntryUrlMessageBodyEntity roomEntryUrl_;
                            // The room-entry body is rebuilt when any of its 21 columns is
                            // non-null. Its thirteen own fields include the nullable expiry values
                            // and the home-craft flag, so a body with only expire_at set still
                            // comes back.
                            if (!cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                final String roomId;
                                if (cursor.isNull(roomEntryRoomIdIdx)) roomId = null;
                                else roomId = cursor.getString(roomEntryRoomIdIdx);

                                final String roomDeeplink;
                                if (cursor.isNull(roomEntryDeeplinkIdx)) roomDeeplink = null;
                                else roomDeeplink = cursor.getString(roomEntryDeeplinkIdx);

                                final String roomJoinDeeplink;
                                if (cursor.isNull(roomEntryJoinDeeplinkIdx)) roomJoinDeeplink = null;
                                else roomJoinDeeplink = cursor.getString(roomEntryJoinDeeplinkIdx);

                                final String roomThumbnailUrl;
                                if (cursor.isNull(roomEntryThumbnailUrlIdx)) roomThumbnailUrl = null;
                                else roomThumbnailUrl = cursor.getString(roomEntryThumbnailUrlIdx);

                                final String roomTitle;
                                if (cursor.isNull(roomEntryTitleIdx)) roomTitle = null;
                                else roomTitle = cursor.getString(roomEntryTitleIdx);

                                final String roomWebUrl;
                                if (cursor.isNull(roomEntryWebUrlIdx)) roomWebUrl = null;
                                else roomWebUrl = cursor.getString(roomEntryWebUrlIdx);

                                final Long openDatetime_2;
                                if (cursor.isNull(roomEntryOpenDatetimeIdx)) openDatetime_2 = null;
                                else openDatetime_2 = cursor.getLong(roomEntryOpenDatetimeIdx);

                                final Long closeDatetime_2;
                                if (cursor.isNull(roomEntryCloseDatetimeIdx)) closeDatetime_2 = null;
                                else closeDatetime_2 = cursor.getLong(roomEntryCloseDatetimeIdx);

                                final String _tmp_4;
                                if (cursor.isNull(roomEntryEventStatusIdx)) _tmp_4 = null;
                                else _tmp_4 = cursor.getString(roomEntryEventStatusIdx);

                                final EventStatus eventStatus_2 = eventStatusConverter.to(_tmp_4);

                                final String roomWorldRoomSetType;
                                if (cursor.isNull(roomEntryWorldRoomSetTypeIdx))
                                    roomWorldRoomSetType = null;
                                else
                                    roomWorldRoomSetType = cursor.getString(roomEntryWorldRoomSetTypeIdx);

                                final Long expireAt;
                                if (cursor.isNull(roomEntryExpireAtIdx)) expireAt = null;
                                else expireAt = cursor.getLong(roomEntryExpireAtIdx);

                                final Long expireDurationInMinute;
                                if (cursor.isNull(roomEntryExpireDurationInMinuteIdx))
                                    expireDurationInMinute = null;
                                else
                                    expireDurationInMinute = cursor.getLong(roomEntryExpireDurationInMinuteIdx);

                                final Boolean isHomeCraft;
                                final Integer _tmp_5;
                                // Home-craft is read in two steps to keep three states: NULL to
                                // null, 0 to false, any other integer to true. A stored 1 gives
                                // true, and an absent flag stays null instead of becoming false.
                                if (cursor.isNull(roomEntryIsHomeCraftIdx)) _tmp_5 = null;
                                else _tmp_5 = cursor.getInt(roomEntryIsHomeCraftIdx);

                                if (_tmp_5 == null) isHomeCraft = null;
                                else isHomeCraft = _tmp_5 != 0;

                                final UserEntity user_3;
                                // Room-entry user. Its photo and share URL locals reuse the
                                // detail-body names but read the room-entry user columns.
                                if (!cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(roomEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(roomEntryUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(roomEntryUserUsernameIdx)) username = null;
                                    else username = cursor.getString(roomEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(roomEntryUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(roomEntryUserDisplayNameIdx);

                                    // Despite the detail-user name, this reads the room-entry
                                    // user's photo URL column.
                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(roomEntryUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(roomEntryUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(roomEntryUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(roomEntryUserShareUrlIdx);

                                    final boolean isCertifiedI2 = cursor.getInt(roomEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI2 = cursor.getInt(roomEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(roomEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(roomEntryUserBioIdx);

                                    // The room-entry user, passed to the body constructor sixth
                                    // below.
                                    user_3 = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI2, isDeletedI2, bio);
                                } else {
                                    user_3 = null;
                                }

                                // Constructor order: room id, deeplink, join deeplink, thumbnail,
                                // title, user, web URL, open, close, status, type, expire at,
                                // duration, home craft.
                                roomEntryUrl_ = new RoomEntryUrlMessageBodyEntity(roomId, roomDeeplink, roomJoinDeeplink, roomThumbnailUrl, roomTitle, user_3, roomWebUrl, openDatetime_2, closeDatetime_2, eventStatus_2, roomWorldRoomSetType, expireAt, expireDurationInMinute, isHomeCraft);
                            } else {
                                roomEntryUrl_ = null;
                            }

                            final InvitationMessageBodyEntity invitation;
                            // The invitation exists only when its column is non-null. A NULL
                            // column, including one written because from() returned null, gives no
                            // invitation.
                            if (!cursor.isNull(invitationRoomServerTypeIdx)) {
                                final String _tmp_6;
                                if (cursor.isNull(invitationRoomServerTypeIdx)) _tmp_6 = null;
                                else _tmp_6 = cursor.getString(invitationRoomServerTypeIdx);

                                // room_server_type must decode to a value. A stored string that
                                // to() maps to null fails the whole list read with
                                // IllegalStateException, not just this row.
                                final RoomServerType roomServerType = roomServerTypeConverter.to(_tmp_6);
                                if (roomServerType == null)
                                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");

                                // The invitation carries only the decoded server type.
                                invitation = new InvitationMessageBodyEntity(roomServerType);
                            } else {
                                invitation = null;
                            }

                            // Assembles the message. Each body whose columns were all NULL is
                            // passed as null, so a stored text-only message comes back with null
                            // detail, entry, room-entry and invitation bodies.
                            latestMessage_ = new MessageEntity(messageId, latestMessageThreadId, msgType, name, latestMessageIconUrl, sentAt, latestMessageUserId, text_, wrsDetailUrl_, wrsEntryUrl_, roomEntryUrl_, invitation);
                        } else {
                            latestMessage_ = null;
                        }

                        // MessageThreadEntity's constructor order differs from the column order:
                        // the target user is second and the latest message fifth, ahead of the
                        // thread-enabled flag.
                        result.add(new MessageThreadEntity(threadId, targetUser_, isMute, isUnread, latestMessage_, isThreadEnabled, title, subTitle, iconUrl, isCertified, threadType));
                    }

                    // Returned only after every row has converted. An exception on any row
                    // discards the list built so far.
                    return result;
                } finally {
                    // The cursor is closed whether conversion succeeded or threw, so a failing row
                    // does not leave it open.
                    cursor.close();
                    // Returns the pooled RoomSQLiteQuery for reuse. After this the query must not
                    // be touched, so the callable cannot be run again.
                    query.release();
                }
            }
        };

        // inTransaction false with a cancellation signal: the read is not wrapped in a
        // transaction, runs on Room's query dispatcher, and cancelling the coroutine triggers the
        // signal.
        return CoroutinesRoom.execute(database, false, cancel, callable, $completion);
    }

    /**
     * Returns a cold Flow that runs its callable when collected. It runs the callable again
     * whenever Room's invalidation tracker reports a change to message_thread, emitting the
     * callable's result each time.
     */
    @Override
    public Flow observeAllThreads() {
        // Same SQL and ordering as getAllThreads. The query is acquired here once per Flow and
        // handed to the callable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread ORDER BY latest_message_sent_at DESC, thread_id DESC", 0);
        // Only message_thread is watched. Writes through insert, insertAll or deleteAll re-trigger
        // the Flow, while changes to other tables do not.
        String[] tables = new String[]{"message_thread"};

        Callable<List<MessageThreadEntity>> callable = new ThreadListQuery(this, query);

        // inTransaction false: each query the Flow runs is a plain read on Room's query
        // dispatcher.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Builds a MessageThreadCursorReader over the sorted query. Nothing is read here; the reader
     * receives the query, the database and the watched table list.
     */
    @Override
    public MessageThreadCursorReader pagingAllThreads() {
        // Same newest-first ordering as getAllThreads, so the reader sees rows in that order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread ORDER BY latest_message_sent_at DESC, thread_id DESC", 0);
        String[] tables = new String[]{"message_thread"};

        // The database the reader gets is the DAO's own, so it queries the same place the writes
        // go.
        RoomDatabase db = database;

        return new MessageThreadCursorReader(this, query, db, tables);
    }

    /**
     * Loads one thread by thread_id, or null when no row matches. Column lookup and row conversion
     * mirror getAllThreads, but moveToFirst reads at most one row.
     */
    @Override
    public Object getThreadById(String id, Continuation<? super MessageThreadEntity> $completion) {
        // LIMIT 1 with an equality on thread_id. The single placeholder is why acquire is told the
        // query has one argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread WHERE thread_id = ? LIMIT 1", 1);
        // A null id is bound as NULL. Since thread_id = NULL is never true in SQL, the query
        // returns no rows and the result is null.
        if (id == null) query.bindNull(1);
        else query.bindString(1, id);

        // Handed to execute so that cancelling the caller cancels the lookup, as in getAllThreads.
        CancellationSignal cancel = new CancellationSignal();
        Callable<MessageThreadEntity> callable = new Callable<MessageThreadEntity>() {
            @Override
            public MessageThreadEntity call() {
                // The cursor holds at most one row because of LIMIT 1.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Indexes are resolved by name as in getAllThreads. A missing column throws
                    // before any row is read, even when no row would match.
                    int threadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
                    int isMuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_mute");
                    int isUnreadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_unread");
                    int isThreadEnabledIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_thread_enabled");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    int isCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_certified");
                    int threadTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_type");

                    int targetUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
                    int targetUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
                    int targetUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
                    int targetUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
                    int targetUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
                    int targetUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
                    int targetUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
                    int targetUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");

                    int latestMessageMessageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_message_id");
                    int latestMessageThreadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_thread_id");
                    int latestMessageMsgTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type");
                    int latestMessageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_name");
                    int latestMessageIconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_icon_url");
                    int latestMessageSentAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_sent_at");
                    int latestMessageUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_user_id");

                    int textMessageTextIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_text_text");

                    int wrsDetailWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
                    int wrsDetailDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
                    int wrsDetailThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
                    int wrsDetailTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_title");
                    int wrsDetailWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
                    int wrsDetailOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
                    int wrsDetailCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
                    int wrsDetailEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
                    int wrsDetailWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");

                    int wrsDetailUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
                    int wrsDetailUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
                    int wrsDetailUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
                    int wrsDetailUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
                    int wrsDetailUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
                    int wrsDetailUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
                    int wrsDetailUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
                    int wrsDetailUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");

                    int wrsEntryWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
                    int wrsEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
                    int wrsEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
                    int wrsEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
                    int wrsEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_title");
                    int wrsEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
                    int wrsEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
                    int wrsEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
                    int wrsEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
                    int wrsEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");

                    int wrsEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
                    int wrsEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
                    int wrsEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
                    int wrsEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
                    int wrsEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
                    int wrsEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
                    int wrsEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
                    int wrsEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");

                    int roomEntryRoomIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_room_id");
                    int roomEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_deeplink");
                    int roomEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
                    int roomEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
                    int roomEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_title");
                    int roomEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_web_url");
                    int roomEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
                    int roomEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
                    int roomEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_event_status");
                    int roomEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
                    int roomEntryExpireAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_at");
                    int roomEntryExpireDurationInMinuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
                    int roomEntryIsHomeCraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");

                    int roomEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
                    int roomEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_username");
                    int roomEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
                    int roomEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
                    int roomEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
                    int roomEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
                    int roomEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
                    int roomEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_bio");

                    int invitationRoomServerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_invitation_room_server_type");

                    // Stays null when the cursor is empty, which is how a missing thread is
                    // reported to the caller.
                    MessageThreadEntity result = null;
                    // moveToFirst is false for an empty cursor, so conversion is skipped entirely.
                    if (cursor.moveToFirst()) {
                        final String threadId;
                        if (cursor.isNull(threadIdIdx)) threadId = null;
                        else threadId = cursor.getString(threadIdIdx);

                        final boolean isMute = cursor.getInt(isMuteIdx) != 0;
                        final boolean isUnread = cursor.getInt(isUnreadIdx) != 0;
                        final boolean isThreadEnabled = cursor.getInt(isThreadEnabledIdx) != 0;

                        final String title;
                        if (cursor.isNull(titleIdx)) title = null;
                        else title = cursor.getString(titleIdx);

                        final String subTitle;
                        if (cursor.isNull(subTitleIdx)) subTitle = null;
                        else subTitle = cursor.getString(subTitleIdx);

                        final String iconUrl;
                        if (cursor.isNull(iconUrlIdx)) iconUrl = null;
                        else iconUrl = cursor.getString(iconUrlIdx);

                        final boolean isCertified = cursor.getInt(isCertifiedIdx) != 0;

                        final String _tmpThreadType;
                        if (cursor.isNull(threadTypeIdx)) _tmpThreadType = null;
                        else _tmpThreadType = cursor.getString(threadTypeIdx);

                        // Same non-null rule for the thread type as the list reader: a row whose
                        // type decodes to null fails the call instead of returning null.
                        final MessageThreadType threadType = messageThreadTypeConverter.to(_tmpThreadType);
                        if (threadType == null)
                            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");

                        final UserEntity targetUser_;
                        // Target user rebuilt when any of its eight columns is non-null; a thread
                        // stored without one returns a null user.
                        if (!cursor.isNull(targetUserUserIdIdx) || !cursor.isNull(targetUserUsernameIdx) || !cursor.isNull(targetUserDisplayNameIdx) || !cursor.isNull(targetUserPhotoUrlIdx) || !cursor.isNull(targetUserShareUrlIdx) || !cursor.isNull(targetUserIsCertifiedIdx) || !cursor.isNull(targetUserDeletedIdx) || !cursor.isNull(targetUserBioIdx)) {
                            final String userId;
                            if (cursor.isNull(targetUserUserIdIdx)) userId = null;
                            else userId = cursor.getString(targetUserUserIdIdx);

                            final String username;
                            if (cursor.isNull(targetUserUsernameIdx)) username = null;
                            else username = cursor.getString(targetUserUsernameIdx);

                            final String displayName;
                            if (cursor.isNull(targetUserDisplayNameIdx)) displayName = null;
                            else displayName = cursor.getString(targetUserDisplayNameIdx);

                            final String photoUrl;
                            if (cursor.isNull(targetUserPhotoUrlIdx)) photoUrl = null;
                            else photoUrl = cursor.getString(targetUserPhotoUrlIdx);

                            final String shareUrl;
                            if (cursor.isNull(targetUserShareUrlIdx)) shareUrl = null;
                            else shareUrl = cursor.getString(targetUserShareUrlIdx);

                            final boolean isCertified_ = cursor.getInt(targetUserIsCertifiedIdx) != 0;
                            final boolean deleted = cursor.getInt(targetUserDeletedIdx) != 0;

                            final String bio;
                            if (cursor.isNull(targetUserBioIdx)) bio = null;
                            else bio = cursor.getString(targetUserBioIdx);

                            targetUser_ = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified_, deleted, bio);
                        } else {
                            targetUser_ = null;
                        }

                        final MessageEntity latestMessage_;
                        // The latest message is present when any of its 65 columns is non-null,
                        // the same test the list reader uses.
                        if (!cursor.isNull(latestMessageMessageIdIdx) || !cursor.isNull(latestMessageThreadIdIdx) || !cursor.isNull(latestMessageMsgTypeIdx) || !cursor.isNull(latestMessageNameIdx) || !cursor.isNull(latestMessageIconUrlIdx) || !cursor.isNull(latestMessageSentAtIdx) || !cursor.isNull(latestMessageUserIdIdx) || !cursor.isNull(textMessageTextIdx) || !cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx) || !cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx) || !cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx) || !cursor.isNull(invitationRoomServerTypeIdx)) {
                            // Primitive read of the message id, written by bind for every present
                            // message.
                            final long messageId = cursor.getLong(latestMessageMessageIdIdx);

                            final String latestMessageThreadId;
                            if (cursor.isNull(latestMessageThreadIdIdx))
                                latestMessageThreadId = null;
                            else latestMessageThreadId = cursor.getString(latestMessageThreadIdIdx);

                            final String msgType;
                            if (cursor.isNull(latestMessageMsgTypeIdx)) msgType = null;
                            else msgType = cursor.getString(latestMessageMsgTypeIdx);

                            final String name;
                            if (cursor.isNull(latestMessageNameIdx)) name = null;
                            else name = cursor.getString(latestMessageNameIdx);

                            final String latestMessageIconUrl;
                            if (cursor.isNull(latestMessageIconUrlIdx))
                                latestMessageIconUrl = null;
                            else latestMessageIconUrl = cursor.getString(latestMessageIconUrlIdx);

                            // sent_at read as a primitive long, as in the list reader.
                            final long sentAt = cursor.getLong(latestMessageSentAtIdx);

                            final String latestMessageUserId;
                            if (cursor.isNull(latestMessageUserIdIdx))
                                latestMessageUserId = null;
                            else latestMessageUserId = cursor.getString(latestMessageUserIdIdx);

                            final TextMessageBodyEntity text_;
                            // The text body is rebuilt only when its column is non-null, so null
                            // text stored inside a body comes back as no body.
                            if (!cursor.isNull(textMessageTextIdx)) {
                                final String text;
                                if (cursor.isNull(textMessageTextIdx)) text = null;
                                else text = cursor.getString(textMessageTextIdx);

                                text_ = new TextMessageBodyEntity(text);
                            } else {
                                text_ = null;
                            }

                            final WrsDetailUrlMessageBodyEntity wrsDetailUrl_;
                            // The detail body's presence is decided by its seventeen columns; a
                            // body with only its user stored still comes back.
                            if (!cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsDetailWorldRoomSetIdIdx))
                                    worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsDetailWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsDetailDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsDetailDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsDetailThumbnailUrlIdx))
                                    thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsDetailThumbnailUrlIdx);

                                final String wrsDetailTitle;
                                if (cursor.isNull(wrsDetailTitleIdx)) wrsDetailTitle = null;
                                else wrsDetailTitle = cursor.getString(wrsDetailTitleIdx);

                                final String wrsDetailWebUrl;
                                if (cursor.isNull(wrsDetailWebUrlIdx)) wrsDetailWebUrl = null;
                                else wrsDetailWebUrl = cursor.getString(wrsDetailWebUrlIdx);

                                final Long openDatetime;
                                if (cursor.isNull(wrsDetailOpenDatetimeIdx)) openDatetime = null;
                                else openDatetime = cursor.getLong(wrsDetailOpenDatetimeIdx);

                                final Long closeDatetime;
                                if (cursor.isNull(wrsDetailCloseDatetimeIdx))
                                    closeDatetime = null;
                                else closeDatetime = cursor.getLong(wrsDetailCloseDatetimeIdx);

                                final String _tmp;
                                if (cursor.isNull(wrsDetailEventStatusIdx)) _tmp = null;
                                else _tmp = cursor.getString(wrsDetailEventStatusIdx);

                                // The detail event status is passed on even if the converter
                                // returns null.
                                final EventStatus eventStatus = eventStatusConverter.to(_tmp);

                                final String wrsDetailWorldRoomSetType;
                                if (cursor.isNull(wrsDetailWorldRoomSetTypeIdx))
                                    wrsDetailWorldRoomSetType = null;
                                else
                                    wrsDetailWorldRoomSetType = cursor.getString(wrsDetailWorldRoomSetTypeIdx);

                                final UserEntity user_;
                                // Detail user rebuilt under the same any-non-null rule; present
                                // users return because their flags are never NULL.
                                if (!cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsDetailUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsDetailUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(wrsDetailUserUsernameIdx)) username = null;
                                    else username = cursor.getString(wrsDetailUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsDetailUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(wrsDetailUserDisplayNameIdx);

                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(wrsDetailUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(wrsDetailUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(wrsDetailUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(wrsDetailUserShareUrlIdx);

                                    final boolean isCertifiedI = cursor.getInt(wrsDetailUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI = cursor.getInt(wrsDetailUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsDetailUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsDetailUserBioIdx);

                                    user_ = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI, isDeletedI, bio);
                                } else {
                                    user_ = null;
                                }

                                wrsDetailUrl_ = new WrsDetailUrlMessageBodyEntity(worldRoomSetId, deeplink, thumbnailUrl, wrsDetailTitle, user_, wrsDetailWebUrl, openDatetime, closeDatetime, eventStatus, wrsDetailWorldRoomSetType);
                            } else {
                                wrsDetailUrl_ = null;
                            }

                            final WrsEntryUrlMessageBodyEntity wrsEntryUrl_;
                            // The entry body's presence is decided by eighteen columns, including
                            // join deeplink and user.
                            if (!cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsEntryWorldRoomSetIdIdx)) worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsEntryWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsEntryDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsEntryDeeplinkIdx);

                                final String joinDeeplink;
                                if (cursor.isNull(wrsEntryJoinDeeplinkIdx)) joinDeeplink = null;
                                else joinDeeplink = cursor.getString(wrsEntryJoinDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsEntryThumbnailUrlIdx)) thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsEntryThumbnailUrlIdx);

                                final String wrsEntryTitle;
                                if (cursor.isNull(wrsEntryTitleIdx)) wrsEntryTitle = null;
                                else wrsEntryTitle = cursor.getString(wrsEntryTitleIdx);

                                final String wrsEntryWebUrl;
                                if (cursor.isNull(wrsEntryWebUrlIdx)) wrsEntryWebUrl = null;
                                else wrsEntryWebUrl = cursor.getString(wrsEntryWebUrlIdx);

                                final Long openDatetime_;
                                if (cursor.isNull(wrsEntryOpenDatetimeIdx)) openDatetime_ = null;
                                else openDatetime_ = cursor.getLong(wrsEntryOpenDatetimeIdx);

                                final Long closeDatetime_;
                                if (cursor.isNull(wrsEntryCloseDatetimeIdx)) closeDatetime_ = null;
                                else closeDatetime_ = cursor.getLong(wrsEntryCloseDatetimeIdx);

                                final String _tmp_2;
                                if (cursor.isNull(wrsEntryEventStatusIdx)) _tmp_2 = null;
                                else _tmp_2 = cursor.getString(wrsEntryEventStatusIdx);

                                // The entry event status goes to the constructor as returned, null
                                // included.
                                final EventStatus eventStatus_ = eventStatusConverter.to(_tmp_2);

                                final String wrsEntryWorldRoomSetType;
                                if (cursor.isNull(wrsEntryWorldRoomSetTypeIdx))
                                    wrsEntryWorldRoomSetType = null;
                                else
                                    wrsEntryWorldRoomSetType = cursor.getString(wrsEntryWorldRoomSetTypeIdx);

                                final UserEntity user_2;
                                // Entry body user, rebuilt from columns with the entry-user
                                // prefix.
                                if (!cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsEntryUserUserIdIdx);

                                    final String wrsEntryUserUsername;
                                    if (cursor.isNull(wrsEntryUserUsernameIdx))
                                        wrsEntryUserUsername = null;
                                    else
                                        wrsEntryUserUsername = cursor.getString(wrsEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsEntryUserDisplayNameIdx)) displayName = null;
                                    else
                                        displayName = cursor.getString(wrsEntryUserDisplayNameIdx);

                                    final String wrsEntryUserPhotoUrl;
                                    if (cursor.isNull(wrsEntryUserPhotoUrlIdx))
                                        wrsEntryUserPhotoUrl = null;
                                    else
                                        wrsEntryUserPhotoUrl = cursor.getString(wrsEntryUserPhotoUrlIdx);

                                    final String wrsEntryUserShareUrl;
                                    if (cursor.isNull(wrsEntryUserShareUrlIdx))
                                        wrsEntryUserShareUrl = null;
                                    else
                                        wrsEntryUserShareUrl = cursor.getString(wrsEntryUserShareUrlIdx);

                                    final boolean isCertified_2 = cursor.getInt(wrsEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeleted_2 = cursor.getInt(wrsEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsEntryUserBioIdx);

                                    user_2 = new UserEntity(userId, wrsEntryUserUsername, displayName, wrsEntryUserPhotoUrl, wrsEntryUserShareUrl, isCertified_2, isDeleted_2, bio);
                                } else {
                                    user_2 = null;
                                }

                                wrsEntryUrl_ = new WrsEntryUrlMessageBodyEntity(worldRoomSetId, deeplink, joinDeeplink, thumbnailUrl, wrsEntryTitle, user_2, wrsEntryWebUrl, openDatetime_, closeDatetime_, eventStatus_, wrsEntryWorldRoomSetType);
                            } else {
                                wrsEntryUrl_ = null;
                            }

                            final RoomEntryUrlMessageBodyEntity roomEntryUrl_;
                            // The room-entry body's presence is decided by 21 columns, so expiry
                            // or home-craft alone is enough to rebuild it.
                            if (!cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                final String roomId;
                                if (cursor.isNull(roomEntryRoomIdIdx)) roomId = null;
                                else roomId = cursor.getString(roomEntryRoomIdIdx);

                                final String roomDeeplink;
                                if (cursor.isNull(roomEntryDeeplinkIdx)) roomDeeplink = null;
                                else roomDeeplink = cursor.getString(roomEntryDeeplinkIdx);

                                final String roomJoinDeeplink;
                                if (cursor.isNull(roomEntryJoinDeeplinkIdx)) roomJoinDeeplink = null;
                                else roomJoinDeeplink = cursor.getString(roomEntryJoinDeeplinkIdx);

                                final String roomThumbnailUrl;
                                if (cursor.isNull(roomEntryThumbnailUrlIdx)) roomThumbnailUrl = null;
                                else roomThumbnailUrl = cursor.getString(roomEntryThumbnailUrlIdx);

                                final String roomTitle;
                                if (cursor.isNull(roomEntryTitleIdx)) roomTitle = null;
                                else roomTitle = cursor.getString(roomEntryTitleIdx);

                                final String roomWebUrl;
                                if (cursor.isNull(roomEntryWebUrlIdx)) roomWebUrl = null;
                                else roomWebUrl = cursor.getString(roomEntryWebUrlIdx);

                                final Long openDatetime_2;
                                if (cursor.isNull(roomEntryOpenDatetimeIdx)) openDatetime_2 = null;
                                else openDatetime_2 = cursor.getLong(roomEntryOpenDatetimeIdx);

                                final Long closeDatetime_2;
                                if (cursor.isNull(roomEntryCloseDatetimeIdx)) closeDatetime_2 = null;
                                else closeDatetime_2 = cursor.getLong(roomEntryCloseDatetimeIdx);

                                final String _tmp_4;
                                if (cursor.isNull(roomEntryEventStatusIdx)) _tmp_4 = null;
                                else _tmp_4 = cursor.getString(roomEntryEventStatusIdx);

                                final EventStatus eventStatus_2 = eventStatusConverter.to(_tmp_4);

                                final String roomWorldRoomSetType;
                                if (cursor.isNull(roomEntryWorldRoomSetTypeIdx))
                                    roomWorldRoomSetType = null;
                                else
                                    roomWorldRoomSetType = cursor.getString(roomEntryWorldRoomSetTypeIdx);

                                final Long expireAt;
                                if (cursor.isNull(roomEntryExpireAtIdx)) expireAt = null;
                                else expireAt = cursor.getLong(roomEntryExpireAtIdx);

                                final Long expireDurationInMinute;
                                if (cursor.isNull(roomEntryExpireDurationInMinuteIdx))
                                    expireDurationInMinute = null;
                                else
                                    expireDurationInMinute = cursor.getLong(roomEntryExpireDurationInMinuteIdx);

                                final Boolean isHomeCraft;
                                final Integer _tmp_5;
                                if (cursor.isNull(roomEntryIsHomeCraftIdx)) _tmp_5 = null;
                                else _tmp_5 = cursor.getInt(roomEntryIsHomeCraftIdx);

                                // Three-state home-craft: NULL gives null, 0 gives false, any
                                // other value true, mirroring bind.
                                if (_tmp_5 == null) isHomeCraft = null;
                                else isHomeCraft = _tmp_5 != 0;

                                final UserEntity user_3;
                                // Room-entry user. The locals keep detail-user names but read
                                // room-entry columns.
                                if (!cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(roomEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(roomEntryUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(roomEntryUserUsernameIdx)) username = null;
                                    else username = cursor.getString(roomEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(roomEntryUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(roomEntryUserDisplayNameIdx);

                                    // Reads the room-entry user's photo column despite the local's
                                    // detail-body name.
                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(roomEntryUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(roomEntryUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(roomEntryUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(roomEntryUserShareUrlIdx);

                                    final boolean isCertifiedI2 = cursor.getInt(roomEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI2 = cursor.getInt(roomEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(roomEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(roomEntryUserBioIdx);

                                    user_3 = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI2, isDeletedI2, bio);
                                } else {
                                    user_3 = null;
                                }

                                roomEntryUrl_ = new RoomEntryUrlMessageBodyEntity(roomId, roomDeeplink, roomJoinDeeplink, roomThumbnailUrl, roomTitle, user_3, roomWebUrl, openDatetime_2, closeDatetime_2, eventStatus_2, roomWorldRoomSetType, expireAt, expireDurationInMinute, isHomeCraft);
                            } else {
                                roomEntryUrl_ = null;
                            }

                            final InvitationMessageBodyEntity invitation;
                            // The invitation is present only with a non-null server type column.
                            if (!cursor.isNull(invitationRoomServerTypeIdx)) {
                                final String _tmp_6;
                                if (cursor.isNull(invitationRoomServerTypeIdx)) _tmp_6 = null;
                                else _tmp_6 = cursor.getString(invitationRoomServerTypeIdx);

                                // A null decoding here throws IllegalStateException, so the lookup
                                // fails instead of returning the thread.
                                final RoomServerType roomServerType = roomServerTypeConverter.to(_tmp_6);
                                if (roomServerType == null)
                                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");

                                invitation = new InvitationMessageBodyEntity(roomServerType);
                            } else {
                                invitation = null;
                            }

                            // The message is assembled with null for each absent body, in the same
                            // constructor order as the list reader.
                            latestMessage_ = new MessageEntity(messageId, latestMessageThreadId, msgType, name, latestMessageIconUrl, sentAt, latestMessageUserId, text_, wrsDetailUrl_, wrsEntryUrl_, roomEntryUrl_, invitation);
                        } else {
                            latestMessage_ = null;
                        }

                        // The only assignment to result, reached only when a row exists.
                        result = new MessageThreadEntity(threadId, targetUser_, isMute, isUnread, latestMessage_, isThreadEnabled, title, subTitle, iconUrl, isCertified, threadType);
                    }

                    // null here means no thread with that id, or a null id.
                    return result;
                } finally {
                    // The cursor is closed on every path, success or exception.
                    cursor.close();
                    query.release();
                }
            }
        };

        // Non-transactional, cancellable read through CoroutinesRoom, scheduled like
        // getAllThreads.
        return CoroutinesRoom.execute(database, false, cancel, callable, $completion);
    }

    /**
     * Flow of the thread with the given id, re-read whenever message_thread changes.
     * MessageThreadLoader is the callable run for each emission.
     */
    @Override
    public Flow observeThreadById(String id) {
        // Acquired and bound once, before the Flow is created, so every run of the loader uses
        // this same id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread WHERE thread_id = ? LIMIT 1", 1);
        query.bindString(1, id);
        // Watching message_thread alone means any write to the table, even one that touches a
        // different thread, re-runs this lookup.
        String[] tables = new String[]{"message_thread"};

        Callable<MessageThreadEntity> callable = new MessageThreadLoader(this, query);

        // Non-transactional Flow on the query dispatcher, like observeAllThreads.
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    /**
     * Finds a thread by its flattened target user id, returning null when none matches. With LIMIT
     * 1 and no ORDER BY, if several threads share the same target user id, the query does not
     * define which one comes back.
     */
    @Override
    public Object getThreadByTargetUserId(String targetUserUserId, Continuation<? super MessageThreadEntity> $completion) {
        // Filters on target_user_user_id, the first column of the target user group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_thread WHERE target_user_user_id = ? LIMIT 1", 1);
        // A null id binds NULL and, since = NULL never matches, yields null even for threads
        // stored without a target user.
        if (targetUserUserId == null) query.bindNull(1);
        else query.bindString(1, targetUserUserId);

        // Handed to execute with the callable, so cancelling the caller signals it.
        CancellationSignal cancel = new CancellationSignal();
        Callable<MessageThreadEntity> callable = new Callable<MessageThreadEntity>() {
            @Override
            public MessageThreadEntity call() {
                // At most one row, converted the same way as in getThreadById.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // All 82 column indexes are resolved up front. A missing column fails the call
                    // before any row is read.
                    int threadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_id");
                    int isMuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_mute");
                    int isUnreadIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_unread");
                    int isThreadEnabledIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_thread_enabled");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sub_title");
                    int iconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
                    int isCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "is_certified");
                    int threadTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thread_type");

                    // Target user columns; the first of them is the one the WHERE clause matched.
                    int targetUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_user_id");
                    int targetUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_username");
                    int targetUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_display_name");
                    int targetUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_photo_url");
                    int targetUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_share_url");
                    int targetUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_is_certified");
                    int targetUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_deleted");
                    int targetUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "target_user_bio");

                    // Latest message columns, read only if the group test below passes.
                    int latestMessageMessageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_message_id");
                    int latestMessageThreadIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_thread_id");
                    int latestMessageMsgTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type");
                    int latestMessageNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_name");
                    int latestMessageIconUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_icon_url");
                    int latestMessageSentAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_sent_at");
                    int latestMessageUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_user_id");

                    int textMessageTextIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_text_text");

                    int wrsDetailWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_id");
                    int wrsDetailDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_deeplink");
                    int wrsDetailThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_thumbnail_url");
                    int wrsDetailTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_title");
                    int wrsDetailWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_web_url");
                    int wrsDetailOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_open_datetime");
                    int wrsDetailCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_close_datetime");
                    int wrsDetailEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_event_status");
                    int wrsDetailWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_world_room_set_type");

                    int wrsDetailUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_user_id");
                    int wrsDetailUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_username");
                    int wrsDetailUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_display_name");
                    int wrsDetailUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_photo_url");
                    int wrsDetailUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_share_url");
                    int wrsDetailUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_is_certified");
                    int wrsDetailUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_deleted");
                    int wrsDetailUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_detail_url_user_bio");

                    int wrsEntryWorldRoomSetIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_id");
                    int wrsEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_deeplink");
                    int wrsEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_join_deeplink");
                    int wrsEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_thumbnail_url");
                    int wrsEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_title");
                    int wrsEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_web_url");
                    int wrsEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_open_datetime");
                    int wrsEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_close_datetime");
                    int wrsEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_event_status");
                    int wrsEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_world_room_set_type");

                    int wrsEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_user_id");
                    int wrsEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_username");
                    int wrsEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_display_name");
                    int wrsEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_photo_url");
                    int wrsEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_share_url");
                    int wrsEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_is_certified");
                    int wrsEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_deleted");
                    int wrsEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_wrs_entry_url_user_bio");

                    int roomEntryRoomIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_room_id");
                    int roomEntryDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_deeplink");
                    int roomEntryJoinDeeplinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_join_deeplink");
                    int roomEntryThumbnailUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_thumbnail_url");
                    int roomEntryTitleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_title");
                    int roomEntryWebUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_web_url");
                    int roomEntryOpenDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_open_datetime");
                    int roomEntryCloseDatetimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_close_datetime");
                    int roomEntryEventStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_event_status");
                    int roomEntryWorldRoomSetTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_world_room_set_type");
                    int roomEntryExpireAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_at");
                    int roomEntryExpireDurationInMinuteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_expire_duration_in_minute");
                    int roomEntryIsHomeCraftIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_is_home_craft");

                    int roomEntryUserUserIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_user_id");
                    int roomEntryUserUsernameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_username");
                    int roomEntryUserDisplayNameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_display_name");
                    int roomEntryUserPhotoUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_photo_url");
                    int roomEntryUserShareUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_share_url");
                    int roomEntryUserIsCertifiedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_is_certified");
                    int roomEntryUserDeletedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_deleted");
                    int roomEntryUserBioIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_room_entry_url_user_bio");

                    int invitationRoomServerTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_msg_type_invitation_room_server_type");

                    // Null unless a row with that target user id exists.
                    MessageThreadEntity result = null;
                    // Single-row read; an empty result leaves result null.
                    if (cursor.moveToFirst()) {
                        final String threadId;
                        if (cursor.isNull(threadIdIdx)) threadId = null;
                        else threadId = cursor.getString(threadIdIdx);

                        final boolean isMute = cursor.getInt(isMuteIdx) != 0;
                        final boolean isUnread = cursor.getInt(isUnreadIdx) != 0;
                        final boolean isThreadEnabled = cursor.getInt(isThreadEnabledIdx) != 0;

                        final String title;
                        if (cursor.isNull(titleIdx)) title = null;
                        else title = cursor.getString(titleIdx);

                        final String subTitle;
                        if (cursor.isNull(subTitleIdx)) subTitle = null;
                        else subTitle = cursor.getString(subTitleIdx);

                        final String iconUrl;
                        if (cursor.isNull(iconUrlIdx)) iconUrl = null;
                        else iconUrl = cursor.getString(iconUrlIdx);

                        final boolean isCertified = cursor.getInt(isCertifiedIdx) != 0;

                        final String _tmpThreadType;
                        if (cursor.isNull(threadTypeIdx)) _tmpThreadType = null;
                        else _tmpThreadType = cursor.getString(threadTypeIdx);

                        // The thread type must decode to a non-null value here too, or the call
                        // throws.
                        final MessageThreadType threadType = messageThreadTypeConverter.to(_tmpThreadType);
                        if (threadType == null)
                            throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.MessageThreadType, but it was null.");

                        final UserEntity targetUser_;
                        // The target user is present when any of its columns is non-null. For a
                        // matched row the user id column equals the non-null argument, so the user
                        // is always rebuilt here.
                        if (!cursor.isNull(targetUserUserIdIdx) || !cursor.isNull(targetUserUsernameIdx) || !cursor.isNull(targetUserDisplayNameIdx) || !cursor.isNull(targetUserPhotoUrlIdx) || !cursor.isNull(targetUserShareUrlIdx) || !cursor.isNull(targetUserIsCertifiedIdx) || !cursor.isNull(targetUserDeletedIdx) || !cursor.isNull(targetUserBioIdx)) {
                            final String userId;
                            if (cursor.isNull(targetUserUserIdIdx)) userId = null;
                            else userId = cursor.getString(targetUserUserIdIdx);

                            final String username;
                            if (cursor.isNull(targetUserUsernameIdx)) username = null;
                            else username = cursor.getString(targetUserUsernameIdx);

                            final String displayName;
                            if (cursor.isNull(targetUserDisplayNameIdx)) displayName = null;
                            else displayName = cursor.getString(targetUserDisplayNameIdx);

                            final String photoUrl;
                            if (cursor.isNull(targetUserPhotoUrlIdx)) photoUrl = null;
                            else photoUrl = cursor.getString(targetUserPhotoUrlIdx);

                            final String shareUrl;
                            if (cursor.isNull(targetUserShareUrlIdx)) shareUrl = null;
                            else shareUrl = cursor.getString(targetUserShareUrlIdx);

                            final boolean isCertified_ = cursor.getInt(targetUserIsCertifiedIdx) != 0;
                            final boolean deleted = cursor.getInt(targetUserDeletedIdx) != 0;

                            final String bio;
                            if (cursor.isNull(targetUserBioIdx)) bio = null;
                            else bio = cursor.getString(targetUserBioIdx);

                            targetUser_ = new UserEntity(userId, username, displayName, photoUrl, shareUrl, isCertified_, deleted, bio);
                        } else {
                            targetUser_ = null;
                        }

                        final MessageEntity latestMessage_;
                        // Latest message group test over all 65 columns, identical to the other
                        // readers.
                        if (!cursor.isNull(latestMessageMessageIdIdx) || !cursor.isNull(latestMessageThreadIdIdx) || !cursor.isNull(latestMessageMsgTypeIdx) || !cursor.isNull(latestMessageNameIdx) || !cursor.isNull(latestMessageIconUrlIdx) || !cursor.isNull(latestMessageSentAtIdx) || !cursor.isNull(latestMessageUserIdIdx) || !cursor.isNull(textMessageTextIdx) || !cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx) || !cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx) || !cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx) || !cursor.isNull(invitationRoomServerTypeIdx)) {
                            // Message id read as a primitive long.
                            final long messageId = cursor.getLong(latestMessageMessageIdIdx);

                            final String latestMessageThreadId;
                            if (cursor.isNull(latestMessageThreadIdIdx))
                                latestMessageThreadId = null;
                            else latestMessageThreadId = cursor.getString(latestMessageThreadIdIdx);

                            final String msgType;
                            if (cursor.isNull(latestMessageMsgTypeIdx)) msgType = null;
                            else msgType = cursor.getString(latestMessageMsgTypeIdx);

                            final String name;
                            if (cursor.isNull(latestMessageNameIdx)) name = null;
                            else name = cursor.getString(latestMessageNameIdx);

                            final String latestMessageIconUrl;
                            if (cursor.isNull(latestMessageIconUrlIdx))
                                latestMessageIconUrl = null;
                            else latestMessageIconUrl = cursor.getString(latestMessageIconUrlIdx);

                            // sent_at read as a primitive long, the sort key elsewhere but unused
                            // for ordering in this query.
                            final long sentAt = cursor.getLong(latestMessageSentAtIdx);

                            final String latestMessageUserId;
                            if (cursor.isNull(latestMessageUserIdIdx))
                                latestMessageUserId = null;
                            else latestMessageUserId = cursor.getString(latestMessageUserIdIdx);

                            final TextMessageBodyEntity text_;
                            // Text body presence, decided by its one column.
                            if (!cursor.isNull(textMessageTextIdx)) {
                                final String text;
                                if (cursor.isNull(textMessageTextIdx)) text = null;
                                else text = cursor.getString(textMessageTextIdx);

                                text_ = new TextMessageBodyEntity(text);
                            } else {
                                text_ = null;
                            }

                            final WrsDetailUrlMessageBodyEntity wrsDetailUrl_;
                            // Detail body presence, decided by its seventeen columns.
                            if (!cursor.isNull(wrsDetailWorldRoomSetIdIdx) || !cursor.isNull(wrsDetailDeeplinkIdx) || !cursor.isNull(wrsDetailThumbnailUrlIdx) || !cursor.isNull(wrsDetailTitleIdx) || !cursor.isNull(wrsDetailWebUrlIdx) || !cursor.isNull(wrsDetailOpenDatetimeIdx) || !cursor.isNull(wrsDetailCloseDatetimeIdx) || !cursor.isNull(wrsDetailEventStatusIdx) || !cursor.isNull(wrsDetailWorldRoomSetTypeIdx) || !cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsDetailWorldRoomSetIdIdx))
                                    worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsDetailWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsDetailDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsDetailDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsDetailThumbnailUrlIdx))
                                    thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsDetailThumbnailUrlIdx);

                                final String wrsDetailTitle;
                                if (cursor.isNull(wrsDetailTitleIdx)) wrsDetailTitle = null;
                                else wrsDetailTitle = cursor.getString(wrsDetailTitleIdx);

                                final String wrsDetailWebUrl;
                                if (cursor.isNull(wrsDetailWebUrlIdx)) wrsDetailWebUrl = null;
                                else wrsDetailWebUrl = cursor.getString(wrsDetailWebUrlIdx);

                                final Long openDatetime;
                                if (cursor.isNull(wrsDetailOpenDatetimeIdx)) openDatetime = null;
                                else openDatetime = cursor.getLong(wrsDetailOpenDatetimeIdx);

                                final Long closeDatetime;
                                if (cursor.isNull(wrsDetailCloseDatetimeIdx))
                                    closeDatetime = null;
                                else closeDatetime = cursor.getLong(wrsDetailCloseDatetimeIdx);

                                final String _tmp;
                                if (cursor.isNull(wrsDetailEventStatusIdx)) _tmp = null;
                                else _tmp = cursor.getString(wrsDetailEventStatusIdx);

                                // Detail event status passed through as the converter returns it.
                                final EventStatus eventStatus = eventStatusConverter.to(_tmp);

                                final String wrsDetailWorldRoomSetType;
                                if (cursor.isNull(wrsDetailWorldRoomSetTypeIdx))
                                    wrsDetailWorldRoomSetType = null;
                                else
                                    wrsDetailWorldRoomSetType = cursor.getString(wrsDetailWorldRoomSetTypeIdx);

                                final UserEntity user_;
                                // Detail body user, rebuilt when any of its eight columns is
                                // non-null.
                                if (!cursor.isNull(wrsDetailUserUserIdIdx) || !cursor.isNull(wrsDetailUserUsernameIdx) || !cursor.isNull(wrsDetailUserDisplayNameIdx) || !cursor.isNull(wrsDetailUserPhotoUrlIdx) || !cursor.isNull(wrsDetailUserShareUrlIdx) || !cursor.isNull(wrsDetailUserIsCertifiedIdx) || !cursor.isNull(wrsDetailUserDeletedIdx) || !cursor.isNull(wrsDetailUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsDetailUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsDetailUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(wrsDetailUserUsernameIdx)) username = null;
                                    else username = cursor.getString(wrsDetailUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsDetailUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(wrsDetailUserDisplayNameIdx);

                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(wrsDetailUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(wrsDetailUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(wrsDetailUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(wrsDetailUserShareUrlIdx);

                                    final boolean isCertifiedI = cursor.getInt(wrsDetailUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI = cursor.getInt(wrsDetailUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsDetailUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsDetailUserBioIdx);

                                    user_ = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI, isDeletedI, bio);
                                } else {
                                    user_ = null;
                                }

                                wrsDetailUrl_ = new WrsDetailUrlMessageBodyEntity(worldRoomSetId, deeplink, thumbnailUrl, wrsDetailTitle, user_, wrsDetailWebUrl, openDatetime, closeDatetime, eventStatus, wrsDetailWorldRoomSetType);
                            } else {
                                wrsDetailUrl_ = null;
                            }

                            final WrsEntryUrlMessageBodyEntity wrsEntryUrl_;
                            // Entry body presence, decided by its eighteen columns.
                            if (!cursor.isNull(wrsEntryWorldRoomSetIdIdx) || !cursor.isNull(wrsEntryDeeplinkIdx) || !cursor.isNull(wrsEntryJoinDeeplinkIdx) || !cursor.isNull(wrsEntryThumbnailUrlIdx) || !cursor.isNull(wrsEntryTitleIdx) || !cursor.isNull(wrsEntryWebUrlIdx) || !cursor.isNull(wrsEntryOpenDatetimeIdx) || !cursor.isNull(wrsEntryCloseDatetimeIdx) || !cursor.isNull(wrsEntryEventStatusIdx) || !cursor.isNull(wrsEntryWorldRoomSetTypeIdx) || !cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                final String worldRoomSetId;
                                if (cursor.isNull(wrsEntryWorldRoomSetIdIdx)) worldRoomSetId = null;
                                else worldRoomSetId = cursor.getString(wrsEntryWorldRoomSetIdIdx);

                                final String deeplink;
                                if (cursor.isNull(wrsEntryDeeplinkIdx)) deeplink = null;
                                else deeplink = cursor.getString(wrsEntryDeeplinkIdx);

                                final String joinDeeplink;
                                if (cursor.isNull(wrsEntryJoinDeeplinkIdx)) joinDeeplink = null;
                                else joinDeeplink = cursor.getString(wrsEntryJoinDeeplinkIdx);

                                final String thumbnailUrl;
                                if (cursor.isNull(wrsEntryThumbnailUrlIdx)) thumbnailUrl = null;
                                else thumbnailUrl = cursor.getString(wrsEntryThumbnailUrlIdx);

                                final String wrsEntryTitle;
                                if (cursor.isNull(wrsEntryTitleIdx)) wrsEntryTitle = null;
                                else wrsEntryTitle = cursor.getString(wrsEntryTitleIdx);

                                final String wrsEntryWebUrl;
                                if (cursor.isNull(wrsEntryWebUrlIdx)) wrsEntryWebUrl = null;
                                else wrsEntryWebUrl = cursor.getString(wrsEntryWebUrlIdx);

                                final Long openDatetime_;
                                if (cursor.isNull(wrsEntryOpenDatetimeIdx)) openDatetime_ = null;
                                else openDatetime_ = cursor.getLong(wrsEntryOpenDatetimeIdx);

                                final Long closeDatetime_;
                                if (cursor.isNull(wrsEntryCloseDatetimeIdx)) closeDatetime_ = null;
                                else closeDatetime_ = cursor.getLong(wrsEntryCloseDatetimeIdx);

                                final String _tmp_2;
                                if (cursor.isNull(wrsEntryEventStatusIdx)) _tmp_2 = null;
                                else _tmp_2 = cursor.getString(wrsEntryEventStatusIdx);

                                // Entry event status, decoded by the shared converter.
                                final EventStatus eventStatus_ = eventStatusConverter.to(_tmp_2);

                                final String wrsEntryWorldRoomSetType;
                                if (cursor.isNull(wrsEntryWorldRoomSetTypeIdx))
                                    wrsEntryWorldRoomSetType = null;
                                else
                                    wrsEntryWorldRoomSetType = cursor.getString(wrsEntryWorldRoomSetTypeIdx);

                                final UserEntity user_2;
                                // Entry body user, rebuilt under the any-non-null rule.
                                if (!cursor.isNull(wrsEntryUserUserIdIdx) || !cursor.isNull(wrsEntryUserUsernameIdx) || !cursor.isNull(wrsEntryUserDisplayNameIdx) || !cursor.isNull(wrsEntryUserPhotoUrlIdx) || !cursor.isNull(wrsEntryUserShareUrlIdx) || !cursor.isNull(wrsEntryUserIsCertifiedIdx) || !cursor.isNull(wrsEntryUserDeletedIdx) || !cursor.isNull(wrsEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(wrsEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(wrsEntryUserUserIdIdx);

                                    final String wrsEntryUserUsername;
                                    if (cursor.isNull(wrsEntryUserUsernameIdx))
                                        wrsEntryUserUsername = null;
                                    else
                                        wrsEntryUserUsername = cursor.getString(wrsEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(wrsEntryUserDisplayNameIdx)) displayName = null;
                                    else
                                        displayName = cursor.getString(wrsEntryUserDisplayNameIdx);

                                    final String wrsEntryUserPhotoUrl;
                                    if (cursor.isNull(wrsEntryUserPhotoUrlIdx))
                                        wrsEntryUserPhotoUrl = null;
                                    else
                                        wrsEntryUserPhotoUrl = cursor.getString(wrsEntryUserPhotoUrlIdx);

                                    final String wrsEntryUserShareUrl;
                                    if (cursor.isNull(wrsEntryUserShareUrlIdx))
                                        wrsEntryUserShareUrl = null;
                                    else
                                        wrsEntryUserShareUrl = cursor.getString(wrsEntryUserShareUrlIdx);

                                    final boolean isCertified_2 = cursor.getInt(wrsEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeleted_2 = cursor.getInt(wrsEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(wrsEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(wrsEntryUserBioIdx);

                                    user_2 = new UserEntity(userId, wrsEntryUserUsername, displayName, wrsEntryUserPhotoUrl, wrsEntryUserShareUrl, isCertified_2, isDeleted_2, bio);
                                } else {
                                    user_2 = null;
                                }

                                wrsEntryUrl_ = new WrsEntryUrlMessageBodyEntity(worldRoomSetId, deeplink, joinDeeplink, thumbnailUrl, wrsEntryTitle, user_2, wrsEntryWebUrl, openDatetime_, closeDatetime_, eventStatus_, wrsEntryWorldRoomSetType);
                            } else {
                                wrsEntryUrl_ = null;
                            }

                            final RoomEntryUrlMessageBodyEntity roomEntryUrl_;
                            // Room-entry body presence, decided by its 21 columns.
                            if (!cursor.isNull(roomEntryRoomIdIdx) || !cursor.isNull(roomEntryDeeplinkIdx) || !cursor.isNull(roomEntryJoinDeeplinkIdx) || !cursor.isNull(roomEntryThumbnailUrlIdx) || !cursor.isNull(roomEntryTitleIdx) || !cursor.isNull(roomEntryWebUrlIdx) || !cursor.isNull(roomEntryOpenDatetimeIdx) || !cursor.isNull(roomEntryCloseDatetimeIdx) || !cursor.isNull(roomEntryEventStatusIdx) || !cursor.isNull(roomEntryWorldRoomSetTypeIdx) || !cursor.isNull(roomEntryExpireAtIdx) || !cursor.isNull(roomEntryExpireDurationInMinuteIdx) || !cursor.isNull(roomEntryIsHomeCraftIdx) || !cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                final String roomId;
                                if (cursor.isNull(roomEntryRoomIdIdx)) roomId = null;
                                else roomId = cursor.getString(roomEntryRoomIdIdx);

                                final String roomDeeplink;
                                if (cursor.isNull(roomEntryDeeplinkIdx)) roomDeeplink = null;
                                else roomDeeplink = cursor.getString(roomEntryDeeplinkIdx);

                                final String roomJoinDeeplink;
                                if (cursor.isNull(roomEntryJoinDeeplinkIdx)) roomJoinDeeplink = null;
                                else roomJoinDeeplink = cursor.getString(roomEntryJoinDeeplinkIdx);

                                final String roomThumbnailUrl;
                                if (cursor.isNull(roomEntryThumbnailUrlIdx)) roomThumbnailUrl = null;
                                else roomThumbnailUrl = cursor.getString(roomEntryThumbnailUrlIdx);

                                final String roomTitle;
                                if (cursor.isNull(roomEntryTitleIdx)) roomTitle = null;
                                else roomTitle = cursor.getString(roomEntryTitleIdx);

                                final String roomWebUrl;
                                if (cursor.isNull(roomEntryWebUrlIdx)) roomWebUrl = null;
                                else roomWebUrl = cursor.getString(roomEntryWebUrlIdx);

                                final Long openDatetime_2;
                                if (cursor.isNull(roomEntryOpenDatetimeIdx)) openDatetime_2 = null;
                                else openDatetime_2 = cursor.getLong(roomEntryOpenDatetimeIdx);

                                final Long closeDatetime_2;
                                if (cursor.isNull(roomEntryCloseDatetimeIdx)) closeDatetime_2 = null;
                                else closeDatetime_2 = cursor.getLong(roomEntryCloseDatetimeIdx);

                                final String _tmp_4;
                                if (cursor.isNull(roomEntryEventStatusIdx)) _tmp_4 = null;
                                else _tmp_4 = cursor.getString(roomEntryEventStatusIdx);

                                final EventStatus eventStatus_2 = eventStatusConverter.to(_tmp_4);

                                final String roomWorldRoomSetType;
                                if (cursor.isNull(roomEntryWorldRoomSetTypeIdx))
                                    roomWorldRoomSetType = null;
                                else
                                    roomWorldRoomSetType = cursor.getString(roomEntryWorldRoomSetTypeIdx);

                                final Long expireAt;
                                if (cursor.isNull(roomEntryExpireAtIdx)) expireAt = null;
                                else expireAt = cursor.getLong(roomEntryExpireAtIdx);

                                final Long expireDurationInMinute;
                                if (cursor.isNull(roomEntryExpireDurationInMinuteIdx))
                                    expireDurationInMinute = null;
                                else
                                    expireDurationInMinute = cursor.getLong(roomEntryExpireDurationInMinuteIdx);

                                final Boolean isHomeCraft;
                                final Integer _tmp_5;
                                // Home-craft keeps three states: NULL to null, 0 to false,
                                // anything else true.
                                if (cursor.isNull(roomEntryIsHomeCraftIdx)) _tmp_5 = null;
                                else _tmp_5 = cursor.getInt(roomEntryIsHomeCraftIdx);

                                if (_tmp_5 == null) isHomeCraft = null;
                                else isHomeCraft = _tmp_5 != 0;

                                final UserEntity user_3;
                                // Room-entry user; the locals reuse detail-user names but read
                                // room-entry columns.
                                if (!cursor.isNull(roomEntryUserUserIdIdx) || !cursor.isNull(roomEntryUserUsernameIdx) || !cursor.isNull(roomEntryUserDisplayNameIdx) || !cursor.isNull(roomEntryUserPhotoUrlIdx) || !cursor.isNull(roomEntryUserShareUrlIdx) || !cursor.isNull(roomEntryUserIsCertifiedIdx) || !cursor.isNull(roomEntryUserDeletedIdx) || !cursor.isNull(roomEntryUserBioIdx)) {
                                    final String userId;
                                    if (cursor.isNull(roomEntryUserUserIdIdx)) userId = null;
                                    else userId = cursor.getString(roomEntryUserUserIdIdx);

                                    final String username;
                                    if (cursor.isNull(roomEntryUserUsernameIdx)) username = null;
                                    else username = cursor.getString(roomEntryUserUsernameIdx);

                                    final String displayName;
                                    if (cursor.isNull(roomEntryUserDisplayNameIdx))
                                        displayName = null;
                                    else displayName = cursor.getString(roomEntryUserDisplayNameIdx);

                                    final String wrsDetailUserPhotoUrl;
                                    if (cursor.isNull(roomEntryUserPhotoUrlIdx))
                                        wrsDetailUserPhotoUrl = null;
                                    else
                                        wrsDetailUserPhotoUrl = cursor.getString(roomEntryUserPhotoUrlIdx);

                                    final String wrsDetailUserShareUrl;
                                    if (cursor.isNull(roomEntryUserShareUrlIdx))
                                        wrsDetailUserShareUrl = null;
                                    else
                                        wrsDetailUserShareUrl = cursor.getString(roomEntryUserShareUrlIdx);

                                    final boolean isCertifiedI2 = cursor.getInt(roomEntryUserIsCertifiedIdx) != 0;

                                    final boolean isDeletedI2 = cursor.getInt(roomEntryUserDeletedIdx) != 0;

                                    final String bio;
                                    if (cursor.isNull(roomEntryUserBioIdx)) bio = null;
                                    else bio = cursor.getString(roomEntryUserBioIdx);

                                    user_3 = new UserEntity(userId, username, displayName, wrsDetailUserPhotoUrl, wrsDetailUserShareUrl, isCertifiedI2, isDeletedI2, bio);
                                } else {
                                    user_3 = null;
                                }

                                roomEntryUrl_ = new RoomEntryUrlMessageBodyEntity(roomId, roomDeeplink, roomJoinDeeplink, roomThumbnailUrl, roomTitle, user_3, roomWebUrl, openDatetime_2, closeDatetime_2, eventStatus_2, roomWorldRoomSetType, expireAt, expireDurationInMinute, isHomeCraft);
                            } else {
                                roomEntryUrl_ = null;
                            }

                            final InvitationMessageBodyEntity invitation;
                            // Invitation present only when its server type column is non-null.
                            if (!cursor.isNull(invitationRoomServerTypeIdx)) {
                                final String _tmp_6;
                                if (cursor.isNull(invitationRoomServerTypeIdx)) _tmp_6 = null;
                                else _tmp_6 = cursor.getString(invitationRoomServerTypeIdx);

                                // The server type must decode to non-null, or the lookup throws
                                // IllegalStateException.
                                final RoomServerType roomServerType = roomServerTypeConverter.to(_tmp_6);
                                if (roomServerType == null)
                                    throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.RoomServerType, but it was null.");

                                invitation = new InvitationMessageBodyEntity(roomServerType);
                            } else {
                                invitation = null;
                            }

                            // The message is assembled with null for each body whose columns were
                            // all NULL.
                            latestMessage_ = new MessageEntity(messageId, latestMessageThreadId, msgType, name, latestMessageIconUrl, sentAt, latestMessageUserId, text_, wrsDetailUrl_, wrsEntryUrl_, roomEntryUrl_, invitation);
                        } else {
                            latestMessage_ = null;
                        }

                        // The thread is built with the rebuilt target user, whose user id equals
                        // the argument.
                        result = new MessageThreadEntity(threadId, targetUser_, isMute, isUnread, latestMessage_, isThreadEnabled, title, subTitle, iconUrl, isCertified, threadType);
                    }

                    // Returns the single matched thread, or null when no thread has that target
                    // user.
                    return result;
                } finally {
                    // The cursor is closed whether conversion finished or threw.
                    cursor.close();
                    // The pooled query is returned here and must not be reused through this
                    // callable.
                    query.release();
                }
            }
        };

        // Non-transactional, cancellable read through CoroutinesRoom, like the other one-shot
        // lookups.
        return CoroutinesRoom.execute(database, false, cancel, callable, $completion);
    }
}
