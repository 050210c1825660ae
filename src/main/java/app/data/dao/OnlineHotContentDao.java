/*
 * Room data access for the online_hot_content table. Reads are exposed as a flow or as query
 * wrappers selected by response type or tag master id. Writes run as Callables on Room's coroutine
 * executor or as tasks inside withTransaction. The constructor builds the insert adapter and both
 * shared delete statements from the one database it receives. The delete callable and the insert
 * adapter read those fields and the type converters back from this object. Every converter result
 * that comes back null is bound as SQL NULL.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.BetaFeatureTypeConverter;
import mu.cluster.app.data.db.converter.OnlineHotContentResponseTypeConverter;
import mu.cluster.app.data.db.converter.OnlineHotContentTypeConverter;
import mu.cluster.app.data.db.converter.RoomServerTypeConverter;
import mu.cluster.app.data.db.entity.BetaFeatureType;
import mu.cluster.app.data.db.entity.OnlineHotContentEntity;
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType;
import mu.cluster.app.data.db.entity.OnlineHotContentType;
import mu.cluster.app.data.db.entity.RoomServerType;
import mu.cluster.app.data.db.entity.UserEntity;

public final class OnlineHotContentDao extends OnlineHotContentSaver {

    /**
     * Shared with the helper callables and query wrappers, which run their queries and
     * transactions against it.
     */
    public final RoomDatabase database;
    /**
     * Kept as package-visible final fields because the delete callable and the insert adapter call
     * them directly. One instance per DAO serves every bind.
     */
    public final OnlineHotContentResponseTypeConverter responseTypeConverter = new OnlineHotContentResponseTypeConverter();
    public final BetaFeatureTypeConverter betaFeatureConverter = new BetaFeatureTypeConverter();
    public final OnlineHotContentTypeConverter contentTypeConverter = new OnlineHotContentTypeConverter();
    public final OnlineHotContentEntity.PlayerPhotoUrlsConverter playerPhotoUrlsConverter = new OnlineHotContentEntity.PlayerPhotoUrlsConverter();
    public final OnlineHotContentEntity.SpaceInfo.TagsConverter tagsConverter = new OnlineHotContentEntity.SpaceInfo.TagsConverter();
    public final RoomServerTypeConverter roomServerTypeConverter = new RoomServerTypeConverter();
    
    public final OnlineHotContentInsertAdapter insertAdapter;
    
    public final DeleteByResponseTypeStatement deleteByResponseTypeStatement;
    
    public final DeleteByTagMasterIdStatement deleteByTagMasterIdStatement;

    public OnlineHotContentDao(RoomDatabase database) {
        this.database = database;
        // All three writers are built on the same database, so their statements and transactions
        // go through one RoomDatabase.
        this.insertAdapter = new OnlineHotContentInsertAdapter(database);
        this.deleteByResponseTypeStatement = new DeleteByResponseTypeStatement(database);
        this.deleteByTagMasterIdStatement = new DeleteByTagMasterIdStatement(database);
    }

    @Override
    public final Flow observeByType(OnlineHotContentResponseType responseType) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM online_hot_content WHERE response_type = ? ORDER BY sort_no ASC", 1);
        String value = responseTypeConverter.from(responseType);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        // Only this table is observed, so writes to other tables do not make the flow emit again.
        String[] tables = {"online_hot_content"};
        OnlineHotContentLoader callable = new OnlineHotContentLoader(this, query);
        return CoroutinesRoom.createFlow(database, false, tables, callable);
    }

    @Override
    public final OnlineHotContentCursorMapper getDao() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM online_hot_content WHERE tag_master_id IS NULL AND response_type = 'SPACES' ORDER BY sort_no ASC", 0);
        String[] tables = {"online_hot_content"};
        RoomDatabase db = database;
        return new OnlineHotContentCursorMapper(this, query, db, tables);
    }

    @Override
    public final OnlineHotContentQuery findByKey(String tagId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM online_hot_content WHERE tag_master_id = ? AND response_type = 'SPACES' ORDER BY sort_no ASC", 1);
        query.bindString(1, tagId);
        String[] tables = {"online_hot_content"};
        RoomDatabase db = database;
        return new OnlineHotContentQuery(this, query, db, tables);
    }

    @Override
    public final Object insertAll(final OnlineHotContentEntity[] entities, Continuation<? super Unit> continuation) {
        final OnlineHotContentDao this_ = this;
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase db = this_.database;
                db.beginTransaction();
                try {
                    // If any bind or insert throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls back the whole array, not just the failing entity.
                    this_.insertAdapter.insert(entities);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object syncByType(OnlineHotContentResponseType responseType, List entities, Continuation continuation) {
        // The wrapper task receives this DAO, the type and the list, and withTransaction runs it
        // as one suspending transaction so its steps commit or roll back together.
        HotContentTransactionWrapper task = new HotContentTransactionWrapper(this, responseType, entities);
        return RoomDatabaseKt.withTransaction(database, task, continuation);
    }

    @Override
    public final Object syncSpaces(List<OnlineHotContentEntity> entities, Continuation<? super Unit> continuation) {
        // Same pattern as syncByType, but the task receives only the entity list.
        ReplaceAllTask task = new ReplaceAllTask(this, entities);
        return RoomDatabaseKt.withTransaction(database, task, continuation);
    }

    @Override
    public final Object deleteByType(OnlineHotContentResponseType responseType, Continuation continuation) {
        // The callable reads this DAO's shared delete statement and response type converter, so
        // both must be set before it runs.
        DeleteByResponseTypeCallable callable = new DeleteByResponseTypeCallable(this, responseType);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object deleteByKey(String tagMasterId, Continuation continuation) {
        // Runs the callable through the same transactional executor path as deleteByType.
        DeleteByKeyCallable callable = new DeleteByKeyCallable(this, tagMasterId);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object syncByKey(String tagId, List<OnlineHotContentEntity> entities, Continuation<? super Unit> continuation) {
        // The task gets the tag id and the list, and withTransaction makes its database work
        // atomic.
        TransactionWrapper task = new TransactionWrapper(this, tagId, entities);
        return RoomDatabaseKt.withTransaction(database, task, continuation);
    }

    /**
     * Binds an entity to the insert statement, flattening the embedded owner, event info and space info.
     */
    public final class OnlineHotContentInsertAdapter extends EntityInsertionAdapter {
        public OnlineHotContentInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Thirty-one columns in a fixed order, and bind must use the same positions. Adding a
            // column means changing this list, the placeholder count and the indices below.
            // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is
            // an INTEGER PRIMARY KEY.
            return "INSERT OR REPLACE INTO `online_hot_content` (`id`,`response_type`,`sort_no`,`tag_master_id`,`beta_feature`,`content_type`,`deeplink`,`original_image_url`,`player_photo_urls`,`thumbnail_url`,`title`,`web_url`,`player_count`,`is_ticketing`,`owner_user_id`,`owner_username`,`owner_display_name`,`owner_photo_url`,`owner_share_url`,`owner_is_certified`,`owner_deleted`,`owner_bio`,`event_info_close_datetime`,`event_info_open_datetime`,`event_info_world_room_set_id`,`space_info_display_use_language`,`space_info_room_id`,`space_info_tags`,`space_info_room_server_type`,`space_info_use_language`,`space_info_world_room_set_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object item) {
            OnlineHotContentEntity entity = (OnlineHotContentEntity) item;
            // An entity with id 0 binds 0 here, and the SQL's nullif turns it into NULL.
            statement.bindLong(1, entity.getId());
            OnlineHotContentDao dao = OnlineHotContentDao.this;
            String responseType = dao.responseTypeConverter.from(entity.getResponseType());
            if (responseType == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, responseType);
            }
            statement.bindLong(3, entity.getSortNo());
            if (entity.getTagMasterId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getTagMasterId());
            }
            BetaFeatureType betaFeature = entity.getBetaFeature();
            String betaFeatureValue = dao.betaFeatureConverter.from(betaFeature);
            if (betaFeatureValue == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, betaFeatureValue);
            }
            OnlineHotContentType contentType = entity.getContentType();
            String contentTypeValue = dao.contentTypeConverter.from(contentType);
            if (contentTypeValue == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, contentTypeValue);
            }
            if (entity.getDeepLink() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getDeepLink());
            }
            if (entity.getOriginalImageUrl() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.getOriginalImageUrl());
            }
            OnlineHotContentEntity.PlayerPhotoUrls playerPhotoUrls = entity.getPlayerPhotoUrls();
            String playerPhotoUrlsValue = dao.playerPhotoUrlsConverter.from(playerPhotoUrls);
            if (playerPhotoUrlsValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, playerPhotoUrlsValue);
            }
            if (entity.getThumbnailUrl() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity.getThumbnailUrl());
            }
            if (entity.getTitle() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, entity.getTitle());
            }
            if (entity.getWebUrl() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, entity.getWebUrl());
            }
            // The player count is boxed, so a null count must bind NULL; unboxing it to bind a
            // long would throw.
            if (entity.getPlayerCount() == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, entity.getPlayerCount());
            }
            // Booleans are stored as 1 or 0, and this flag is always bound, never NULL.
            statement.bindLong(14, (long) (entity.isTicketing() ? 1 : 0));
            UserEntity owner = entity.getOwner();
            if (owner != null) {
                if (owner.getUserId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, owner.getUserId());
                }
                if (owner.getUsername() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, owner.getUsername());
                }
                if (owner.getDisplayName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, owner.getDisplayName());
                }
                if (owner.getPhotoUrl() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, owner.getPhotoUrl());
                }
                if (owner.getShareUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, owner.getShareUrl());
                }
                // The owner's flags are bound as 1 or 0 whenever an owner exists.
                statement.bindLong(20, (long) (owner.isCertified() ? 1 : 0));
                statement.bindLong(21, (long) (owner.isDeleted() ? 1 : 0));
                if (owner.getBio() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, owner.getBio());
                }
            } else {
                com.google.protobuf.r_2.e(statement, 15, 16, 17, 18);
                com.google.protobuf.r_2.e(statement, 19, 20, 21, 22);
            }
            OnlineHotContentEntity.EventInfo eventInfo = entity.getEventInfo();
            if (eventInfo != null) {
                // Both datetimes bind as plain longs whenever event info exists. Only an absent
                // event info leaves positions 23 and 24 NULL.
                statement.bindLong(23, eventInfo.getCloseDatetime());
                statement.bindLong(24, eventInfo.getOpenDatetime());
                if (eventInfo.getWorldRoomSetId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, eventInfo.getWorldRoomSetId());
                }
            } else {
                // The insert statement is reused for every entity in a batch and keeps earlier
                // bindings. Absent event info must therefore null all three slots explicitly, so
                // the previous entity's values are not carried over.
                statement.bindNull(23);
                statement.bindNull(24);
                statement.bindNull(25);
            }
            OnlineHotContentEntity.SpaceInfo spaceInfo = entity.getSpaceInfo();
            if (spaceInfo != null) {
                if (spaceInfo.getDisplayUseLanguage() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, spaceInfo.getDisplayUseLanguage());
                }
                if (spaceInfo.getRoomId() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, spaceInfo.getRoomId());
                }
                OnlineHotContentEntity.SpaceInfo.Tags tags = spaceInfo.getTags();
                // The tags object is flattened to a single string column by the tags converter; a
                // null result stores NULL.
                String tagsValue = dao.tagsConverter.from(tags);
                if (tagsValue == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, tagsValue);
                }
                RoomServerType roomServerType = spaceInfo.getRoomServerType();
                String roomServerTypeValue = dao.roomServerTypeConverter.from(roomServerType);
                if (roomServerTypeValue == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, roomServerTypeValue);
                }
                if (spaceInfo.getUseLanguage() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, spaceInfo.getUseLanguage());
                }
                if (spaceInfo.getWorldRoomSetId() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, spaceInfo.getWorldRoomSetId());
                }
            } else {
                com.google.protobuf.r_2.e(statement, 26, 27, 28, 29);
                // Positions 30 and 31 are bound NULL directly when there is no space info.
                statement.bindNull(30);
                statement.bindNull(31);
            }
        }
    }

}
