package app.data.dao;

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

/**
 * Data access for the online_hot_content table; every read and write goes through the single
 * database handle passed to the constructor.
 */
public final class OnlineHotContentDao extends OnlineHotContentSaver {

    public final h5.y_2 database;
    /**
     * Converters are held per instance so the insert adapter and the delete callables turn enum
     * and list fields into the same column strings.
     */
    public final OnlineHotContentResponseTypeConverter responseTypeConverter = new OnlineHotContentResponseTypeConverter();
    public final BetaFeatureTypeConverter betaFeatureConverter = new BetaFeatureTypeConverter();
    public final OnlineHotContentTypeConverter contentTypeConverter = new OnlineHotContentTypeConverter();
    public final OnlineHotContentEntity.PlayerPhotoUrlsConverter playerPhotoUrlsConverter = new OnlineHotContentEntity.PlayerPhotoUrlsConverter();
    public final OnlineHotContentEntity.SpaceInfo.TagsConverter tagsConverter = new OnlineHotContentEntity.SpaceInfo.TagsConverter();
    public final RoomServerTypeConverter roomServerTypeConverter = new RoomServerTypeConverter();
    
    /**
     * Bound to the same database, so inserts share its transaction with the statements below.
     */
    public final OnlineHotContentInsertAdapter insertAdapter;
    
    public final DeleteByResponseTypeStatement deleteByResponseTypeStatement;
    
    public final DeleteByTagMasterIdStatement deleteByTagMasterIdStatement;

    public OnlineHotContentDao(h5.y_2 database) {
        this.database = database;
        this.insertAdapter = new OnlineHotContentInsertAdapter(database);
        this.deleteByResponseTypeStatement = new DeleteByResponseTypeStatement(database);
        this.deleteByTagMasterIdStatement = new DeleteByTagMasterIdStatement(database);
    }

    @Override
    public final qj.y0_2 observeByType(OnlineHotContentResponseType responseType) {
        // The query takes one argument; a type that converts to null binds SQL NULL, and
        // "response_type = NULL" matches no row, so the result is then empty.
        h5.d0_2 query = h5.d0_2.h(1, "SELECT * FROM online_hot_content WHERE response_type = ? ORDER BY sort_no ASC");
        String value = responseTypeConverter.from(responseType);
        if (value == null) {
            query.f0(1);
        } else {
            query.q(1, value);
        }
        // The table list decides which writes re-run this query for observers; a query reading
        // another table must name it here too.
        String[] tables = {"online_hot_content"};
        ObserveByTypeCallable callable = new ObserveByTypeCallable(this, query);
        return c5.b_2.g(database, false, tables, callable);
    }

    @Override
    public final OnlineHotContentCursorMapper getDao() {
        // Only top-level spaces: rows with no tag_master_id and response type 'SPACES', in
        // ascending sort_no.
        h5.d0_2 query = h5.d0_2.h(0,
                "SELECT * FROM online_hot_content WHERE tag_master_id IS NULL AND response_type = 'SPACES' ORDER BY sort_no ASC");
        String[] tables = {"online_hot_content"};
        h5.y_2 db = database;
        return new OnlineHotContentCursorMapper(this, query, db, tables);
    }

    @Override
    public final OnlineHotContentQuery findByKey(String tagId) {
        // Rows under one tag; tagId is bound directly, so it is expected to be non-null.
        h5.d0_2 query = h5.d0_2.h(1,
                "SELECT * FROM online_hot_content WHERE tag_master_id = ? AND response_type = 'SPACES' ORDER BY sort_no ASC");
        query.q(1, tagId);
        String[] tables = {"online_hot_content"};
        h5.y_2 db = database;
        return new OnlineHotContentQuery(this, query, db, tables);
    }

