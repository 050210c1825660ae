package app.data.dao;

import app.support.o_2;
import app.support.y_2;
import m5.f_2;
import mu.cluster.app.data.db.entity.UserEntity;
import mu.cluster.app.data.db.entity.WorldEntity;
import mu.cluster.app.data.db.entity.PririDorEntity;

/**
 * Builds and binds the upsert for history rows, flattening the played world and its creator into
 * prefixed columns.
 */
public final class InsertAdapter extends o_2 {
    public InsertAdapter(y_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // The nullif on the id turns an id of 0 into NULL, so the row gets a generated id instead
        // of being stored as 0. Thirty placeholders match the thirty listed columns in order, so a
        // column added here needs a new binding at the matching index.
        return "INSERT OR REPLACE INTO `world_play_history` (`id`,`last_entry_time`,`played_world_world_room_set_id`,`played_world_name`,`played_world_description`,`played_world_web_url`,`played_world_thumbnail_url`,`played_world_original_image_url`,`played_world_privacy_type`,`played_world_sdk_type`,`played_world_sdk_version`,`played_world_venue_size`,`played_world_venue_created_at`,`played_world_venue_updated_at`,`played_world_venue_published_at`,`played_world_can_entry`,`played_world_liked`,`played_world_like_count`,`played_world_play_count`,`played_world_event_entry_count`,`played_world_allow_event`,`played_world_beta_enabled`,`played_world_creator_user_id`,`played_world_creator_username`,`played_world_creator_display_name`,`played_world_creator_photo_url`,`played_world_creator_share_url`,`played_world_creator_is_certified`,`played_world_creator_deleted`,`played_world_creator_bio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    // Binds one history row; embedded world and creator columns become null when absent.
    @Override
    public final void d(f_2 statement, Object entity) {
        PririDorEntity value = (PririDorEntity) entity;
        // Indexes count from 1 and follow the column order of the INSERT text.
        statement.H(1, value.getId());
        statement.H(2, value.getLastEntryTime());
        WorldEntity playedWorld = value.getPlayedWorld();
        if (playedWorld != null) {
            if (playedWorld.getWorldRoomSetId() == null) {
                statement.f0(3);
            } else {
                statement.q(3, playedWorld.getWorldRoomSetId());
            }
            if (playedWorld.getName() == null) {
                statement.f0(4);
            } else {
                statement.q(4, playedWorld.getName());
            }
            if (playedWorld.getDescription() == null) {
                statement.f0(5);
            } else {
                statement.q(5, playedWorld.getDescription());
            }
            if (playedWorld.getWebUrl() == null) {
                statement.f0(6);
            } else {
                statement.q(6, playedWorld.getWebUrl());
            }
            if (playedWorld.getThumbnailUrl() == null) {
                statement.f0(7);
            } else {
                statement.q(7, playedWorld.getThumbnailUrl());
            }
            if (playedWorld.getOriginalImageUrl() == null) {
                statement.f0(8);
            } else {
                statement.q(8, playedWorld.getOriginalImageUrl());
            }
            if (playedWorld.getPrivacyType() == null) {
                statement.f0(9);
            } else {
                statement.q(9, playedWorld.getPrivacyType());
            }
            if (playedWorld.getSdkType() == null) {
                statement.f0(10);
            } else {
                statement.q(10, playedWorld.getSdkType());
            }
            if (playedWorld.getSdkVersion() == null) {
                statement.f0(11);
            } else {
                statement.q(11, playedWorld.getSdkVersion());
            }
            // Venue size and the created and updated times are bound without a null check, while
            // the published time may be null.
            statement.H(12, playedWorld.getVenueSize());
            statement.H(13, playedWorld.getVenueCreatedAt());
            statement.H(14, playedWorld.getVenueUpdatedAt());
            if (playedWorld.getVenuePublishedAt() == null) {
                statement.f0(15);
            } else {
                statement.H(15, playedWorld.getVenuePublishedAt());
            }
            // Booleans are stored as 1 or 0.
            statement.H(16, playedWorld.getCanEntry() ? 1 : 0);
            statement.H(17, playedWorld.isLiked() ? 1 : 0);
            statement.H(18, playedWorld.getLikeCount());
            statement.H(19, playedWorld.getPlayCount());
            statement.H(20, playedWorld.getEventEntryCount());
            statement.H(21, playedWorld.isAllowedEvent() ? 1 : 0);
            statement.H(22, playedWorld.isBetaEnabled() ? 1 : 0);
            UserEntity creator = playedWorld.getCreator();
            if (creator != null) {
                if (creator.getUserId() == null) {
                    statement.f0(23);
                } else {
                    statement.q(23, creator.getUserId());
                }
                if (creator.getUsername() == null) {
                    statement.f0(24);
                } else {
                    statement.q(24, creator.getUsername());
                }
                if (creator.getDisplayName() == null) {
                    statement.f0(25);
                } else {
                    statement.q(25, creator.getDisplayName());
                }
                if (creator.getPhotoUrl() == null) {
                    statement.f0(26);
                } else {
                    statement.q(26, creator.getPhotoUrl());
                }
                if (creator.getShareUrl() == null) {
                    statement.f0(27);
                } else {
                    statement.q(27, creator.getShareUrl());
                }
                statement.H(28, creator.isCertified() ? 1 : 0);
                statement.H(29, creator.isDeleted() ? 1 : 0);
                if (creator.getBio() == null) {
                    statement.f0(30);
                } else {
                    statement.q(30, creator.getBio());
                }
            } else {
                // A missing creator leaves columns 23 to 30 empty, four indexes per call, so no
                // stale value stays bound from an earlier row.
                com.google.protobuf.r_2.e(statement, 23, 24, 25, 26);
                com.google.protobuf.r_2.e(statement, 27, 28, 29, 30);
            }
        } else {
            // A missing played world clears columns 3 to 30, which covers the embedded creator
            // too.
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
