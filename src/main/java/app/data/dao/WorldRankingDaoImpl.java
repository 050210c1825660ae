/*
 * Stores ranked world entries in the world_ranking table, keyed by a segment type and a period
 * type. Two converters turn those enums into strings. The same converters feed the insert binding
 * and the WHERE arguments of the shown queries and deletes, so stored and queried text match.
 * Writes run through CoroutinesRoom.execute with the transaction flag set. observeRankings returns
 * a Flow tied to the world_ranking table. queryRankings returns a WorldRankingRowMapper built from
 * a bound query. sync runs a SectionTransactionFunction inside RoomDatabaseKt.withTransaction.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mu.cluster.app.data.db.converter.WorldRankingPeriodTypeConverter;
import mu.cluster.app.data.db.converter.WorldRankingSegmentTypeConverter;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WorldRankingEntity;
import mu.cluster.app.data.db.entity.WorldRankingPeriodType;
import mu.cluster.app.data.db.entity.WorldRankingSegmentType;
import mu.cluster.app.data.db.entity.WorldSummaryEntity;

public final class WorldRankingDaoImpl extends WorldRankingSaver {
    public final RoomDatabase database;
    /**
     * Statement with no parameters that empties world_ranking.
     */
    public final WorldRankingDeleteAllAdapter deleteAllAdapter;
    /**
     * Shared statement reused by fetchRankings. It must be released after each use.
     */
    public final WorldRankingDeleteBySegmentAndPeriodAdapter deleteBySegmentAndPeriodAdapter;
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared by the insert binding and every segment filter here. Changing its string form would
     * stop existing rows from matching new queries.
     */
    public final WorldRankingSegmentTypeConverter segmentTypeConverter = new WorldRankingSegmentTypeConverter();
    public final WorldRankingPeriodTypeConverter periodTypeConverter = new WorldRankingPeriodTypeConverter();

    public WorldRankingDaoImpl(RoomDatabase sqlQuery) {
        this.database = sqlQuery;
        // Flattens a WorldRankingEntity, with its nested target world and creator, into 18
        // columns.
        this.insertionAdapter = new EntityInsertionAdapter(sqlQuery) {
            @Override
            public final String createQuery() {
                // OR REPLACE means a row with an existing id overwrites the old one. An id of 0
                // becomes NULL through nullif, so SQLite gives it a new id.
                return "INSERT OR REPLACE INTO `world_ranking` (`id`,`segment_type`,`period_type`,`target_world_world_room_set_id`,`target_world_name`,`target_world_thumbnail_url`,`target_world_like_count`,`target_world_play_count`,`target_world_event_entry_count`,`target_world_beta_enabled`,`target_world_creator_user_id`,`target_world_creator_username`,`target_world_creator_display_name`,`target_world_creator_photo_url`,`target_world_creator_share_url`,`target_world_creator_is_certified`,`target_world_creator_deleted`,`target_world_creator_bio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                WorldRankingEntity worldRankingEntity = (WorldRankingEntity) obj;
                supportSQLiteStatement.bindLong(1, worldRankingEntity.getId());
                // A null result from the converter is stored as SQL NULL rather than throwing.
                String from = WorldRankingDaoImpl.this.segmentTypeConverter.from(worldRankingEntity.getSegmentType());
                if (from == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, from);
                }
                String from2 = WorldRankingDaoImpl.this.periodTypeConverter.from(worldRankingEntity.getPeriodType());
                if (from2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, from2);
                }
                // A missing target world leaves columns 4 through 18 unset by the fields below.
                // The else branch handles those columns instead.
                WorldSummaryEntity targetWorld = worldRankingEntity.getTargetWorld();
                if (targetWorld != null) {
                    if (targetWorld.getWorldRoomSetId() == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, targetWorld.getWorldRoomSetId());
                    }
                    if (targetWorld.getName() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, targetWorld.getName());
                    }
                    if (targetWorld.getThumbnailUrl() == null) {
                        supportSQLiteStatement.bindNull(6);
                    } else {
                        supportSQLiteStatement.bindString(6, targetWorld.getThumbnailUrl());
                    }
                    // The counts are bound as longs, and the beta flag is bound as 1 or 0.
                    supportSQLiteStatement.bindLong(7, targetWorld.getLikeCount());
                    supportSQLiteStatement.bindLong(8, targetWorld.getPlayCount());
                    supportSQLiteStatement.bindLong(9, targetWorld.getEventEntryCount());
                    supportSQLiteStatement.bindLong(10, targetWorld.isBetaEnabled() ? 1 : 0);
                    UserEntity creator = targetWorld.getCreator();
                    if (creator != null) {
                        if (creator.getUserId() == null) {
                            supportSQLiteStatement.bindNull(11);
                        } else {
                            supportSQLiteStatement.bindString(11, creator.getUserId());
                        }
                        if (creator.getUsername() == null) {
                            supportSQLiteStatement.bindNull(12);
                        } else {
                            supportSQLiteStatement.bindString(12, creator.getUsername());
                        }
                        if (creator.getDisplayName() == null) {
                            supportSQLiteStatement.bindNull(13);
                        } else {
                            supportSQLiteStatement.bindString(13, creator.getDisplayName());
                        }
                        if (creator.getPhotoUrl() == null) {
                            supportSQLiteStatement.bindNull(14);
                        } else {
                            supportSQLiteStatement.bindString(14, creator.getPhotoUrl());
                        }
                        if (creator.getShareUrl() == null) {
                            supportSQLiteStatement.bindNull(15);
                        } else {
                            supportSQLiteStatement.bindString(15, creator.getShareUrl());
                        }
                        // Booleans are stored as 1 or 0, which is how the flags are written for
                        // the creator.
                        supportSQLiteStatement.bindLong(16, creator.isCertified() ? 1 : 0);
                        supportSQLiteStatement.bindLong(17, creator.isDeleted() ? 1 : 0);
                        if (creator.getBio() == null) {
                            supportSQLiteStatement.bindNull(18);
                        } else {
                            supportSQLiteStatement.bindString(18, creator.getBio());
                        }
                    } else {
                        com.google.protobuf.r_2.e(supportSQLiteStatement, 11, 12, 13, 14);
                        com.google.protobuf.r_2.e(supportSQLiteStatement, 15, 16, 17, 18);
                    }
                } else {
                    com.google.protobuf.r_2.e(supportSQLiteStatement, 4, 5, 6, 7);
                    com.google.protobuf.r_2.e(supportSQLiteStatement, 8, 9, 10, 11);
                    com.google.protobuf.r_2.e(supportSQLiteStatement, 12, 13, 14, 15);
                    supportSQLiteStatement.bindNull(16);
                    supportSQLiteStatement.bindNull(17);
                    supportSQLiteStatement.bindNull(18);
                }
            }
        };
        this.deleteAllAdapter = new WorldRankingDeleteAllAdapter(sqlQuery);
        this.deleteBySegmentAndPeriodAdapter = new WorldRankingDeleteBySegmentAndPeriodAdapter(sqlQuery);
    }

    @Override
    public final Object deleteRankings(Continuation worldRankingSyncContinuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionCallable(this), worldRankingSyncContinuation);
    }

    @Override
    public final Object fetchRankings(final WorldRankingSegmentType worldRankingSegmentType, final WorldRankingPeriodType worldRankingPeriodType, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                WorldRankingDaoImpl dao = WorldRankingDaoImpl.this;
                SharedSQLiteStatement statement = dao.deleteBySegmentAndPeriodAdapter;
                // acquire hands out the compiled statement. Its bindings are set fresh below for
                // each call.
                SupportSQLiteStatement acquire = statement.acquire();
                String from = dao.segmentTypeConverter.from(worldRankingSegmentType);
                if (from == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, from);
                }
                String from2 = dao.periodTypeConverter.from(worldRankingPeriodType);
                if (from2 == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, from2);
                }
                RoomDatabase sqlQuery = dao.database;
                sqlQuery.beginTransaction();
                try {
                    // The number of deleted rows is returned by executeUpdateDelete but ignored.
                    // Zero matches still succeeds.
                    acquire.executeUpdateDelete();
                    sqlQuery.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sqlQuery.endTransaction();
                    // Released after endTransaction, even on failure, so the shared statement is
                    // never left held.
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final WorldRankingEntity[] worldRankingEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                WorldRankingDaoImpl dao = WorldRankingDaoImpl.this;
                RoomDatabase sqlQuery = dao.database;
                sqlQuery.beginTransaction();
                try {
                    dao.insertionAdapter.insert(worldRankingEntityArr);
                    sqlQuery.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    sqlQuery.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow observeRankings(WorldRankingSegmentType worldRankingSegmentType, WorldRankingPeriodType worldRankingPeriodType, int i) {
        // The query takes three bind arguments: segment, period, then the limit. The embedded
        // newlines and spaces do not affect SQLite.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM world_ranking\n        WHERE segment_type = ? AND period_type = ?\n        ORDER BY id ASC\n        LIMIT ?\n        ", 3);
        String from = this.segmentTypeConverter.from(worldRankingSegmentType);
        if (from == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, from);
        }
        String from2 = this.periodTypeConverter.from(worldRankingPeriodType);
        if (from2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, from2);
        }
        acquire.bindLong(3, (long) i);
        // Passes false for the transaction flag and watches the world_ranking table. The bound
        // query is handed to WorldRankingQueryCallable.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"world_ranking"}, new WorldRankingQueryCallable(this, acquire));
    }

    @Override
    public final WorldRankingRowMapper queryRankings(WorldRankingSegmentType worldRankingSegmentType, WorldRankingPeriodType worldRankingPeriodType) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM world_ranking WHERE segment_type = ? AND period_type = ? ORDER BY id ASC", 2);
        String from = this.segmentTypeConverter.from(worldRankingSegmentType);
        if (from == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, from);
        }
        String from2 = this.periodTypeConverter.from(worldRankingPeriodType);
        if (from2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, from2);
        }
        return new WorldRankingRowMapper(this, acquire, this.database, new String[]{"world_ranking"});
    }

    @Override
    public final Object sync(List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new SectionTransactionFunction(this, list), continuation);
    }
}
