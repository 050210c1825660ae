/*
 * Room data access for the pickup_content table: it stores PickupContentEntity values with their
 * optional event, world, deep-link and web-link sections flattened into 44 columns, deletes the
 * whole table, and streams its rows ordered by id. Writes go through an INSERT OR REPLACE adapter,
 * whose bind method walks each section and its nested user, and through a shared DELETE statement.
 * insertAll and deleteAll run as suspend calls inside a transaction, and replaceAllInTransaction
 * hands its list to a block run under withTransaction. observeAll returns a Flow that queries
 * again whenever pickup_content changes.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import mu.cluster.app.data.db.converter.BetaFeatureTypeConverter;
import mu.cluster.app.data.db.converter.EventStatusConverter;
import mu.cluster.app.data.db.converter.PickupContentTypeConverter;
import mu.cluster.app.data.db.entity.EventStatus;
import mu.cluster.app.data.db.entity.PickupContentEntity;
import mu.cluster.app.data.db.entity.UserEntity;

public final class PickupContentDao extends DaoTransactionHelper {
    /**
     * The converters turn typed values into the text stored in content_type, the two beta_feature
     * columns and event_content_event_status. Every bind call shares them, and a null converter
     * result is written as SQL NULL.
     */
    public final BetaFeatureTypeConverter betaFeatureConverter;
    public final PickupContentTypeConverter contentTypeConverter;
    public final RoomDatabase database;
    public final EventStatusConverter eventStatusConverter;
    public final DeletePickupContentsStatement deleteAdapter;
    /**
     * Raw EntityInsertionAdapter: bind receives an Object and casts it to PickupContentEntity, so
     * passing any other type fails with ClassCastException at insert time.
     */
    public final EntityInsertionAdapter insertAdapter;

    public PickupContentDao(RoomDatabase database) {
        this.contentTypeConverter = new PickupContentTypeConverter();
        this.betaFeatureConverter = new BetaFeatureTypeConverter();
        this.eventStatusConverter = new EventStatusConverter();
        this.database = database;
        // Anonymous subclass: createQuery supplies the SQL that Room compiles, and bind maps one
        // entity onto its placeholders.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // With INSERT OR REPLACE, a row that breaks a uniqueness constraint such as the
                // key replaces the existing row instead of failing. nullif(?, 0) turns a bound id
                // of 0 into NULL and passes other ids through, so id 7 is stored as 7.
                // Placeholders follow the column order listed here and must match the numbers used
                // in bind: 1 id, 2 content_type, 3–20 event section, 21–35 world section, 36–40
                // deep-link section, 41–44 web-link section.
                return "INSERT OR REPLACE INTO `pickup_content` (`id`,`content_type`,`event_content_title`,`event_content_thumbnail_url`,`event_content_web_url`,`event_content_sub_title`,`event_content_beta_feature`,`event_content_deep_link`,`event_content_world_room_set_id`,`event_content_close_datetime`,`event_content_open_datetime`,`event_content_event_status`,`event_content_user_user_id`,`event_content_user_username`,`event_content_user_display_name`,`event_content_user_photo_url`,`event_content_user_share_url`,`event_content_user_is_certified`,`event_content_user_deleted`,`event_content_user_bio`,`world_content_title`,`world_content_thumbnail_url`,`world_content_web_url`,`world_content_sub_title`,`world_content_beta_feature`,`world_content_deep_link`,`world_content_world_room_set_id`,`world_content_user_user_id`,`world_content_user_username`,`world_content_user_display_name`,`world_content_user_photo_url`,`world_content_user_share_url`,`world_content_user_is_certified`,`world_content_user_deleted`,`world_content_user_bio`,`deeplink_content_title`,`deeplink_content_thumbnail_url`,`deeplink_content_web_url`,`deeplink_content_sub_title`,`deeplink_content_deep_link`,`web_link_content_title`,`web_link_content_thumbnail_url`,`web_link_content_web_url`,`web_link_content_sub_title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                PickupContentEntity value = (PickupContentEntity) entity;
                statement.bindLong(1, value.getId());
                String from = PickupContentDao.this.contentTypeConverter.from(value.getContentType());
                // Every nullable value follows this pattern: a null getter or converter result
                // binds NULL, and anything else binds the string.
                if (from == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, from);
                }
                // Event section, positions 3–20: positions 3–12 hold the event's own fields and
                // 13–20 hold its user.
                PickupContentEntity.VarietyContentEvent eventContent = value.getEventContent();
                if (eventContent != null) {
                    if (eventContent.getTitle() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, eventContent.getTitle());
                    }
                    if (eventContent.getThumbnailUrl() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, eventContent.getThumbnailUrl());
                    }
                    if (eventContent.getWebUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, eventContent.getWebUrl());
                    }
                    if (eventContent.getSubTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, eventContent.getSubTitle());
                    }
                    // The event and world sections each store their own beta feature text through
                    // the same shared converter.
                    String from2 = PickupContentDao.this.betaFeatureConverter.from(eventContent.getBetaFeature());
                    if (from2 == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, from2);
                    }
                    if (eventContent.getDeepLink() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, eventContent.getDeepLink());
                    }
                    if (eventContent.getWorldRoomSetId() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, eventContent.getWorldRoomSetId());
                    }
                    // Open and close datetimes are primitive longs bound without a null check, so
                    // a present event section never leaves position 10 or 11 NULL.
                    statement.bindLong(10, eventContent.getCloseDatetime());
                    statement.bindLong(11, eventContent.getOpenDatetime());
                    EventStatus eventStatus = eventContent.getEventStatus();
                    // The event status is converted to text, and a null converter result writes
                    // NULL at position 12.
                    String from3 = PickupContentDao.this.eventStatusConverter.from(eventStatus);
                    if (from3 == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, from3);
                    }
                    // User fields go to positions 13–20. The two booleans are stored as 1 or 0, so
                    // a certified user who is not deleted writes 1 at 18 and 0 at 19.
                    UserEntity user = eventContent.getUser();
                    if (user != null) {
                        if (user.getUserId() == null) {
                            statement.bindNull(13);
                        } else {
                            statement.bindString(13, user.getUserId());
                        }
                        if (user.getUsername() == null) {
                            statement.bindNull(14);
                        } else {
                            statement.bindString(14, user.getUsername());
                        }
                        if (user.getDisplayName() == null) {
                            statement.bindNull(15);
                        } else {
                            statement.bindString(15, user.getDisplayName());
                        }
                        if (user.getPhotoUrl() == null) {
                            statement.bindNull(16);
                        } else {
                            statement.bindString(16, user.getPhotoUrl());
                        }
                        if (user.getShareUrl() == null) {
                            statement.bindNull(17);
                        } else {
                            statement.bindString(17, user.getShareUrl());
                        }
                        statement.bindLong(18, user.isCertified() ? 1L : 0L);
                        statement.bindLong(19, user.isDeleted() ? 1L : 0L);
                        if (user.getBio() == null) {
                            statement.bindNull(20);
                        } else {
                            statement.bindString(20, user.getBio());
                        }
                    } else {
                        // With no user, positions 13–20 are passed to r_2.e in two groups of four.
                        // These are the same positions the block above fills.
                        com.google.protobuf.r_2.e(statement, 13, 14, 15, 16);
                        com.google.protobuf.r_2.e(statement, 17, 18, 19, 20);
                    }
                } else {
                    // With no event section, all eighteen positions 3–20 are covered: 3–18 go in
                    // groups of four, and 19 and 20 are bound NULL directly.
                    com.google.protobuf.r_2.e(statement, 3, 4, 5, 6);
                    com.google.protobuf.r_2.e(statement, 7, 8, 9, 10);
                    com.google.protobuf.r_2.e(statement, 11, 12, 13, 14);
                    com.google.protobuf.r_2.e(statement, 15, 16, 17, 18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
                // World section, positions 21–35: positions 21–27 hold the world fields, which
                // have no datetimes or status unlike the event section, and 28–35 hold its user.
                PickupContentEntity.VarietyContentWorld worldContent = value.getWorldContent();
                if (worldContent != null) {
                    if (worldContent.getTitle() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, worldContent.getTitle());
                    }
                    if (worldContent.getThumbnailUrl() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, worldContent.getThumbnailUrl());
                    }
                    if (worldContent.getWebUrl() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, worldContent.getWebUrl());
                    }
                    if (worldContent.getSubTitle() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, worldContent.getSubTitle());
                    }
                    String from4 = PickupContentDao.this.betaFeatureConverter.from(worldContent.getBetaFeature());
                    if (from4 == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, from4);
                    }
                    if (worldContent.getDeepLink() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, worldContent.getDeepLink());
                    }
                    if (worldContent.getWorldRoomSetId() == null) {
                        statement.bindNull(27);
                    } else {
                        statement.bindString(27, worldContent.getWorldRoomSetId());
                    }
                    UserEntity user2 = worldContent.getUser();
                    // The world user is bound exactly like the event user, shifted by 15
                    // positions: userId goes to 28 instead of 13, and bio to 35 instead of 20.
                    if (user2 != null) {
                        if (user2.getUserId() == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, user2.getUserId());
                        }
                        if (user2.getUsername() == null) {
                            statement.bindNull(29);
                        } else {
                            statement.bindString(29, user2.getUsername());
                        }
                        if (user2.getDisplayName() == null) {
                            statement.bindNull(30);
                        } else {
                            statement.bindString(30, user2.getDisplayName());
                        }
                        if (user2.getPhotoUrl() == null) {
                            statement.bindNull(31);
                        } else {
                            statement.bindString(31, user2.getPhotoUrl());
                        }
                        if (user2.getShareUrl() == null) {
                            statement.bindNull(32);
                        } else {
                            statement.bindString(32, user2.getShareUrl());
                        }
                        statement.bindLong(33, user2.isCertified() ? 1L : 0L);
                        statement.bindLong(34, user2.isDeleted() ? 1L : 0L);
                        if (user2.getBio() == null) {
                            statement.bindNull(35);
                        } else {
                            statement.bindString(35, user2.getBio());
                        }
                    } else {
                        com.google.protobuf.r_2.e(statement, 28, 29, 30, 31);
                        com.google.protobuf.r_2.e(statement, 32, 33, 34, 35);
                    }
                } else {
                    // With no world section, positions 21–32 go in groups of four and 33–35 are
                    // bound NULL directly, which covers all fifteen positions.
                    com.google.protobuf.r_2.e(statement, 21, 22, 23, 24);
                    com.google.protobuf.r_2.e(statement, 25, 26, 27, 28);
                    com.google.protobuf.r_2.e(statement, 29, 30, 31, 32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                }
                // Deep-link section, positions 36–40: text fields only, with no beta feature, room
                // set id or user.
                PickupContentEntity.VarietyContentDeeplink deeplinkContent = value.getDeeplinkContent();
                if (deeplinkContent != null) {
                    if (deeplinkContent.getTitle() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, deeplinkContent.getTitle());
                    }
                    if (deeplinkContent.getThumbnailUrl() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, deeplinkContent.getThumbnailUrl());
                    }
                    if (deeplinkContent.getWebUrl() == null) {
                        statement.bindNull(38);
                    } else {
                        statement.bindString(38, deeplinkContent.getWebUrl());
                    }
                    if (deeplinkContent.getSubTitle() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, deeplinkContent.getSubTitle());
                    }
                    if (deeplinkContent.getDeepLink() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, deeplinkContent.getDeepLink());
                    }
                } else {
                    // With no deep-link section, positions 36–39 form one group of four and 40 is
                    // bound NULL.
                    com.google.protobuf.r_2.e(statement, 36, 37, 38, 39);
                    statement.bindNull(40);
                }
                // The web-link section fills the last four positions, 41–44, which form exactly
                // one group when it is absent.
                PickupContentEntity.VarietyContentWebLink webLinkContent = value.getWebLinkContent();
                if (webLinkContent != null) {
                    if (webLinkContent.getTitle() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, webLinkContent.getTitle());
                    }
                    if (webLinkContent.getThumbnailUrl() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, webLinkContent.getThumbnailUrl());
                    }
                    if (webLinkContent.getWebUrl() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, webLinkContent.getWebUrl());
                    }
                    if (webLinkContent.getSubTitle() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, webLinkContent.getSubTitle());
                    }
                } else {
                    com.google.protobuf.r_2.e(statement, 41, 42, 43, 44);
                }
            }
        };
        // Shared DELETE statement for pickup_content, built on the same database as the insert
        // adapter.
        this.deleteAdapter = new DeletePickupContentsStatement(database);
    }

    @Override
    public final Object insertAll(PickupContentEntity[] pickupContentEntityArr, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new PickupContentInserter(this, pickupContentEntityArr), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllStatementCall(this), continuation);
    }

    @Override
    public final Object replaceAllInTransaction(List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new ContinuationInvoker(this, list), continuation);
    }

    @Override
    public final Flow observeAll() {
        // The query takes no arguments and is acquired once, when observeAll is called, not each
        // time the Flow is collected. createFlow with inTransaction false runs the callable again
        // whenever a write invalidates the watched table, and emits the rows ordered by ascending
        // id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pickup_content ORDER BY id ASC", 0);
        // Only pickup_content is listed, so writes to other tables do not trigger a new emission.
        String[] strArr = {"pickup_content"};
        return CoroutinesRoom.createFlow(this.database, false, strArr, new PickupContentCallable(this, query));
    }
}
