/*
 * Turns one play history entity into a row of world_play_history, flattening its nested world and
 * that world's creator into prefixed columns. Room's EntityInsertionAdapter owns the compiled
 * statement from createQuery and calls bind for each entity before inserting it, so the column
 * list, the thirty placeholders and the bind indexes from 1 to 30 must stay in the same order.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WorldEntity;
import mu.cluster.app.data.db.entity.PririDorEntity;

/**
 * Typed on raw Object, so bind casts each entity and anything other than a PririDorEntity fails
 * with ClassCastException.
 */
public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL before it reaches the table, and OR REPLACE removes
        // any existing row that clashes on a key or unique constraint, so a clash overwrites that
        // row instead of failing the batch.
        return "INSERT OR REPLACE INTO `world_play_history` (`id`,`last_entry_time`,`played_world_world_room_set_id`,`played_world_name`,`played_world_description`,`played_world_web_url`,`played_world_thumbnail_url`,`played_world_original_image_url`,`played_world_privacy_type`,`played_world_sdk_type`,`played_world_sdk_version`,`played_world_venue_size`,`played_world_venue_created_at`,`played_world_venue_updated_at`,`played_world_venue_published_at`,`played_world_can_entry`,`played_world_liked`,`played_world_like_count`,`played_world_play_count`,`played_world_event_entry_count`,`played_world_allow_event`,`played_world_beta_enabled`,`played_world_creator_user_id`,`played_world_creator_username`,`played_world_creator_display_name`,`played_world_creator_photo_url`,`played_world_creator_share_url`,`played_world_creator_is_certified`,`played_world_creator_deleted`,`played_world_creator_bio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds one history row; embedded world and creator columns become null when absent.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PririDorEntity value = (PririDorEntity) entity;
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getLastEntryTime());
        WorldEntity playedWorld = value.getPlayedWorld();
        if (playedWorld != null) {
            // Every nullable string goes to bindNull rather than bindString when it is null; for
            // example, a world with no description gets NULL in parameter 5.
            if (playedWorld.getWorldRoomSetId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, playedWorld.getWorldRoomSetId());
            }
            if (playedWorld.getName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, playedWorld.getName());
            }
            if (playedWorld.getDescription() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, playedWorld.getDescription());
            }
            if (playedWorld.getWebUrl() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, playedWorld.getWebUrl());
            }
            if (playedWorld.getThumbnailUrl() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, playedWorld.getThumbnailUrl());
            }
            if (playedWorld.getOriginalImageUrl() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, playedWorld.getOriginalImageUrl());
            }
            if (playedWorld.getPrivacyType() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, playedWorld.getPrivacyType());
            }
            if (playedWorld.getSdkType() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, playedWorld.getSdkType());
            }
            if (playedWorld.getSdkVersion() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, playedWorld.getSdkVersion());
            }
            // Size and the created and updated times are primitive longs, bound directly with no
            // null branch, unlike the published time below.
            statement.bindLong(12, playedWorld.getVenueSize());
            statement.bindLong(13, playedWorld.getVenueCreatedAt());
            statement.bindLong(14, playedWorld.getVenueUpdatedAt());
            // The published time is a boxed value that may be null, so it alone among the venue
            // times can be stored as NULL.
            if (playedWorld.getVenuePublishedAt() == null) {
                statement.bindNull(15);
            } else {
                statement.bindLong(15, playedWorld.getVenuePublishedAt());
            }
            // Flags are stored as 1 for true and 0 for false; for example, a liked world writes 1
            // to parameter 17.
            statement.bindLong(16, playedWorld.getCanEntry() ? 1 : 0);
            statement.bindLong(17, playedWorld.isLiked() ? 1 : 0);
            statement.bindLong(18, playedWorld.getLikeCount());
            statement.bindLong(19, playedWorld.getPlayCount());
            statement.bindLong(20, playedWorld.getEventEntryCount());
            statement.bindLong(21, playedWorld.isAllowedEvent() ? 1 : 0);
            statement.bindLong(22, playedWorld.isBetaEnabled() ? 1 : 0);
            // Creator fields fill parameters 23 to 30 in the same null-aware way, with the
            // certified and deleted flags written as 1 or 0.
            UserEntity creator = playedWorld.getCreator();
            if (creator != null) {
                if (creator.getUserId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, creator.getUserId());
                }
                if (creator.getUsername() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, creator.getUsername());
                }
                if (creator.getDisplayName() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, creator.getDisplayName());
                }
                if (creator.getPhotoUrl() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, creator.getPhotoUrl());
                }
                if (creator.getShareUrl() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, creator.getShareUrl());
                }
                statement.bindLong(28, creator.isCertified() ? 1 : 0);
                statement.bindLong(29, creator.isDeleted() ? 1 : 0);
                if (creator.getBio() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, creator.getBio());
                }
            } else {
                // A world without a creator passes the eight creator parameters, 23 to 30, to
                // r_2.e as two groups of four.
                com.google.protobuf.r_2.e(statement, 23, 24, 25, 26);
                com.google.protobuf.r_2.e(statement, 27, 28, 29, 30);
            }
        } else {
            // A row without a world passes all twenty-eight world and creator parameters, 3 to 30,
            // in seven groups of four, so id and last entry time are the only parameters bound
            // above.
            com.google.protobuf.r_2.e(statement, 3, 4, 5, 6);
            com.google.protobuf.r_2.e(statement, 7, 8, 9, 10);
            com.google.protobuf.r_2.e(statement, 11, 12, 13, 14);
            com.google.protobuf.r_2.e(statement, 15, 16, 17, 18);
            com.google.protobuf.r_2.e(statement, 19, 20, 21, 22);
            com.google.protobuf.r_2.e(statement, 23, 24, 25, 26);
            com.google.protobuf.r_2.e(statement, 27, 28, 29, 30);
        }
    }
}
