/*
 * Persists chat messages and locally pending messages in SQLite, and reads both back as one thread
 * timeline. A stored message is flattened into one wide row of 65 columns. Each optional body
 * (text, wrsDetailUrl, wrsEntryUrl, roomEntryUrl, invitation) gets its own block, nested user
 * fields are inlined, and a missing body takes its block's null branch. Pending messages live in
 * temporary_message and are merged with stored ones by a UNION query, which the returned Flow
 * re-runs when either table changes. Every suspending method hands a Callable to
 * CoroutinesRoom.execute. The delete methods and getLatestMessageId acquire a pooled statement at
 * the start and release it in a finally block.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;






import java.util.concurrent.Callable;


import mu.cluster.app.data.db.converter.EventStatusConverter;
import mu.cluster.app.data.db.converter.RoomServerTypeConverter;
import mu.cluster.app.data.db.entity.InvitationMessageBodyEntity;
import mu.cluster.app.data.db.entity.MessageEntity;
import mu.cluster.app.data.db.entity.RoomEntryUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.TemporaryMessageEntity;
import mu.cluster.app.data.db.entity.TextMessageBodyEntity;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WrsDetailUrlMessageBodyEntity;
import mu.cluster.app.data.db.entity.WrsEntryUrlMessageBodyEntity;

/**
 * Room-style DAO for the message and temporary_message tables; each write runs through
 * CoroutinesRoom.execute inside its own transaction, and reads acquire a RoomSQLiteQuery that they
 * release after the cursor closes.
 */
public final class MessageDaoImpl extends MessageDao {
    /**
     * Turns an event status into the string stored in the three event_status columns (16, 34 and
     * 52) while a message row is bound.
     */
    public final EventStatusConverter eventStatusConverter;
    /**
     * Turns the invitation's room server type into the string bound at index 65.
     */
    public final RoomServerTypeConverter roomServerTypeConverter;
    /**
     * Single database behind every statement, flow and transaction here. Each write callable shown
     * brackets its SQL with beginTransaction and endTransaction on it.
     */
    public final RoomDatabase database;
    /**
     * Binds a MessageEntity into the 65-placeholder INSERT OR REPLACE defined in the constructor.
     * insertMessage calls it directly.
     */
    public final EntityInsertionAdapter messageInsertAdapter;
    /**
     * Inserts temporary_message rows. Its statement turns a message id of 0 into NULL before
     * storing.
     */
    public final TemporaryMessageInsertAdapter temporaryInsertAdapter;
    /**
     * Pooled DELETE of every message row in one thread, used by deleteMessagesByThreadId.
     */
    public final MessageThreadDeleter messageDeleter;
    /**
     * Pooled UPDATE that sets send_type on a temporary message chosen by message_id.
     */
    public final TemporaryMessageSendTypeUpdater temporarySendTypeUpdater;
    /**
     * Pooled DELETE of the temporary message rows with a given message_id, used by
     * deleteTemporaryMessage.
     */
    public final TemporaryMessageDeleter temporaryMessageDeleter;
    /**
     * Pooled DELETE with no filter, which empties temporary_message; used by
     * clearTemporaryMessages.
     */
    public final TemporaryMessageClearer temporaryClearer;