    @Override
    public final Object insertAll(final OnlineHotContentEntity[] entities, mg.d_2<? super ig.n_2> continuation) {
        final OnlineHotContentDao this_ = this;
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // The begin, mark-successful and end calls make the whole array land in one
                // transaction: if any row throws, the end call runs without the success mark and
                // no row of the batch is kept.
                h5.y_2 db = this_.database;
                db.b();
                try {
                    this_.insertAdapter.g(entities);
                    db.m();
                    return ig.n_2.a;
                } finally {
                    db.i();
                }
            }
        };
        // Runs the callable off the caller's thread and resumes the continuation with the unit
        // result.
        return c5.b_2.i(this.database, callable, continuation);
    }

    @Override
    public final Object syncByType(OnlineHotContentResponseType responseType, ArrayList entities, mg.d_2 continuation) {
        // The wrapper runs inside one database transaction, so readers never see a type's rows
        // half replaced.
        HotContentTransactionWrapper task = new HotContentTransactionWrapper(this, responseType, entities);
        return h5.b0_2.b(database, task, continuation);
    }

    @Override
    public final Object syncSpaces(List<OnlineHotContentEntity> entities, mg.d_2<? super ig.n_2> continuation) {
        // Same transactional pattern as syncByType, for the whole set of spaces.
        ReplaceAllTask task = new ReplaceAllTask(this, entities);
        return h5.b0_2.b(database, task, continuation);
    }

    @Override
    public final Object deleteByType(OnlineHotContentResponseType responseType, og.c_2 continuation) {
        // Only rows whose response_type equals the converted value are removed; a type that
        // converts to null removes nothing.
        DeleteByResponseTypeCallable callable = new DeleteByResponseTypeCallable(this, responseType);
        return c5.b_2.i(database, callable, continuation);
    }

    @Override
    public final Object deleteByKey(String tagMasterId, OnlineHotContentKeyContinuation continuation) {
        DeleteByKeyCallable callable = new DeleteByKeyCallable(this, tagMasterId);
        return c5.b_2.i(database, callable, continuation);
    }

    @Override
    public final Object syncByKey(String tagId, List<OnlineHotContentEntity> entities, mg.d_2<? super ig.n_2> continuation) {
        // Replacement under one tag runs in a single transaction, like the other sync methods.
        TransactionWrapper task = new TransactionWrapper(this, tagId, entities);
        return h5.b0_2.b(database, task, continuation);
    }

    /**
     * Binds an entity to the insert statement, flattening the embedded owner, event info and space info.
     */
    public final class OnlineHotContentInsertAdapter extends h5.o_2 {
        public OnlineHotContentInsertAdapter(h5.y_2 database) {
            super(database);
        }

        @Override
        public final String b() {
            // Column order here fixes the bind indexes used in d(); adding or moving a column
            // means renumbering every index after it. nullif(?, 0) turns an id of 0 into NULL so
            // SQLite assigns a new rowid, while any other id replaces the row with that id.
            return "INSERT OR REPLACE INTO `online_hot_content` (`id`,`response_type`,`sort_no`,`tag_master_id`,`beta_feature`,`content_type`,`deeplink`,`original_image_url`,`player_photo_urls`,`thumbnail_url`,`title`,`web_url`,`player_count`,`is_ticketing`,`owner_user_id`,`owner_username`,`owner_display_name`,`owner_photo_url`,`owner_share_url`,`owner_is_certified`,`owner_deleted`,`owner_bio`,`event_info_close_datetime`,`event_info_open_datetime`,`event_info_world_room_set_id`,`space_info_display_use_language`,`space_info_room_id`,`space_info_tags`,`space_info_room_server_type`,`space_info_use_language`,`space_info_world_room_set_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void d(m5.f_2 statement, Object item) {
            OnlineHotContentEntity entity = (OnlineHotContentEntity) item;
            // An id of 0 means a new row; see the nullif in the statement.
            statement.H(1, entity.getId());
            OnlineHotContentDao dao = OnlineHotContentDao.this;
            String responseType = dao.responseTypeConverter.from(entity.getResponseType());
            if (responseType == null) {
                statement.f0(2);
            } else {
                statement.q(2, responseType);
            }
            statement.H(3, entity.getSortNo());
            if (entity.getTagMasterId() == null) {
                statement.f0(4);
            } else {
                statement.q(4, entity.getTagMasterId());
            }
            BetaFeatureType betaFeature = entity.getBetaFeature();
            String betaFeatureValue = dao.betaFeatureConverter.from(betaFeature);
            if (betaFeatureValue == null) {
                statement.f0(5);
            } else {
                statement.q(5, betaFeatureValue);
            }
            OnlineHotContentType contentType = entity.getContentType();
            String contentTypeValue = dao.contentTypeConverter.from(contentType);
            if (contentTypeValue == null) {
                statement.f0(6);
            } else {
                statement.q(6, contentTypeValue);
            }
            if (entity.getDeepLink() == null) {
                statement.f0(7);
            } else {
                statement.q(7, entity.getDeepLink());
            }
            if (entity.getOriginalImageUrl() == null) {
                statement.f0(8);
            } else {
                statement.q(8, entity.getOriginalImageUrl());
            }
            OnlineHotContentEntity.PlayerPhotoUrls playerPhotoUrls = entity.getPlayerPhotoUrls();
            String playerPhotoUrlsValue = dao.playerPhotoUrlsConverter.from(playerPhotoUrls);
            if (playerPhotoUrlsValue == null) {
                statement.f0(9);
            } else {
                statement.q(9, playerPhotoUrlsValue);
            }
            if (entity.getThumbnailUrl() == null) {
                statement.f0(10);
            } else {
                statement.q(10, entity.getThumbnailUrl());
            }
            if (entity.getTitle() == null) {
                statement.f0(11);
            } else {
                statement.q(11, entity.getTitle());
            }
            if (entity.getWebUrl() == null) {
                statement.f0(12);
            } else {
                statement.q(12, entity.getWebUrl());
            }
            if (entity.getPlayerCount() == null) {
                statement.f0(13);
            } else {
                statement.H(13, entity.getPlayerCount());
            }
            // Booleans are stored as 1 or 0.
            statement.H(14, (long) (entity.isTicketing() ? 1 : 0));
            UserEntity owner = entity.getOwner();
            if (owner != null) {
                if (owner.getUserId() == null) {
                    statement.f0(15);
                } else {
                    statement.q(15, owner.getUserId());
                }
                if (owner.getUsername() == null) {
                    statement.f0(16);
                } else {
                    statement.q(16, owner.getUsername());
                }
                if (owner.getDisplayName() == null) {
                    statement.f0(17);
                } else {
                    statement.q(17, owner.getDisplayName());
                }
                if (owner.getPhotoUrl() == null) {
                    statement.f0(18);
                } else {
                    statement.q(18, owner.getPhotoUrl());
                }
                if (owner.getShareUrl() == null) {
                    statement.f0(19);
                } else {
                    statement.q(19, owner.getShareUrl());
                }
                statement.H(20, (long) (owner.isCertified() ? 1 : 0));
                statement.H(21, (long) (owner.isDeleted() ? 1 : 0));
                if (owner.getBio() == null) {
                    statement.f0(22);
                } else {
                    statement.q(22, owner.getBio());
                }
            } else {
                // A missing owner binds NULL to all eight owner columns, 15 through 22, including
                // the two flag columns; four per call.
                com.google.protobuf.r_2.e(statement, 15, 16, 17, 18);
                com.google.protobuf.r_2.e(statement, 19, 20, 21, 22);
            }
            OnlineHotContentEntity.EventInfo eventInfo = entity.getEventInfo();
            if (eventInfo != null) {
                statement.H(23, eventInfo.getCloseDatetime());
                statement.H(24, eventInfo.getOpenDatetime());
                if (eventInfo.getWorldRoomSetId() == null) {
                    statement.f0(25);
                } else {
                    statement.q(25, eventInfo.getWorldRoomSetId());
                }
            } else {
                // No event info leaves all three event columns NULL, so the entity is read back
                // without it.
                statement.f0(23);
                statement.f0(24);
                statement.f0(25);
            }
            OnlineHotContentEntity.SpaceInfo spaceInfo = entity.getSpaceInfo();
            if (spaceInfo != null) {
                if (spaceInfo.getDisplayUseLanguage() == null) {
                    statement.f0(26);
                } else {
                    statement.q(26, spaceInfo.getDisplayUseLanguage());
                }
                if (spaceInfo.getRoomId() == null) {
                    statement.f0(27);
                } else {
                    statement.q(27, spaceInfo.getRoomId());
                }
                OnlineHotContentEntity.SpaceInfo.Tags tags = spaceInfo.getTags();
                String tagsValue = dao.tagsConverter.from(tags);
                if (tagsValue == null) {
                    statement.f0(28);
                } else {
                    statement.q(28, tagsValue);
                }
                RoomServerType roomServerType = spaceInfo.getRoomServerType();
                String roomServerTypeValue = dao.roomServerTypeConverter.from(roomServerType);
                if (roomServerTypeValue == null) {
                    statement.f0(29);
                } else {
                    statement.q(29, roomServerTypeValue);
                }
                if (spaceInfo.getUseLanguage() == null) {
                    statement.f0(30);
                } else {
                    statement.q(30, spaceInfo.getUseLanguage());
                }
                if (spaceInfo.getWorldRoomSetId() == null) {
                    statement.f0(31);
                } else {
                    statement.q(31, spaceInfo.getWorldRoomSetId());
                }
            } else {
                // A missing space info binds NULL to columns 26 through 31: four via the helper,
                // then the last two.
                com.google.protobuf.r_2.e(statement, 26, 27, 28, 29);
                statement.f0(30);
                statement.f0(31);
            }
        }
    }

}