    /**
     * Creates the two converters and every statement helper against the same database. None of
     * them runs SQL until a DAO method calls it.
     */
    public MessageDaoImpl(RoomDatabase database) {
        this.eventStatusConverter = new EventStatusConverter();
        this.roomServerTypeConverter = new RoomServerTypeConverter();
        this.database = database;
        this.messageInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The INSERT has 65 columns and 65 placeholders, and each column's position here
                // is the index bind must use. Adding or moving a column therefore shifts every
                // later index in bind. OR REPLACE makes a row that conflicts with a stored one on
                // a unique key overwrite it instead of failing, so writing a known message again
                // updates it.
                return "INSERT OR REPLACE INTO `message` (`message_id`,`thread_id`,`msg_type`,`name`,`icon_url`,`sent_at`,`user_id`,`msg_type_text_text`,`msg_type_wrs_detail_url_world_room_set_id`,`msg_type_wrs_detail_url_deeplink`,`msg_type_wrs_detail_url_thumbnail_url`,`msg_type_wrs_detail_url_title`,`msg_type_wrs_detail_url_web_url`,`msg_type_wrs_detail_url_open_datetime`,`msg_type_wrs_detail_url_close_datetime`,`msg_type_wrs_detail_url_event_status`,`msg_type_wrs_detail_url_world_room_set_type`,`msg_type_wrs_detail_url_user_user_id`,`msg_type_wrs_detail_url_user_username`,`msg_type_wrs_detail_url_user_display_name`,`msg_type_wrs_detail_url_user_photo_url`,`msg_type_wrs_detail_url_user_share_url`,`msg_type_wrs_detail_url_user_is_certified`,`msg_type_wrs_detail_url_user_deleted`,`msg_type_wrs_detail_url_user_bio`,`msg_type_wrs_entry_url_world_room_set_id`,`msg_type_wrs_entry_url_deeplink`,`msg_type_wrs_entry_url_join_deeplink`,`msg_type_wrs_entry_url_thumbnail_url`,`msg_type_wrs_entry_url_title`,`msg_type_wrs_entry_url_web_url`,`msg_type_wrs_entry_url_open_datetime`,`msg_type_wrs_entry_url_close_datetime`,`msg_type_wrs_entry_url_event_status`,`msg_type_wrs_entry_url_world_room_set_type`,`msg_type_wrs_entry_url_user_user_id`,`msg_type_wrs_entry_url_user_username`,`msg_type_wrs_entry_url_user_display_name`,`msg_type_wrs_entry_url_user_photo_url`,`msg_type_wrs_entry_url_user_share_url`,`msg_type_wrs_entry_url_user_is_certified`,`msg_type_wrs_entry_url_user_deleted`,`msg_type_wrs_entry_url_user_bio`,`msg_type_room_entry_url_room_id`,`msg_type_room_entry_url_deeplink`,`msg_type_room_entry_url_join_deeplink`,`msg_type_room_entry_url_thumbnail_url`,`msg_type_room_entry_url_title`,`msg_type_room_entry_url_web_url`,`msg_type_room_entry_url_open_datetime`,`msg_type_room_entry_url_close_datetime`,`msg_type_room_entry_url_event_status`,`msg_type_room_entry_url_world_room_set_type`,`msg_type_room_entry_url_expire_at`,`msg_type_room_entry_url_expire_duration_in_minute`,`msg_type_room_entry_url_is_home_craft`,`msg_type_room_entry_url_user_user_id`,`msg_type_room_entry_url_user_username`,`msg_type_room_entry_url_user_display_name`,`msg_type_room_entry_url_user_photo_url`,`msg_type_room_entry_url_user_share_url`,`msg_type_room_entry_url_user_is_certified`,`msg_type_room_entry_url_user_deleted`,`msg_type_room_entry_url_user_bio`,`msg_type_invitation_room_server_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                // Holds isHomeCraft as 1, 0 or null until index 56 is bound.
                Integer _tmp;
                MessageEntity entity2 = (MessageEntity) entity;
                // messageId and sentAt (index 6) are primitives, so they are bound directly and
                // can never be NULL.
                stmt.bindLong(1, entity2.getMessageId());
                if (entity2.getThreadId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity2.getThreadId());
                }
                if (entity2.getMsgType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity2.getMsgType());
                }
                if (entity2.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity2.getName());
                }
                if (entity2.getIconUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity2.getIconUrl());
                }
                stmt.bindLong(6, entity2.getSentAt());
                if (entity2.getUserId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity2.getUserId());
                }
                // The text body supplies only index 8. A missing body and a null string inside a
                // present body both end as NULL.
                TextMessageBodyEntity text = entity2.getText();
                if (text != null) {
                    if (text.getText() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, text.getText());
                    }
                } else {
                    stmt.bindNull(8);
                }
                // wrsDetailUrl fills 9-25: its nine own fields take 9-17 and its user takes 18-25.
                WrsDetailUrlMessageBodyEntity wrsDetailUrl = entity2.getWrsDetailUrl();
                if (wrsDetailUrl != null) {
                    if (wrsDetailUrl.getWorldRoomSetId() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, wrsDetailUrl.getWorldRoomSetId());
                    }
                    if (wrsDetailUrl.getDeeplink() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, wrsDetailUrl.getDeeplink());
                    }
                    if (wrsDetailUrl.getThumbnailUrl() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, wrsDetailUrl.getThumbnailUrl());
                    }
                    if (wrsDetailUrl.getTitle() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, wrsDetailUrl.getTitle());
                    }
                    if (wrsDetailUrl.getWebUrl() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, wrsDetailUrl.getWebUrl());
                    }
                    if (wrsDetailUrl.getOpenDatetime() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, wrsDetailUrl.getOpenDatetime());
                    }
                    if (wrsDetailUrl.getCloseDatetime() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindLong(15, wrsDetailUrl.getCloseDatetime());
                    }
                    // The converter's result decides the binding. A null result binds NULL at 16;
                    // otherwise the returned string is stored.
                    String _tmp_from = MessageDaoImpl.this.eventStatusConverter.from(wrsDetailUrl.getEventStatus());
                    if (_tmp_from == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_from);
                    }
                    if (wrsDetailUrl.getWorldRoomSetType() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, wrsDetailUrl.getWorldRoomSetType());
                    }
                    // The nested user is inlined into eight columns: five nullable strings, two
                    // flags and a nullable bio.
                    UserEntity user4 = wrsDetailUrl.getUser();
                    if (user4 != null) {
                        if (user4.getUserId() == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, user4.getUserId());
                        }
                        if (user4.getUsername() == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, user4.getUsername());
                        }
                        if (user4.getDisplayName() == null) {
                            stmt.bindNull(20);
                        } else {
                            stmt.bindString(20, user4.getDisplayName());
                        }
                        if (user4.getPhotoUrl() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindString(21, user4.getPhotoUrl());
                        }
                        if (user4.getShareUrl() == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindString(22, user4.getShareUrl());
                        }
                        // Flags are stored as integers, true as 1 and false as 0. Because they are
                        // primitives, a present user never leaves 23 or 24 NULL.
                        stmt.bindLong(23, user4.isCertified() ? 1 : 0);
                        stmt.bindLong(24, user4.isDeleted() ? 1 : 0);
                        if (user4.getBio() == null) {
                            stmt.bindNull(25);
                        } else {
                            stmt.bindString(25, user4.getBio());
                        }
                    } else {
                        // Absent bodies leave their columns null, four indices per call
                        com.google.protobuf.r_2.e(stmt, 18, 19, 20, 21);
                        com.google.protobuf.r_2.e(stmt, 22, 23, 24, 25);
                    }
                } else {
                    // With no wrsDetailUrl, these four calls and bindNull(25) together cover
                    // indices 9 through 25, the whole detail block including its user columns.
                    com.google.protobuf.r_2.e(stmt, 9, 10, 11, 12);
                    com.google.protobuf.r_2.e(stmt, 13, 14, 15, 16);
                    com.google.protobuf.r_2.e(stmt, 17, 18, 19, 20);
                    com.google.protobuf.r_2.e(stmt, 21, 22, 23, 24);
                    stmt.bindNull(25);
                }
                // wrsEntryUrl fills 26-43. Its ten own fields take 26-35, one more than the detail
                // block because joinDeeplink sits at 28, and its user takes 36-43.
                WrsEntryUrlMessageBodyEntity wrsEntryUrl2 = entity2.getWrsEntryUrl();
                if (wrsEntryUrl2 != null) {
                    if (wrsEntryUrl2.getWorldRoomSetId() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, wrsEntryUrl2.getWorldRoomSetId());
                    }
                    if (wrsEntryUrl2.getDeeplink() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, wrsEntryUrl2.getDeeplink());
                    }
                    if (wrsEntryUrl2.getJoinDeeplink() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, wrsEntryUrl2.getJoinDeeplink());
                    }
                    if (wrsEntryUrl2.getThumbnailUrl() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, wrsEntryUrl2.getThumbnailUrl());
                    }
                    if (wrsEntryUrl2.getTitle() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, wrsEntryUrl2.getTitle());
                    }
                    if (wrsEntryUrl2.getWebUrl() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, wrsEntryUrl2.getWebUrl());
                    }
                    if (wrsEntryUrl2.getOpenDatetime() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindLong(32, wrsEntryUrl2.getOpenDatetime());
                    }
                    if (wrsEntryUrl2.getCloseDatetime() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, wrsEntryUrl2.getCloseDatetime());
                    }
                    // Same conversion as index 16, here for the entry block's status at 34.
                    String _tmp_from2 = MessageDaoImpl.this.eventStatusConverter.from(wrsEntryUrl2.getEventStatus());
                    if (_tmp_from2 == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmp_from2);
                    }
                    if (wrsEntryUrl2.getWorldRoomSetType() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, wrsEntryUrl2.getWorldRoomSetType());
                    }
                    // Entry-link user columns 36-43 follow the same eight-field pattern as 18-25.
                    UserEntity user5 = wrsEntryUrl2.getUser();
                    if (user5 != null) {
                        if (user5.getUserId() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, user5.getUserId());
                        }
                        if (user5.getUsername() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindString(37, user5.getUsername());
                        }
                        if (user5.getDisplayName() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, user5.getDisplayName());
                        }
                        if (user5.getPhotoUrl() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, user5.getPhotoUrl());
                        }
                        if (user5.getShareUrl() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, user5.getShareUrl());
                        }
                        stmt.bindLong(41, user5.isCertified() ? 1 : 0);
                        stmt.bindLong(42, user5.isDeleted() ? 1 : 0);
                        if (user5.getBio() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, user5.getBio());
                        }
                    } else {
                        // Without a user, these two calls span exactly the user columns 36 to 43.
                        com.google.protobuf.r_2.e(stmt, 36, 37, 38, 39);
                        com.google.protobuf.r_2.e(stmt, 40, 41, 42, 43);
                    }
                } else {
                    // Indices 26 to 41 in four calls, then 42 and 43 singly, span the entry
                    // block's eighteen columns.
                    com.google.protobuf.r_2.e(stmt, 26, 27, 28, 29);
                    com.google.protobuf.r_2.e(stmt, 30, 31, 32, 33);
                    com.google.protobuf.r_2.e(stmt, 34, 35, 36, 37);
                    com.google.protobuf.r_2.e(stmt, 38, 39, 40, 41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                }
                // roomEntryUrl fills 44-64. Its thirteen own fields take 44-56, adding expireAt,
                // expireDurationInMinute and isHomeCraft, and its user takes 57-64.
                RoomEntryUrlMessageBodyEntity roomEntryUrl2 = entity2.getRoomEntryUrl();
                if (roomEntryUrl2 != null) {
                    if (roomEntryUrl2.getRoomId() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindString(44, roomEntryUrl2.getRoomId());
                    }
                    if (roomEntryUrl2.getDeeplink() == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindString(45, roomEntryUrl2.getDeeplink());
                    }
                    if (roomEntryUrl2.getJoinDeeplink() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindString(46, roomEntryUrl2.getJoinDeeplink());
                    }
                    if (roomEntryUrl2.getThumbnailUrl() == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, roomEntryUrl2.getThumbnailUrl());
                    }
                    if (roomEntryUrl2.getTitle() == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, roomEntryUrl2.getTitle());
                    }
                    if (roomEntryUrl2.getWebUrl() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, roomEntryUrl2.getWebUrl());
                    }
                    if (roomEntryUrl2.getOpenDatetime() == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindLong(50, roomEntryUrl2.getOpenDatetime());
                    }
                    if (roomEntryUrl2.getCloseDatetime() == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindLong(51, roomEntryUrl2.getCloseDatetime());
                    }
                    String _tmp_from3 = MessageDaoImpl.this.eventStatusConverter.from(roomEntryUrl2.getEventStatus());
                    if (_tmp_from3 == null) {
                        stmt.bindNull(52);
                    } else {
                        stmt.bindString(52, _tmp_from3);
                    }
                    if (roomEntryUrl2.getWorldRoomSetType() == null) {
                        stmt.bindNull(53);
                    } else {
                        stmt.bindString(53, roomEntryUrl2.getWorldRoomSetType());
                    }
                    // expireAt and expireDurationInMinute are nullable numbers, bound as longs or
                    // NULL.
                    if (roomEntryUrl2.getExpireAt() == null) {
                        stmt.bindNull(54);
                    } else {
                        stmt.bindLong(54, roomEntryUrl2.getExpireAt());
                    }
                    if (roomEntryUrl2.getExpireDurationInMinute() == null) {
                        stmt.bindNull(55);
                    } else {
                        stmt.bindLong(55, roomEntryUrl2.getExpireDurationInMinute());
                    }
                    // isHomeCraft is a nullable Boolean. null binds NULL, true binds 1 and false
                    // binds 0, all through _tmp.
                    Boolean bool = roomEntryUrl2.isHomeCraft();
                    if (bool == null) {
                        _tmp = null;
                    } else {
                        _tmp = bool.booleanValue() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        stmt.bindNull(56);
                    } else {
                        stmt.bindLong(56, (long) _tmp.intValue());
                    }
                    // Room-entry user columns 57-64 mirror the other two user blocks.
                    UserEntity user6 = roomEntryUrl2.getUser();
                    if (user6 != null) {
                        if (user6.getUserId() == null) {
                            stmt.bindNull(57);
                        } else {
                            stmt.bindString(57, user6.getUserId());
                        }
                        if (user6.getUsername() == null) {
                            stmt.bindNull(58);
                        } else {
                            stmt.bindString(58, user6.getUsername());
                        }
                        if (user6.getDisplayName() == null) {
                            stmt.bindNull(59);
                        } else {
                            stmt.bindString(59, user6.getDisplayName());
                        }
                        if (user6.getPhotoUrl() == null) {
                            stmt.bindNull(60);
                        } else {
                            stmt.bindString(60, user6.getPhotoUrl());
                        }
                        if (user6.getShareUrl() == null) {
                            stmt.bindNull(61);
                        } else {
                            stmt.bindString(61, user6.getShareUrl());
                        }
                        stmt.bindLong(62, user6.isCertified() ? 1 : 0);
                        stmt.bindLong(63, user6.isDeleted() ? 1 : 0);
                        if (user6.getBio() == null) {
                            stmt.bindNull(64);
                        } else {
                            stmt.bindString(64, user6.getBio());
                        }
                    } else {
                        // Without a user, these calls span columns 57 to 64.
                        com.google.protobuf.r_2.e(stmt, 57, 58, 59, 60);
                        com.google.protobuf.r_2.e(stmt, 61, 62, 63, 64);
                    }
                } else {
                    // Five calls cover 44 through 63 and bindNull(64) covers the last, 21 columns
                    // in all.
                    com.google.protobuf.r_2.e(stmt, 44, 45, 46, 47);
                    com.google.protobuf.r_2.e(stmt, 48, 49, 50, 51);
                    com.google.protobuf.r_2.e(stmt, 52, 53, 54, 55);
                    com.google.protobuf.r_2.e(stmt, 56, 57, 58, 59);
                    com.google.protobuf.r_2.e(stmt, 60, 61, 62, 63);
                    stmt.bindNull(64);
                }
                // The invitation body contributes only index 65, its converted room server type.
                InvitationMessageBodyEntity invitation2 = entity2.getInvitation();
                if (invitation2 != null) {
                    String _tmp_from4 = MessageDaoImpl.this.roomServerTypeConverter.from(invitation2.getRoomServerType());
                    if (_tmp_from4 == null) {
                        stmt.bindNull(65);
                    } else {
                        stmt.bindString(65, _tmp_from4);
                    }
                } else {
                    stmt.bindNull(65);
                }
            }
        };
        // Each helper wraps one fixed SQL string built against this database.
        this.temporaryInsertAdapter = new TemporaryMessageInsertAdapter(database);
        this.messageDeleter = new MessageThreadDeleter(database);
        this.temporarySendTypeUpdater = new TemporaryMessageSendTypeUpdater(database);
        this.temporaryMessageDeleter = new TemporaryMessageDeleter(database);
        this.temporaryClearer = new TemporaryMessageClearer(database);
    }

    /**
     * Returns the dao's database field as is.
     */
    public static RoomDatabase getDatabase(MessageDaoImpl dao) {
        return dao.database;
    }

    /**
     * Returns the dao's eventStatusConverter field as is.
     */
    public static EventStatusConverter getEventStatusConverter(MessageDaoImpl dao) {
        return dao.eventStatusConverter;
    }

    /**
     * Returns the dao's roomServerTypeConverter field as is.
     */
    public static RoomServerTypeConverter getRoomServerTypeConverter(MessageDaoImpl dao) {
        return dao.roomServerTypeConverter;
    }

    @Override
    public final Object insertMessages(MessageEntity[] messages, Continuation continuation) {
        // The array insert is delegated to MessageInserter. The true flag makes Room dispatch the
        // callable as transactional work.
        return CoroutinesRoom.execute(this.database, true, new MessageInserter(this, messages), continuation);
    }

    @Override
    public final Object deleteMessagesByThreadId(final String threadId, Continuation<? super Unit> continuation) {
        // On success the callable returns Unit.INSTANCE. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
        // reaches the suspending caller.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired before the transaction and released last in finally,
                // so the pooled statement goes back even when the delete fails.
                SupportSQLiteStatement _stmt = MessageDaoImpl.this.messageDeleter.acquire();
                String string = threadId;
                // A null threadId binds NULL. Because thread_id = NULL is never true in SQL, the
                // delete then removes no rows.
                if (string == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, string);
                }
                // The transaction opens only after binding, so it covers just the single
                // executeUpdateDelete.
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    MessageDaoImpl.this.messageDeleter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteTemporaryMessage(final long messageId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // Same acquire, bind, transaction and release order as deleteMessagesByThreadId,
                // keyed by message_id instead.
                SupportSQLiteStatement _stmt = MessageDaoImpl.this.temporaryMessageDeleter.acquire();
                // messageId is a primitive long, so there is no null branch. An id that matches no
                // row deletes nothing and still succeeds.
                _stmt.bindLong(1, messageId);
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    MessageDaoImpl.this.temporaryMessageDeleter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object clearTemporaryMessages(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // Nothing is bound, because this statement has no placeholder and removes every
                // temporary row.
                SupportSQLiteStatement _stmt = MessageDaoImpl.this.temporaryClearer.acquire();
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                    MessageDaoImpl.this.temporaryClearer.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertMessage(final MessageEntity message, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // The adapter runs its insert inside this transaction. If it throws, the
                // transaction ends without being marked successful and the row is not kept.
                MessageDaoImpl.this.database.beginTransaction();
                try {
                    MessageDaoImpl.this.messageInsertAdapter.insert(message);
                    MessageDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MessageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertTemporaryMessage(TemporaryMessageEntity entity, Continuation continuation) {
        // Pending-message insertion is delegated to TemporaryMessageInsertTask and dispatched as
        // transactional work.
        return CoroutinesRoom.execute(this.database, true, new TemporaryMessageInsertTask(this, entity), continuation);
    }

    @Override
    public final Object getLatestMessageId(final String threadId, Continuation<? super Long> continuation) {
        // The query is acquired and bound on the calling thread before the callable runs, and
        // released only in the callable's finally after the cursor closes. Ordering by sent_at and
        // then message_id makes ties deterministic: rows (sent_at 100, id 5), (100, 7) and (90, 9)
        // yield 7.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT message_id FROM message WHERE thread_id = ? ORDER BY sent_at DESC, message_id DESC LIMIT 1", 1);
        if (threadId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, threadId);
        }
        // false marks a plain read rather than transactional work. The fresh CancellationSignal
        // lets Room cancel the running query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor query = DBUtil.query(MessageDaoImpl.this.database, _statement, false);
                try {
                    // An empty result and a NULL message_id both give null, so a thread with no
                    // messages yields null rather than 0.
                    return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : null;
                } finally {
                    query.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeMessagesByThreadId(String threadId) {
        // The first SELECT labels each stored message with Success as its send_type. The second
        // turns each temporary row into a TEXT message, filling the body columns with empty
        // strings, zeros and NULLs, so both halves have 66 columns. Result column names come from
        // the first SELECT and the second is matched by position, so a column added to one half
        // must sit at the same position in the other. UNION also drops rows that are identical in
        // every column, and ORDER BY sorts the merged set by descending sent_at, then descending
        // message_id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT\n            \"Success\" AS send_type,\n            message_id,\n            thread_id,\n            msg_type,\n            name,\n            icon_url,\n            sent_at,\n            user_id,\n            msg_type_text_text,\n            msg_type_wrs_detail_url_world_room_set_id,\n            msg_type_wrs_detail_url_deeplink,\n            msg_type_wrs_detail_url_thumbnail_url,\n            msg_type_wrs_detail_url_title,\n            msg_type_wrs_detail_url_user_user_id,\n            msg_type_wrs_detail_url_user_username,\n            msg_type_wrs_detail_url_user_display_name,\n            msg_type_wrs_detail_url_user_photo_url,\n            msg_type_wrs_detail_url_user_share_url,\n            msg_type_wrs_detail_url_user_is_certified,\n            msg_type_wrs_detail_url_user_deleted,\n            msg_type_wrs_detail_url_user_bio,\n            msg_type_wrs_detail_url_web_url,\n            msg_type_wrs_detail_url_open_datetime,\n            msg_type_wrs_detail_url_close_datetime,\n            msg_type_wrs_detail_url_event_status,\n            msg_type_wrs_detail_url_world_room_set_type,\n            msg_type_wrs_entry_url_world_room_set_id,\n            msg_type_wrs_entry_url_deeplink,\n            msg_type_wrs_entry_url_join_deeplink,\n            msg_type_wrs_entry_url_thumbnail_url,\n            msg_type_wrs_entry_url_title,\n            msg_type_wrs_entry_url_user_user_id,\n            msg_type_wrs_entry_url_user_username,\n            msg_type_wrs_entry_url_user_display_name,\n            msg_type_wrs_entry_url_user_photo_url,\n            msg_type_wrs_entry_url_user_share_url,\n            msg_type_wrs_entry_url_user_is_certified,\n            msg_type_wrs_entry_url_user_deleted,\n            msg_type_wrs_entry_url_user_bio,\n            msg_type_wrs_entry_url_web_url,\n            msg_type_wrs_entry_url_open_datetime,\n            msg_type_wrs_entry_url_close_datetime,\n            msg_type_wrs_entry_url_event_status,\n            msg_type_wrs_entry_url_world_room_set_type,\n            msg_type_room_entry_url_room_id,\n            msg_type_room_entry_url_deeplink,\n            msg_type_room_entry_url_join_deeplink,\n            msg_type_room_entry_url_thumbnail_url,\n            msg_type_room_entry_url_title,\n            msg_type_room_entry_url_user_user_id,\n            msg_type_room_entry_url_user_username,\n            msg_type_room_entry_url_user_display_name,\n            msg_type_room_entry_url_user_photo_url,\n            msg_type_room_entry_url_user_share_url,\n            msg_type_room_entry_url_user_is_certified,\n            msg_type_room_entry_url_user_deleted,\n            msg_type_room_entry_url_user_bio,\n            msg_type_room_entry_url_web_url,\n            msg_type_room_entry_url_expire_at,\n            msg_type_room_entry_url_expire_duration_in_minute,\n            msg_type_room_entry_url_open_datetime,\n            msg_type_room_entry_url_close_datetime,\n            msg_type_room_entry_url_event_status,\n            msg_type_room_entry_url_world_room_set_type,\n            msg_type_room_entry_url_is_home_craft,\n            msg_type_invitation_room_server_type\n        FROM\n            message\n        WHERE\n            thread_id = ?\n        UNION\n        SELECT\n            temporary_message.send_type  AS send_type,\n            temporary_message.message_id AS message_id,\n            temporary_message.thread_id  AS thread_id,\n            'TEXT'                       AS msg_type,\n            temporary_message.name       AS name,\n            temporary_message.icon_url   AS icon_url,\n            temporary_message.sent_at    AS sent_at,\n            temporary_message.user_id    AS user_id,\n            temporary_message.text       AS msg_type_text_text,\n            ''                           AS msg_type_wrs_detail_url_world_room_set_id,\n            ''                           AS msg_type_wrs_detail_url_deeplink,\n            ''                           AS msg_type_wrs_detail_url_thumbnail_url,\n            ''                           AS msg_type_wrs_detail_url_title,\n            ''                           AS msg_type_wrs_detail_url_user_user_id,\n            ''                           AS msg_type_wrs_detail_url_user_username,\n            ''                           AS msg_type_wrs_detail_url_user_display_name,\n            ''                           AS msg_type_wrs_detail_url_user_photo_url,\n            ''                           AS msg_type_wrs_detail_url_user_share_url,\n            0                            AS msg_type_wrs_detail_url_user_is_certified,\n            0                            AS msg_type_wrs_detail_url_user_deleted,\n            ''                           AS msg_type_wrs_detail_url_user_bio,\n            ''                           AS msg_type_wrs_detail_url_web_url,\n            null                         AS msg_type_wrs_detail_open_datetime,\n            null                         AS msg_type_wrs_detail_close_datetime,\n            null                         AS msg_type_wrs_detail_event_status,\n            ''                           AS msg_type_wrs_detail_world_room_set_type,\n            ''                           AS msg_type_wrs_entry_url_world_room_set_id,\n            ''                           AS msg_type_wrs_entry_url_deeplink,\n            ''                           AS msg_type_wrs_entry_url_join_deeplink,\n            ''                           AS msg_type_wrs_entry_url_thumbnail_url,\n            ''                           AS msg_type_wrs_entry_url_title,\n            ''                           AS msg_type_wrs_entry_url_user_user_id,\n            ''                           AS msg_type_wrs_entry_url_user_username,\n            ''                           AS msg_type_wrs_entry_url_user_display_name,\n            ''                           AS msg_type_wrs_entry_url_user_photo_url,\n            ''                           AS msg_type_wrs_entry_url_user_share_url,\n            0                            AS msg_type_wrs_entry_url_user_is_certified,\n            0                            AS msg_type_wrs_entry_url_user_deleted,\n            ''                           AS msg_type_wrs_entry_url_user_bio,\n            ''                           AS msg_type_wrs_entry_url_web_url,\n            null                         AS msg_type_wrs_entry_open_datetime,\n            null                         AS msg_type_wrs_entry_close_datetime,\n            null                         AS msg_type_wrs_entry_event_status,\n            ''                           AS msg_type_wrs_entry_world_room_set_type,\n            ''                           AS msg_type_room_entry_url_room_id,\n            ''                           AS msg_type_room_entry_url_deeplink,\n            ''                           AS msg_type_room_entry_url_join_deeplink,\n            ''                           AS msg_type_room_entry_url_thumbnail_url,\n            ''                           AS msg_type_room_entry_url_title,\n            ''                           AS msg_type_room_entry_url_user_user_id,\n            ''                           AS msg_type_room_entry_url_user_username,\n            ''                           AS msg_type_room_entry_url_user_display_name,\n            ''                           AS msg_type_room_entry_url_user_photo_url,\n            ''                           AS msg_type_room_entry_url_user_share_url,\n            0                            AS msg_type_room_entry_url_user_is_certified,\n            0                            AS msg_type_room_entry_url_user_deleted,\n            ''                           AS msg_type_room_entry_url_user_bio,\n            ''                           AS msg_type_room_entry_url_web_url,\n            null                         AS msg_type_room_entry_url_expire_at,\n            null                         AS msg_type_room_entry_url_expire_duration_in_minute,\n            null                         AS msg_type_room_entry_open_datetime,\n            null                         AS msg_type_room_entry_close_datetime,\n            null                         AS msg_type_room_entry_event_status,\n            ''                           AS msg_type_room_entry_world_room_set_type,\n            null                         AS msg_type_room_entry_url_is_home_craft,\n            null                         AS msg_type_invitation_room_server_type\n        FROM\n            temporary_message\n        WHERE\n            thread_id = ?\n        ORDER BY sent_at DESC, message_id DESC\n        ", 2);
        // Both placeholders take the same threadId, one for each half of the UNION, which is why
        // acquire above was given 2.
        _statement.bindString(1, threadId);
        _statement.bindString(2, threadId);
        // Naming both tables makes the Flow re-run the query after writes to either one. Adding,
        // failing or deleting a pending message therefore reaches observers alongside stored
        // messages.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"message", "temporary_message"}, new MessageListQuery(this, _statement));
    }

    @Override
    public final Object markAsFailed(long messageId, Continuation continuation) {
        // Delegates to FailureStatusInsert, dispatched as transactional work.
        return CoroutinesRoom.execute(this.database, true, new FailureStatusInsert(this, messageId), continuation);
    }
}
