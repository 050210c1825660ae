package mu.cluster.app.data.db;

import android.content.Context;

import androidx.room.InvalidationTracker;

import dao.ArticleReactionDao;
import dao.EventDao;
import dao.EventDao_Impl;
import dao.FriendUserDao;
import dao.FriendUserDao_Impl;
import app.data.dao.HotSpaceTagDao;
import dao.HotSpaceTagDao_Impl;
import app.data.dao.MessageDao;
import dao.MessageDao_Impl;
import dao.MessageDraftDao;
import dao.MessageDraftDao_Impl;
import app.data.dao.MessageThreadDao;
import dao.MessageThreadDao_Impl;
import app.data.dao.OnlineHotContentDao;
import dao.OnlineHotContentDao_Impl;
import app.data.dao.PagingTokenDao;
import dao.PagingTokenDao_Impl;
import app.data.dao.PickupContentDao;
import dao.PickupContentDao_Impl;
import dao.PictureInPictureStateDao;
import dao.PictureInPictureStateDao_Impl;
import dao.SectionDao;
import dao.SectionDao_Impl;
import app.data.dao.UserFollowDao;
import dao.UserFollowDao_Impl;
import app.data.dao.UserFollowPagingTokenDao;
import dao.UserFollowPagingTokenDao_Impl;
import app.data.dao.UserFollowerDao;
import dao.UserFollowerDao_Impl;
import dao.UserFollowerPagingTokenDao;
import dao.UserFollowerPagingTokenDao_Impl;
import dao.WorldDao;
import dao.WorldDao_Impl;
import app.data.dao.PririDorDao;
import dao.WorldPlayHistoryDao_Impl;
import dao.WorldRankingDao;
import dao.WorldRankingDao_Impl;

import app.support.c0_2;
import app.support.m_2;

import k5.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TemporaryDatabase_Impl extends TemporaryDatabase {
    public volatile UserFollowDao_Impl userFollowDao;
    public volatile UserFollowPagingTokenDao_Impl userFollowPagingTokenDao;
    public volatile UserFollowerDao_Impl userFollowerDao;
    public volatile UserFollowerPagingTokenDao_Impl userFollowerPagingTokenDao;
    public volatile WorldPlayHistoryDao_Impl pririDorDao;
    public volatile WorldRankingDao_Impl worldRankingDao;
    public volatile FriendUserDao_Impl friendUserDao;
    public volatile PictureInPictureStateDao_Impl pictureInPictureStateDao;
    public volatile SectionDao_Impl sectionDao;
    public volatile EventDao_Impl eventDao;
    public volatile WorldDao_Impl worldDao;
    public volatile MessageThreadDao_Impl messageThreadDao;
    public volatile MessageDao_Impl messageDao;
    public volatile MessageDraftDao_Impl messageDraftDao;
    public volatile OnlineHotContentDao_Impl onlineHotContentDao;
    public volatile HotSpaceTagDao_Impl hotSpaceTagDao;
    public volatile PickupContentDao_Impl pickupContentDao;
    public volatile PagingTokenDao_Impl pagingTokenDao;

    @Override
    public final m5.c_2 e(m_2 config) {
        // The integer given here is fixed by this call. The value written into `room_master_table`
        // in `a` is a separate literal.
        final c0_2 openHelper = new c0_2(config, new c0_2.a_2(41) {
            @Override
            public final void a(n5.a_2 db) {
                // Every statement uses IF NOT EXISTS, so running this method against a database
                // that already holds some tables adds only the missing ones.
                db.p("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `page_type` TEXT NOT NULL, `section_type` TEXT NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Listing the columns as `page_type` first, then `sort_number`, fits queries that
                // filter by page type and order by sort number. The validator below expects
                // exactly this column order.
                db.p("CREATE INDEX IF NOT EXISTS `index_section_page_type_sort_number` ON `section` (`page_type`, `sort_number`)");
                // Deleting a `section` row removes its content rows through ON DELETE CASCADE.
                // Updating a section `id` does nothing to them (NO ACTION), so a changed id leaves
                // those rows pointing at a missing parent.
                db.p("CREATE TABLE IF NOT EXISTS `section_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section_id` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, `live_entry_count` INTEGER, `open_datetime` INTEGER, `close_datetime` INTEGER, `event_status` TEXT, `world_like_count` INTEGER, `world_play_count` INTEGER, `event_entry_count` INTEGER, `beta_enabled` INTEGER, `user_id` TEXT, `username` TEXT, `user_display_name` TEXT, `user_photo_url` TEXT, `user_bio` TEXT, `user_deleted` INTEGER, `user_is_certified` INTEGER, `live_entry` TEXT, `primary_button_url` TEXT, `secondary_button_url` TEXT, FOREIGN KEY(`section_id`) REFERENCES `section`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index on `section_id` serves the foreign key lookup that the cascade makes
                // on every section delete.
                db.p("CREATE INDEX IF NOT EXISTS `index_section_content_section_id` ON `section_content` (`section_id`)");
                db.p("CREATE TABLE IF NOT EXISTS `event` (`world_room_set_id` TEXT NOT NULL, `main_room_id` TEXT NOT NULL, `name` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `web_url` TEXT NOT NULL, `detail_description` TEXT, `detail_hashtag` TEXT, `detail_original_photo_url` TEXT, `detail_photo_url` TEXT, `detail_subtitle` TEXT, `reservation_close_datetime` INTEGER NOT NULL, `reservation_open_datetime` INTEGER NOT NULL, `owner_user_id` TEXT NOT NULL, `owner_username` TEXT NOT NULL, `owner_display_name` TEXT, `owner_photo_url` TEXT, `owner_share_url` TEXT NOT NULL, `owner_is_certified` INTEGER NOT NULL DEFAULT 0, `owner_deleted` INTEGER NOT NULL, `owner_bio` TEXT NOT NULL, PRIMARY KEY(`world_room_set_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `world` (`world_room_set_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `web_url` TEXT, `thumbnail_url` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `sdk_type` TEXT NOT NULL, `sdk_version` TEXT NOT NULL, `venue_size` INTEGER NOT NULL, `venue_created_at` INTEGER NOT NULL, `venue_updated_at` INTEGER NOT NULL, `venue_published_at` INTEGER, `can_entry` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `event_entry_count` INTEGER NOT NULL, `allow_event` INTEGER NOT NULL, `beta_enabled` INTEGER NOT NULL, `creator_user_id` TEXT NOT NULL, `creator_username` TEXT NOT NULL, `creator_display_name` TEXT, `creator_photo_url` TEXT, `creator_share_url` TEXT NOT NULL, `creator_is_certified` INTEGER NOT NULL DEFAULT 0, `creator_deleted` INTEGER NOT NULL, `creator_bio` TEXT NOT NULL, PRIMARY KEY(`world_room_set_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `friend_user` (`user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `is_certified` INTEGER NOT NULL DEFAULT 0, `deleted` INTEGER NOT NULL, `share_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `online_status` TEXT, `friend_status` TEXT NOT NULL, `live_entry_deeplink_url` TEXT, `live_entry_entry_url` TEXT, `live_entry_world_room_set_id` TEXT, `live_entry_world_room_set_name` TEXT, `live_entry_room_id` TEXT, `live_entry_world_room_set_type` TEXT, `live_entry_room_server_type` TEXT, `achievement_title_achievement_id` TEXT, `achievement_title_achievement_name` TEXT, PRIMARY KEY(`user_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `message_thread` (`thread_id` TEXT NOT NULL, `is_mute` INTEGER NOT NULL, `is_unread` INTEGER NOT NULL, `is_thread_enabled` INTEGER NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `is_certified` INTEGER NOT NULL, `thread_type` TEXT NOT NULL, `target_user_user_id` TEXT, `target_user_username` TEXT, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT, `target_user_is_certified` INTEGER DEFAULT 0, `target_user_deleted` INTEGER, `target_user_bio` TEXT, `latest_message_message_id` INTEGER, `latest_message_thread_id` TEXT, `latest_message_msg_type` TEXT, `latest_message_name` TEXT, `latest_message_icon_url` TEXT, `latest_message_sent_at` INTEGER, `latest_message_user_id` TEXT, `latest_message_msg_type_text_text` TEXT, `latest_message_msg_type_wrs_detail_url_world_room_set_id` TEXT, `latest_message_msg_type_wrs_detail_url_deeplink` TEXT, `latest_message_msg_type_wrs_detail_url_thumbnail_url` TEXT, `latest_message_msg_type_wrs_detail_url_title` TEXT, `latest_message_msg_type_wrs_detail_url_web_url` TEXT, `latest_message_msg_type_wrs_detail_url_open_datetime` INTEGER, `latest_message_msg_type_wrs_detail_url_close_datetime` INTEGER, `latest_message_msg_type_wrs_detail_url_event_status` TEXT, `latest_message_msg_type_wrs_detail_url_world_room_set_type` TEXT, `latest_message_msg_type_wrs_detail_url_user_user_id` TEXT, `latest_message_msg_type_wrs_detail_url_user_username` TEXT, `latest_message_msg_type_wrs_detail_url_user_display_name` TEXT, `latest_message_msg_type_wrs_detail_url_user_photo_url` TEXT, `latest_message_msg_type_wrs_detail_url_user_share_url` TEXT, `latest_message_msg_type_wrs_detail_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_wrs_detail_url_user_deleted` INTEGER, `latest_message_msg_type_wrs_detail_url_user_bio` TEXT, `latest_message_msg_type_wrs_entry_url_world_room_set_id` TEXT, `latest_message_msg_type_wrs_entry_url_deeplink` TEXT, `latest_message_msg_type_wrs_entry_url_join_deeplink` TEXT, `latest_message_msg_type_wrs_entry_url_thumbnail_url` TEXT, `latest_message_msg_type_wrs_entry_url_title` TEXT, `latest_message_msg_type_wrs_entry_url_web_url` TEXT, `latest_message_msg_type_wrs_entry_url_open_datetime` INTEGER, `latest_message_msg_type_wrs_entry_url_close_datetime` INTEGER, `latest_message_msg_type_wrs_entry_url_event_status` TEXT, `latest_message_msg_type_wrs_entry_url_world_room_set_type` TEXT, `latest_message_msg_type_wrs_entry_url_user_user_id` TEXT, `latest_message_msg_type_wrs_entry_url_user_username` TEXT, `latest_message_msg_type_wrs_entry_url_user_display_name` TEXT, `latest_message_msg_type_wrs_entry_url_user_photo_url` TEXT, `latest_message_msg_type_wrs_entry_url_user_share_url` TEXT, `latest_message_msg_type_wrs_entry_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_wrs_entry_url_user_deleted` INTEGER, `latest_message_msg_type_wrs_entry_url_user_bio` TEXT, `latest_message_msg_type_room_entry_url_room_id` TEXT, `latest_message_msg_type_room_entry_url_deeplink` TEXT, `latest_message_msg_type_room_entry_url_join_deeplink` TEXT, `latest_message_msg_type_room_entry_url_thumbnail_url` TEXT, `latest_message_msg_type_room_entry_url_title` TEXT, `latest_message_msg_type_room_entry_url_web_url` TEXT, `latest_message_msg_type_room_entry_url_open_datetime` INTEGER, `latest_message_msg_type_room_entry_url_close_datetime` INTEGER, `latest_message_msg_type_room_entry_url_event_status` TEXT, `latest_message_msg_type_room_entry_url_world_room_set_type` TEXT, `latest_message_msg_type_room_entry_url_expire_at` INTEGER, `latest_message_msg_type_room_entry_url_expire_duration_in_minute` INTEGER, `latest_message_msg_type_room_entry_url_is_home_craft` INTEGER, `latest_message_msg_type_room_entry_url_user_user_id` TEXT, `latest_message_msg_type_room_entry_url_user_username` TEXT, `latest_message_msg_type_room_entry_url_user_display_name` TEXT, `latest_message_msg_type_room_entry_url_user_photo_url` TEXT, `latest_message_msg_type_room_entry_url_user_share_url` TEXT, `latest_message_msg_type_room_entry_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_room_entry_url_user_deleted` INTEGER, `latest_message_msg_type_room_entry_url_user_bio` TEXT, `latest_message_msg_type_invitation_room_server_type` TEXT, PRIMARY KEY(`thread_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `message` (`message_id` INTEGER NOT NULL, `thread_id` TEXT NOT NULL, `msg_type` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `sent_at` INTEGER NOT NULL, `user_id` TEXT, `msg_type_text_text` TEXT, `msg_type_wrs_detail_url_world_room_set_id` TEXT, `msg_type_wrs_detail_url_deeplink` TEXT, `msg_type_wrs_detail_url_thumbnail_url` TEXT, `msg_type_wrs_detail_url_title` TEXT, `msg_type_wrs_detail_url_web_url` TEXT, `msg_type_wrs_detail_url_open_datetime` INTEGER, `msg_type_wrs_detail_url_close_datetime` INTEGER, `msg_type_wrs_detail_url_event_status` TEXT, `msg_type_wrs_detail_url_world_room_set_type` TEXT, `msg_type_wrs_detail_url_user_user_id` TEXT, `msg_type_wrs_detail_url_user_username` TEXT, `msg_type_wrs_detail_url_user_display_name` TEXT, `msg_type_wrs_detail_url_user_photo_url` TEXT, `msg_type_wrs_detail_url_user_share_url` TEXT, `msg_type_wrs_detail_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_wrs_detail_url_user_deleted` INTEGER, `msg_type_wrs_detail_url_user_bio` TEXT, `msg_type_wrs_entry_url_world_room_set_id` TEXT, `msg_type_wrs_entry_url_deeplink` TEXT, `msg_type_wrs_entry_url_join_deeplink` TEXT, `msg_type_wrs_entry_url_thumbnail_url` TEXT, `msg_type_wrs_entry_url_title` TEXT, `msg_type_wrs_entry_url_web_url` TEXT, `msg_type_wrs_entry_url_open_datetime` INTEGER, `msg_type_wrs_entry_url_close_datetime` INTEGER, `msg_type_wrs_entry_url_event_status` TEXT, `msg_type_wrs_entry_url_world_room_set_type` TEXT, `msg_type_wrs_entry_url_user_user_id` TEXT, `msg_type_wrs_entry_url_user_username` TEXT, `msg_type_wrs_entry_url_user_display_name` TEXT, `msg_type_wrs_entry_url_user_photo_url` TEXT, `msg_type_wrs_entry_url_user_share_url` TEXT, `msg_type_wrs_entry_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_wrs_entry_url_user_deleted` INTEGER, `msg_type_wrs_entry_url_user_bio` TEXT, `msg_type_room_entry_url_room_id` TEXT, `msg_type_room_entry_url_deeplink` TEXT, `msg_type_room_entry_url_join_deeplink` TEXT, `msg_type_room_entry_url_thumbnail_url` TEXT, `msg_type_room_entry_url_title` TEXT, `msg_type_room_entry_url_web_url` TEXT, `msg_type_room_entry_url_open_datetime` INTEGER, `msg_type_room_entry_url_close_datetime` INTEGER, `msg_type_room_entry_url_event_status` TEXT, `msg_type_room_entry_url_world_room_set_type` TEXT, `msg_type_room_entry_url_expire_at` INTEGER, `msg_type_room_entry_url_expire_duration_in_minute` INTEGER, `msg_type_room_entry_url_is_home_craft` INTEGER, `msg_type_room_entry_url_user_user_id` TEXT, `msg_type_room_entry_url_user_username` TEXT, `msg_type_room_entry_url_user_display_name` TEXT, `msg_type_room_entry_url_user_photo_url` TEXT, `msg_type_room_entry_url_user_share_url` TEXT, `msg_type_room_entry_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_room_entry_url_user_deleted` INTEGER, `msg_type_room_entry_url_user_bio` TEXT, `msg_type_invitation_room_server_type` TEXT, PRIMARY KEY(`message_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `temporary_message` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` TEXT NOT NULL, `sent_at` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `text` TEXT NOT NULL, `send_type` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_url` TEXT NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS `message_draft` (`thread_id` TEXT NOT NULL, `body` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `picture_in_picture_state` (`id` INTEGER NOT NULL, `last_picture_in_picture_datetime` INTEGER NOT NULL, `canPutPortal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.p("CREATE TABLE IF NOT EXISTS `article_reaction` (`articleId` TEXT NOT NULL, `heart` INTEGER NOT NULL, `thumbs_up` INTEGER NOT NULL, `smile` INTEGER NOT NULL, `user_reaction` TEXT, PRIMARY KEY(`articleId`))");
                db.p("CREATE TABLE IF NOT EXISTS `online_hot_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `response_type` TEXT NOT NULL, `sort_no` INTEGER NOT NULL, `tag_master_id` TEXT, `beta_feature` TEXT NOT NULL, `content_type` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `player_photo_urls` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `title` TEXT NOT NULL, `web_url` TEXT NOT NULL, `player_count` INTEGER, `is_ticketing` INTEGER NOT NULL, `owner_user_id` TEXT NOT NULL, `owner_username` TEXT NOT NULL, `owner_display_name` TEXT, `owner_photo_url` TEXT, `owner_share_url` TEXT NOT NULL, `owner_is_certified` INTEGER NOT NULL DEFAULT 0, `owner_deleted` INTEGER NOT NULL, `owner_bio` TEXT NOT NULL, `event_info_close_datetime` INTEGER, `event_info_open_datetime` INTEGER, `event_info_world_room_set_id` TEXT, `space_info_display_use_language` TEXT, `space_info_room_id` TEXT, `space_info_tags` TEXT, `space_info_room_server_type` TEXT, `space_info_use_language` TEXT, `space_info_world_room_set_id` TEXT)");
                db.p("CREATE TABLE IF NOT EXISTS `pickup_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_type` TEXT NOT NULL, `event_content_title` TEXT, `event_content_thumbnail_url` TEXT, `event_content_web_url` TEXT, `event_content_sub_title` TEXT, `event_content_beta_feature` TEXT, `event_content_deep_link` TEXT, `event_content_world_room_set_id` TEXT, `event_content_close_datetime` INTEGER, `event_content_open_datetime` INTEGER, `event_content_event_status` TEXT, `event_content_user_user_id` TEXT, `event_content_user_username` TEXT, `event_content_user_display_name` TEXT, `event_content_user_photo_url` TEXT, `event_content_user_share_url` TEXT, `event_content_user_is_certified` INTEGER DEFAULT 0, `event_content_user_deleted` INTEGER, `event_content_user_bio` TEXT, `world_content_title` TEXT, `world_content_thumbnail_url` TEXT, `world_content_web_url` TEXT, `world_content_sub_title` TEXT, `world_content_beta_feature` TEXT, `world_content_deep_link` TEXT, `world_content_world_room_set_id` TEXT, `world_content_user_user_id` TEXT, `world_content_user_username` TEXT, `world_content_user_display_name` TEXT, `world_content_user_photo_url` TEXT, `world_content_user_share_url` TEXT, `world_content_user_is_certified` INTEGER DEFAULT 0, `world_content_user_deleted` INTEGER, `world_content_user_bio` TEXT, `deeplink_content_title` TEXT, `deeplink_content_thumbnail_url` TEXT, `deeplink_content_web_url` TEXT, `deeplink_content_sub_title` TEXT, `deeplink_content_deep_link` TEXT, `web_link_content_title` TEXT, `web_link_content_thumbnail_url` TEXT, `web_link_content_web_url` TEXT, `web_link_content_sub_title` TEXT)");
                db.p("CREATE TABLE IF NOT EXISTS `paging_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token_type` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT)");
                db.p("CREATE TABLE IF NOT EXISTS `user_follow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `followed_user_id` TEXT NOT NULL, `friend_status` TEXT NOT NULL, `followed_at` INTEGER, `target_user_user_id` TEXT NOT NULL, `target_user_username` TEXT NOT NULL, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT NOT NULL, `target_user_is_certified` INTEGER NOT NULL DEFAULT 0, `target_user_deleted` INTEGER NOT NULL, `target_user_bio` TEXT NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS `user_follow_paging_token` (`followed_user_id` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`followed_user_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `user_follower` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `following_user_id` TEXT NOT NULL, `friend_status` TEXT NOT NULL, `target_user_user_id` TEXT NOT NULL, `target_user_username` TEXT NOT NULL, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT NOT NULL, `target_user_is_certified` INTEGER NOT NULL DEFAULT 0, `target_user_deleted` INTEGER NOT NULL, `target_user_bio` TEXT NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS `user_follower_paging_token` (`following_user_id` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`following_user_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `world_play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_entry_time` INTEGER NOT NULL, `played_world_world_room_set_id` TEXT NOT NULL, `played_world_name` TEXT NOT NULL, `played_world_description` TEXT, `played_world_web_url` TEXT, `played_world_thumbnail_url` TEXT NOT NULL, `played_world_original_image_url` TEXT NOT NULL, `played_world_privacy_type` TEXT NOT NULL, `played_world_sdk_type` TEXT NOT NULL, `played_world_sdk_version` TEXT NOT NULL, `played_world_venue_size` INTEGER NOT NULL, `played_world_venue_created_at` INTEGER NOT NULL, `played_world_venue_updated_at` INTEGER NOT NULL, `played_world_venue_published_at` INTEGER, `played_world_can_entry` INTEGER NOT NULL, `played_world_liked` INTEGER NOT NULL, `played_world_like_count` INTEGER NOT NULL, `played_world_play_count` INTEGER NOT NULL, `played_world_event_entry_count` INTEGER NOT NULL, `played_world_allow_event` INTEGER NOT NULL, `played_world_beta_enabled` INTEGER NOT NULL, `played_world_creator_user_id` TEXT NOT NULL, `played_world_creator_username` TEXT NOT NULL, `played_world_creator_display_name` TEXT, `played_world_creator_photo_url` TEXT, `played_world_creator_share_url` TEXT NOT NULL, `played_world_creator_is_certified` INTEGER NOT NULL DEFAULT 0, `played_world_creator_deleted` INTEGER NOT NULL, `played_world_creator_bio` TEXT NOT NULL)");
                db.p("CREATE TABLE IF NOT EXISTS `hot_space_tag` (`master_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `lang` TEXT NOT NULL, `sort_no` INTEGER NOT NULL, PRIMARY KEY(`master_id`))");
                db.p("CREATE TABLE IF NOT EXISTS `world_ranking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segment_type` TEXT NOT NULL, `period_type` TEXT NOT NULL, `target_world_world_room_set_id` TEXT NOT NULL, `target_world_name` TEXT NOT NULL, `target_world_thumbnail_url` TEXT NOT NULL, `target_world_like_count` INTEGER NOT NULL, `target_world_play_count` INTEGER NOT NULL, `target_world_event_entry_count` INTEGER NOT NULL, `target_world_beta_enabled` INTEGER NOT NULL, `target_world_creator_user_id` TEXT NOT NULL, `target_world_creator_username` TEXT NOT NULL, `target_world_creator_display_name` TEXT, `target_world_creator_photo_url` TEXT, `target_world_creator_share_url` TEXT NOT NULL, `target_world_creator_is_certified` INTEGER NOT NULL DEFAULT 0, `target_world_creator_deleted` INTEGER NOT NULL, `target_world_creator_bio` TEXT NOT NULL)");
                // `room_master_table` is left out of the drop list and the clear list, so the
                // stored hash survives both.
                db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed to the helper below. If the table keeps a
                // different value, the stored schema no longer matches the one this class expects.
                db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba937765b09d07141b16dca5b78b594c')");
            }

            @Override
            public final void b(n5.a_2 db) {
                // The order of the drops does not matter for `section_content` here: DROP TABLE on
                // `section` first is allowed even with the foreign key, and the content table is
                // dropped right after.
                db.p("DROP TABLE IF EXISTS `section`");
                db.p("DROP TABLE IF EXISTS `section_content`");
                db.p("DROP TABLE IF EXISTS `event`");
                db.p("DROP TABLE IF EXISTS `world`");
                db.p("DROP TABLE IF EXISTS `friend_user`");
                db.p("DROP TABLE IF EXISTS `message_thread`");
                db.p("DROP TABLE IF EXISTS `message`");
                db.p("DROP TABLE IF EXISTS `temporary_message`");
                db.p("DROP TABLE IF EXISTS `message_draft`");
                db.p("DROP TABLE IF EXISTS `picture_in_picture_state`");
                db.p("DROP TABLE IF EXISTS `article_reaction`");
                db.p("DROP TABLE IF EXISTS `online_hot_content`");
                db.p("DROP TABLE IF EXISTS `pickup_content`");
                db.p("DROP TABLE IF EXISTS `paging_token`");
                db.p("DROP TABLE IF EXISTS `user_follow`");
                db.p("DROP TABLE IF EXISTS `user_follow_paging_token`");
                db.p("DROP TABLE IF EXISTS `user_follower`");
                db.p("DROP TABLE IF EXISTS `user_follower_paging_token`");
                db.p("DROP TABLE IF EXISTS `world_play_history`");
                db.p("DROP TABLE IF EXISTS `hot_space_tag`");
                db.p("DROP TABLE IF EXISTS `world_ranking`");
                // The list is checked for null before it is walked, so a database built without
                // entries in `g` skips the loop.
                if (TemporaryDatabase_Impl.this.g != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.g.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (TemporaryDatabase_Impl.this.g != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.g.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(n5.a_2 db) {
                // The connection is stored before `j(db)` runs, so anything `j` reaches through
                // the field already sees this connection.
                TemporaryDatabase_Impl.this.a = db;
                db.p("PRAGMA foreign_keys = ON");
                TemporaryDatabase_Impl.this.j(db);
                if (TemporaryDatabase_Impl.this.g != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.g.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void e() {

            }

            @Override
            public final void f(n5.a_2 db) {
                k5.c_2.a(db);
            }

            // Each table is rebuilt from the live database and compared with the expected shape.
            // The first mismatch returns a failed result naming the table, the expected shape and
            // the found shape, and later tables are not checked. Only a full pass returns success.
            @Override
            public final c0_2.b_2 g(n5.a_2 db) {
                final HashMap<String, d_2.a_2> _columnsSection = new HashMap<String, d_2.a_2>(8);
                // The first argument is 1 only on each table's primary key column and 0 elsewhere.
                // The `true`/`false` argument must match NOT NULL in the CREATE statement above,
                // or validation fails.
                _columnsSection.put("id", new d_2.a_2(1, "id", "TEXT", null, true, 1));
                _columnsSection.put("sort_number", new d_2.a_2(0, "sort_number", "INTEGER", null, true, 1));
                _columnsSection.put("page_type", new d_2.a_2(0, "page_type", "TEXT", null, true, 1));
                _columnsSection.put("section_type", new d_2.a_2(0, "section_type", "TEXT", null, true, 1));
                _columnsSection.put("title", new d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsSection.put("sub_title", new d_2.a_2(0, "sub_title", "TEXT", null, true, 1));
                _columnsSection.put("url", new d_2.a_2(0, "url", "TEXT", null, true, 1));
                _columnsSection.put("deep_link", new d_2.a_2(0, "deep_link", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysSection = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesSection = new HashSet<d_2.d_3>(1);
                // Name, uniqueness, columns and ASC order must all agree with the CREATE INDEX
                // statement, or the comparison fails.
                _indicesSection.add(new d_2.d_3("index_section_page_type_sort_number", false, Arrays.asList("page_type", "sort_number"), Arrays.asList("ASC", "ASC")));
                final d_2 _infoSection = new d_2("section", _columnsSection, _foreignKeysSection, _indicesSection);
                final d_2 _existingSection = d_2.a(db, "section");
                if (!_infoSection.equals(_existingSection)) {
                    return new c0_2.b_2(false, "section(mu.cluster.app.data.db.entity.SectionEntity).\n"
                            + " Expected:\n" + _infoSection + "\n"
                            + " Found:\n" + _existingSection);
                }
                final HashMap<String, d_2.a_2> _columnsSectionContent = new HashMap<String, d_2.a_2>(27);
                _columnsSectionContent.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsSectionContent.put("section_id", new d_2.a_2(0, "section_id", "TEXT", null, true, 1));
                _columnsSectionContent.put("sort_number", new d_2.a_2(0, "sort_number", "INTEGER", null, true, 1));
                _columnsSectionContent.put("title", new d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsSectionContent.put("sub_title", new d_2.a_2(0, "sub_title", "TEXT", null, true, 1));
                _columnsSectionContent.put("thumbnail_url", new d_2.a_2(0, "thumbnail_url", "TEXT", null, true, 1));
                _columnsSectionContent.put("original_image_url", new d_2.a_2(0, "original_image_url", "TEXT", null, true, 1));
                _columnsSectionContent.put("url", new d_2.a_2(0, "url", "TEXT", null, true, 1));
                _columnsSectionContent.put("deep_link", new d_2.a_2(0, "deep_link", "TEXT", null, true, 1));
                _columnsSectionContent.put("live_entry_count", new d_2.a_2(0, "live_entry_count", "INTEGER", null, false, 1));
                _columnsSectionContent.put("open_datetime", new d_2.a_2(0, "open_datetime", "INTEGER", null, false, 1));
                _columnsSectionContent.put("close_datetime", new d_2.a_2(0, "close_datetime", "INTEGER", null, false, 1));
                _columnsSectionContent.put("event_status", new d_2.a_2(0, "event_status", "TEXT", null, false, 1));
                _columnsSectionContent.put("world_like_count", new d_2.a_2(0, "world_like_count", "INTEGER", null, false, 1));
                _columnsSectionContent.put("world_play_count", new d_2.a_2(0, "world_play_count", "INTEGER", null, false, 1));
                _columnsSectionContent.put("event_entry_count", new d_2.a_2(0, "event_entry_count", "INTEGER", null, false, 1));
                _columnsSectionContent.put("beta_enabled", new d_2.a_2(0, "beta_enabled", "INTEGER", null, false, 1));
                _columnsSectionContent.put("user_id", new d_2.a_2(0, "user_id", "TEXT", null, false, 1));
                _columnsSectionContent.put("username", new d_2.a_2(0, "username", "TEXT", null, false, 1));
                _columnsSectionContent.put("user_display_name", new d_2.a_2(0, "user_display_name", "TEXT", null, false, 1));
                _columnsSectionContent.put("user_photo_url", new d_2.a_2(0, "user_photo_url", "TEXT", null, false, 1));
                _columnsSectionContent.put("user_bio", new d_2.a_2(0, "user_bio", "TEXT", null, false, 1));
                _columnsSectionContent.put("user_deleted", new d_2.a_2(0, "user_deleted", "INTEGER", null, false, 1));
                _columnsSectionContent.put("user_is_certified", new d_2.a_2(0, "user_is_certified", "INTEGER", null, false, 1));
                _columnsSectionContent.put("live_entry", new d_2.a_2(0, "live_entry", "TEXT", null, false, 1));
                _columnsSectionContent.put("primary_button_url", new d_2.a_2(0, "primary_button_url", "TEXT", null, false, 1));
                _columnsSectionContent.put("secondary_button_url", new d_2.a_2(0, "secondary_button_url", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysSectionContent = new HashSet<d_2.b_2>(1);
                // This mirrors the foreign key clause in the CREATE statement: parent table
                // `section`, on delete CASCADE, on update NO ACTION, `section_id` referring to
                // `id`. Changing either side alone makes validation fail.
                _foreignKeysSectionContent.add(new d_2.b_2("section", "CASCADE", "NO ACTION", Arrays.asList("section_id"), Arrays.asList("id")));
                final HashSet<d_2.d_3> _indicesSectionContent = new HashSet<d_2.d_3>(1);
                _indicesSectionContent.add(new d_2.d_3("index_section_content_section_id", false, Arrays.asList("section_id"), Arrays.asList("ASC")));
                final d_2 _infoSectionContent = new d_2("section_content", _columnsSectionContent, _foreignKeysSectionContent, _indicesSectionContent);
                final d_2 _existingSectionContent = d_2.a(db, "section_content");
                if (!_infoSectionContent.equals(_existingSectionContent)) {
                    return new c0_2.b_2(false, "section_content(mu.cluster.app.data.db.entity.SectionContentEntity).\n"
                            + " Expected:\n" + _infoSectionContent + "\n"
                            + " Found:\n" + _existingSectionContent);
                }
                final HashMap<String, d_2.a_2> _columnsEvent = new HashMap<String, d_2.a_2>(20);
                _columnsEvent.put("world_room_set_id", new d_2.a_2(1, "world_room_set_id", "TEXT", null, true, 1));
                _columnsEvent.put("main_room_id", new d_2.a_2(0, "main_room_id", "TEXT", null, true, 1));
                _columnsEvent.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsEvent.put("privacy_type", new d_2.a_2(0, "privacy_type", "TEXT", null, true, 1));
                _columnsEvent.put("web_url", new d_2.a_2(0, "web_url", "TEXT", null, true, 1));
                _columnsEvent.put("detail_description", new d_2.a_2(0, "detail_description", "TEXT", null, false, 1));
                _columnsEvent.put("detail_hashtag", new d_2.a_2(0, "detail_hashtag", "TEXT", null, false, 1));
                _columnsEvent.put("detail_original_photo_url", new d_2.a_2(0, "detail_original_photo_url", "TEXT", null, false, 1));
                _columnsEvent.put("detail_photo_url", new d_2.a_2(0, "detail_photo_url", "TEXT", null, false, 1));
                _columnsEvent.put("detail_subtitle", new d_2.a_2(0, "detail_subtitle", "TEXT", null, false, 1));
                _columnsEvent.put("reservation_close_datetime", new d_2.a_2(0, "reservation_close_datetime", "INTEGER", null, true, 1));
                _columnsEvent.put("reservation_open_datetime", new d_2.a_2(0, "reservation_open_datetime", "INTEGER", null, true, 1));
                _columnsEvent.put("owner_user_id", new d_2.a_2(0, "owner_user_id", "TEXT", null, true, 1));
                _columnsEvent.put("owner_username", new d_2.a_2(0, "owner_username", "TEXT", null, true, 1));
                _columnsEvent.put("owner_display_name", new d_2.a_2(0, "owner_display_name", "TEXT", null, false, 1));
                _columnsEvent.put("owner_photo_url", new d_2.a_2(0, "owner_photo_url", "TEXT", null, false, 1));
                _columnsEvent.put("owner_share_url", new d_2.a_2(0, "owner_share_url", "TEXT", null, true, 1));
                // The default "0" must match DEFAULT 0 in the CREATE statement. A null default
                // here against DEFAULT 0 in the table counts as a mismatch.
                _columnsEvent.put("owner_is_certified", new d_2.a_2(0, "owner_is_certified", "INTEGER", "0", true, 1));
                _columnsEvent.put("owner_deleted", new d_2.a_2(0, "owner_deleted", "INTEGER", null, true, 1));
                _columnsEvent.put("owner_bio", new d_2.a_2(0, "owner_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysEvent = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesEvent = new HashSet<d_2.d_3>(0);
                final d_2 _infoEvent = new d_2("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                final d_2 _existingEvent = d_2.a(db, "event");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new c0_2.b_2(false, "event(mu.cluster.app.data.db.entity.EventEntity).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                final HashMap<String, d_2.a_2> _columnsWorld = new HashMap<String, d_2.a_2>(28);
                _columnsWorld.put("world_room_set_id", new d_2.a_2(1, "world_room_set_id", "TEXT", null, true, 1));
                _columnsWorld.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsWorld.put("description", new d_2.a_2(0, "description", "TEXT", null, false, 1));
                _columnsWorld.put("web_url", new d_2.a_2(0, "web_url", "TEXT", null, false, 1));
                _columnsWorld.put("thumbnail_url", new d_2.a_2(0, "thumbnail_url", "TEXT", null, true, 1));
                _columnsWorld.put("original_image_url", new d_2.a_2(0, "original_image_url", "TEXT", null, true, 1));
                _columnsWorld.put("privacy_type", new d_2.a_2(0, "privacy_type", "TEXT", null, true, 1));
                _columnsWorld.put("sdk_type", new d_2.a_2(0, "sdk_type", "TEXT", null, true, 1));
                _columnsWorld.put("sdk_version", new d_2.a_2(0, "sdk_version", "TEXT", null, true, 1));
                _columnsWorld.put("venue_size", new d_2.a_2(0, "venue_size", "INTEGER", null, true, 1));
                _columnsWorld.put("venue_created_at", new d_2.a_2(0, "venue_created_at", "INTEGER", null, true, 1));
                _columnsWorld.put("venue_updated_at", new d_2.a_2(0, "venue_updated_at", "INTEGER", null, true, 1));
                _columnsWorld.put("venue_published_at", new d_2.a_2(0, "venue_published_at", "INTEGER", null, false, 1));
                _columnsWorld.put("can_entry", new d_2.a_2(0, "can_entry", "INTEGER", null, true, 1));
                _columnsWorld.put("liked", new d_2.a_2(0, "liked", "INTEGER", null, true, 1));
                _columnsWorld.put("like_count", new d_2.a_2(0, "like_count", "INTEGER", null, true, 1));
                _columnsWorld.put("play_count", new d_2.a_2(0, "play_count", "INTEGER", null, true, 1));
                _columnsWorld.put("event_entry_count", new d_2.a_2(0, "event_entry_count", "INTEGER", null, true, 1));
                _columnsWorld.put("allow_event", new d_2.a_2(0, "allow_event", "INTEGER", null, true, 1));
                _columnsWorld.put("beta_enabled", new d_2.a_2(0, "beta_enabled", "INTEGER", null, true, 1));
                _columnsWorld.put("creator_user_id", new d_2.a_2(0, "creator_user_id", "TEXT", null, true, 1));
                _columnsWorld.put("creator_username", new d_2.a_2(0, "creator_username", "TEXT", null, true, 1));
                _columnsWorld.put("creator_display_name", new d_2.a_2(0, "creator_display_name", "TEXT", null, false, 1));
                _columnsWorld.put("creator_photo_url", new d_2.a_2(0, "creator_photo_url", "TEXT", null, false, 1));
                _columnsWorld.put("creator_share_url", new d_2.a_2(0, "creator_share_url", "TEXT", null, true, 1));
                _columnsWorld.put("creator_is_certified", new d_2.a_2(0, "creator_is_certified", "INTEGER", "0", true, 1));
                _columnsWorld.put("creator_deleted", new d_2.a_2(0, "creator_deleted", "INTEGER", null, true, 1));
                _columnsWorld.put("creator_bio", new d_2.a_2(0, "creator_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysWorld = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesWorld = new HashSet<d_2.d_3>(0);
                final d_2 _infoWorld = new d_2("world", _columnsWorld, _foreignKeysWorld, _indicesWorld);
                final d_2 _existingWorld = d_2.a(db, "world");
                if (!_infoWorld.equals(_existingWorld)) {
                    return new c0_2.b_2(false, "world(mu.cluster.app.data.db.entity.WorldEntity).\n"
                            + " Expected:\n" + _infoWorld + "\n"
                            + " Found:\n" + _existingWorld);
                }
                final HashMap<String, d_2.a_2> _columnsFriendUser = new HashMap<String, d_2.a_2>(19);
                _columnsFriendUser.put("user_id", new d_2.a_2(1, "user_id", "TEXT", null, true, 1));
                _columnsFriendUser.put("username", new d_2.a_2(0, "username", "TEXT", null, true, 1));
                _columnsFriendUser.put("display_name", new d_2.a_2(0, "display_name", "TEXT", null, true, 1));
                _columnsFriendUser.put("photo_url", new d_2.a_2(0, "photo_url", "TEXT", null, true, 1));
                _columnsFriendUser.put("is_certified", new d_2.a_2(0, "is_certified", "INTEGER", "0", true, 1));
                _columnsFriendUser.put("deleted", new d_2.a_2(0, "deleted", "INTEGER", null, true, 1));
                _columnsFriendUser.put("share_url", new d_2.a_2(0, "share_url", "TEXT", null, true, 1));
                _columnsFriendUser.put("bio", new d_2.a_2(0, "bio", "TEXT", null, true, 1));
                _columnsFriendUser.put("online_status", new d_2.a_2(0, "online_status", "TEXT", null, false, 1));
                _columnsFriendUser.put("friend_status", new d_2.a_2(0, "friend_status", "TEXT", null, true, 1));
                _columnsFriendUser.put("live_entry_deeplink_url", new d_2.a_2(0, "live_entry_deeplink_url", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_entry_url", new d_2.a_2(0, "live_entry_entry_url", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_world_room_set_id", new d_2.a_2(0, "live_entry_world_room_set_id", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_world_room_set_name", new d_2.a_2(0, "live_entry_world_room_set_name", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_room_id", new d_2.a_2(0, "live_entry_room_id", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_world_room_set_type", new d_2.a_2(0, "live_entry_world_room_set_type", "TEXT", null, false, 1));
                _columnsFriendUser.put("live_entry_room_server_type", new d_2.a_2(0, "live_entry_room_server_type", "TEXT", null, false, 1));
                _columnsFriendUser.put("achievement_title_achievement_id", new d_2.a_2(0, "achievement_title_achievement_id", "TEXT", null, false, 1));
                _columnsFriendUser.put("achievement_title_achievement_name", new d_2.a_2(0, "achievement_title_achievement_name", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysFriendUser = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesFriendUser = new HashSet<d_2.d_3>(0);
                final d_2 _infoFriendUser = new d_2("friend_user", _columnsFriendUser, _foreignKeysFriendUser, _indicesFriendUser);
                final d_2 _existingFriendUser = d_2.a(db, "friend_user");
                if (!_infoFriendUser.equals(_existingFriendUser)) {
                    return new c0_2.b_2(false, "friend_user(mu.cluster.app.data.db.entity.FriendUserEntity).\n"
                            + " Expected:\n" + _infoFriendUser + "\n"
                            + " Found:\n" + _existingFriendUser);
                }
                // The size hint 82 equals the column count of `message_thread`. It only sizes the
                // map; it is not a limit.
                final HashMap<String, d_2.a_2> _columnsMessageThread = new HashMap<String, d_2.a_2>(82);
                _columnsMessageThread.put("thread_id", new d_2.a_2(1, "thread_id", "TEXT", null, true, 1));
                _columnsMessageThread.put("is_mute", new d_2.a_2(0, "is_mute", "INTEGER", null, true, 1));
                _columnsMessageThread.put("is_unread", new d_2.a_2(0, "is_unread", "INTEGER", null, true, 1));
                _columnsMessageThread.put("is_thread_enabled", new d_2.a_2(0, "is_thread_enabled", "INTEGER", null, true, 1));
                _columnsMessageThread.put("title", new d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsMessageThread.put("sub_title", new d_2.a_2(0, "sub_title", "TEXT", null, true, 1));
                _columnsMessageThread.put("icon_url", new d_2.a_2(0, "icon_url", "TEXT", null, true, 1));
                _columnsMessageThread.put("is_certified", new d_2.a_2(0, "is_certified", "INTEGER", null, true, 1));
                _columnsMessageThread.put("thread_type", new d_2.a_2(0, "thread_type", "TEXT", null, true, 1));
                _columnsMessageThread.put("target_user_user_id", new d_2.a_2(0, "target_user_user_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("target_user_username", new d_2.a_2(0, "target_user_username", "TEXT", null, false, 1));
                _columnsMessageThread.put("target_user_display_name", new d_2.a_2(0, "target_user_display_name", "TEXT", null, false, 1));
                _columnsMessageThread.put("target_user_photo_url", new d_2.a_2(0, "target_user_photo_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("target_user_share_url", new d_2.a_2(0, "target_user_share_url", "TEXT", null, false, 1));
                // This column is nullable but still carries DEFAULT 0, and both facts are checked.
                // Inserting NULL explicitly stores NULL; the default applies only when the column
                // is omitted.
                _columnsMessageThread.put("target_user_is_certified", new d_2.a_2(0, "target_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessageThread.put("target_user_deleted", new d_2.a_2(0, "target_user_deleted", "INTEGER", null, false, 1));
                _columnsMessageThread.put("target_user_bio", new d_2.a_2(0, "target_user_bio", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_message_id", new d_2.a_2(0, "latest_message_message_id", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_thread_id", new d_2.a_2(0, "latest_message_thread_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type", new d_2.a_2(0, "latest_message_msg_type", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_name", new d_2.a_2(0, "latest_message_name", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_icon_url", new d_2.a_2(0, "latest_message_icon_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_sent_at", new d_2.a_2(0, "latest_message_sent_at", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_user_id", new d_2.a_2(0, "latest_message_user_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_text_text", new d_2.a_2(0, "latest_message_msg_type_text_text", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_world_room_set_id", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_world_room_set_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_deeplink", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_deeplink", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_thumbnail_url", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_title", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_title", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_web_url", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_web_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_open_datetime", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_close_datetime", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_event_status", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_event_status", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_world_room_set_type", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_user_id", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_username", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_username", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_display_name", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_photo_url", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_share_url", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_is_certified", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_deleted", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_bio", new d_2.a_2(0, "latest_message_msg_type_wrs_detail_url_user_bio", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_world_room_set_id", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_world_room_set_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_deeplink", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_deeplink", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_join_deeplink", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_join_deeplink", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_thumbnail_url", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_title", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_title", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_web_url", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_web_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_open_datetime", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_close_datetime", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_event_status", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_event_status", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_world_room_set_type", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_user_id", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_username", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_username", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_display_name", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_photo_url", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_share_url", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_is_certified", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_deleted", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_bio", new d_2.a_2(0, "latest_message_msg_type_wrs_entry_url_user_bio", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_room_id", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_room_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_deeplink", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_deeplink", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_join_deeplink", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_join_deeplink", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_thumbnail_url", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_title", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_title", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_web_url", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_web_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_open_datetime", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_close_datetime", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_event_status", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_event_status", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_world_room_set_type", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_expire_at", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_expire_at", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_expire_duration_in_minute", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_expire_duration_in_minute", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_is_home_craft", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_is_home_craft", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_user_id", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_username", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_username", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_display_name", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_photo_url", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_share_url", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_is_certified", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_deleted", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_bio", new d_2.a_2(0, "latest_message_msg_type_room_entry_url_user_bio", "TEXT", null, false, 1));
                _columnsMessageThread.put("latest_message_msg_type_invitation_room_server_type", new d_2.a_2(0, "latest_message_msg_type_invitation_room_server_type", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysMessageThread = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesMessageThread = new HashSet<d_2.d_3>(0);
                final d_2 _infoMessageThread = new d_2("message_thread", _columnsMessageThread, _foreignKeysMessageThread, _indicesMessageThread);
                final d_2 _existingMessageThread = d_2.a(db, "message_thread");
                if (!_infoMessageThread.equals(_existingMessageThread)) {
                    return new c0_2.b_2(false, "message_thread(mu.cluster.app.data.db.entity.MessageThreadEntity).\n"
                            + " Expected:\n" + _infoMessageThread + "\n"
                            + " Found:\n" + _existingMessageThread);
                }
                final HashMap<String, d_2.a_2> _columnsMessage = new HashMap<String, d_2.a_2>(65);
                _columnsMessage.put("message_id", new d_2.a_2(1, "message_id", "INTEGER", null, true, 1));
                _columnsMessage.put("thread_id", new d_2.a_2(0, "thread_id", "TEXT", null, true, 1));
                _columnsMessage.put("msg_type", new d_2.a_2(0, "msg_type", "TEXT", null, true, 1));
                _columnsMessage.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsMessage.put("icon_url", new d_2.a_2(0, "icon_url", "TEXT", null, true, 1));
                _columnsMessage.put("sent_at", new d_2.a_2(0, "sent_at", "INTEGER", null, true, 1));
                _columnsMessage.put("user_id", new d_2.a_2(0, "user_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_text_text", new d_2.a_2(0, "msg_type_text_text", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_world_room_set_id", new d_2.a_2(0, "msg_type_wrs_detail_url_world_room_set_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_deeplink", new d_2.a_2(0, "msg_type_wrs_detail_url_deeplink", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_thumbnail_url", new d_2.a_2(0, "msg_type_wrs_detail_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_title", new d_2.a_2(0, "msg_type_wrs_detail_url_title", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_web_url", new d_2.a_2(0, "msg_type_wrs_detail_url_web_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_open_datetime", new d_2.a_2(0, "msg_type_wrs_detail_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_close_datetime", new d_2.a_2(0, "msg_type_wrs_detail_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_event_status", new d_2.a_2(0, "msg_type_wrs_detail_url_event_status", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_world_room_set_type", new d_2.a_2(0, "msg_type_wrs_detail_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_user_id", new d_2.a_2(0, "msg_type_wrs_detail_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_username", new d_2.a_2(0, "msg_type_wrs_detail_url_user_username", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_display_name", new d_2.a_2(0, "msg_type_wrs_detail_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_photo_url", new d_2.a_2(0, "msg_type_wrs_detail_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_share_url", new d_2.a_2(0, "msg_type_wrs_detail_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_is_certified", new d_2.a_2(0, "msg_type_wrs_detail_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_deleted", new d_2.a_2(0, "msg_type_wrs_detail_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_bio", new d_2.a_2(0, "msg_type_wrs_detail_url_user_bio", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_world_room_set_id", new d_2.a_2(0, "msg_type_wrs_entry_url_world_room_set_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_deeplink", new d_2.a_2(0, "msg_type_wrs_entry_url_deeplink", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_join_deeplink", new d_2.a_2(0, "msg_type_wrs_entry_url_join_deeplink", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_thumbnail_url", new d_2.a_2(0, "msg_type_wrs_entry_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_title", new d_2.a_2(0, "msg_type_wrs_entry_url_title", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_web_url", new d_2.a_2(0, "msg_type_wrs_entry_url_web_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_open_datetime", new d_2.a_2(0, "msg_type_wrs_entry_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_close_datetime", new d_2.a_2(0, "msg_type_wrs_entry_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_event_status", new d_2.a_2(0, "msg_type_wrs_entry_url_event_status", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_world_room_set_type", new d_2.a_2(0, "msg_type_wrs_entry_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_user_id", new d_2.a_2(0, "msg_type_wrs_entry_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_username", new d_2.a_2(0, "msg_type_wrs_entry_url_user_username", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_display_name", new d_2.a_2(0, "msg_type_wrs_entry_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_photo_url", new d_2.a_2(0, "msg_type_wrs_entry_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_share_url", new d_2.a_2(0, "msg_type_wrs_entry_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_is_certified", new d_2.a_2(0, "msg_type_wrs_entry_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_deleted", new d_2.a_2(0, "msg_type_wrs_entry_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_bio", new d_2.a_2(0, "msg_type_wrs_entry_url_user_bio", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_room_id", new d_2.a_2(0, "msg_type_room_entry_url_room_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_deeplink", new d_2.a_2(0, "msg_type_room_entry_url_deeplink", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_join_deeplink", new d_2.a_2(0, "msg_type_room_entry_url_join_deeplink", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_thumbnail_url", new d_2.a_2(0, "msg_type_room_entry_url_thumbnail_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_title", new d_2.a_2(0, "msg_type_room_entry_url_title", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_web_url", new d_2.a_2(0, "msg_type_room_entry_url_web_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_open_datetime", new d_2.a_2(0, "msg_type_room_entry_url_open_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_close_datetime", new d_2.a_2(0, "msg_type_room_entry_url_close_datetime", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_event_status", new d_2.a_2(0, "msg_type_room_entry_url_event_status", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_world_room_set_type", new d_2.a_2(0, "msg_type_room_entry_url_world_room_set_type", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_expire_at", new d_2.a_2(0, "msg_type_room_entry_url_expire_at", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_expire_duration_in_minute", new d_2.a_2(0, "msg_type_room_entry_url_expire_duration_in_minute", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_is_home_craft", new d_2.a_2(0, "msg_type_room_entry_url_is_home_craft", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_user_id", new d_2.a_2(0, "msg_type_room_entry_url_user_user_id", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_username", new d_2.a_2(0, "msg_type_room_entry_url_user_username", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_display_name", new d_2.a_2(0, "msg_type_room_entry_url_user_display_name", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_photo_url", new d_2.a_2(0, "msg_type_room_entry_url_user_photo_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_share_url", new d_2.a_2(0, "msg_type_room_entry_url_user_share_url", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_is_certified", new d_2.a_2(0, "msg_type_room_entry_url_user_is_certified", "INTEGER", "0", false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_deleted", new d_2.a_2(0, "msg_type_room_entry_url_user_deleted", "INTEGER", null, false, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_bio", new d_2.a_2(0, "msg_type_room_entry_url_user_bio", "TEXT", null, false, 1));
                _columnsMessage.put("msg_type_invitation_room_server_type", new d_2.a_2(0, "msg_type_invitation_room_server_type", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysMessage = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesMessage = new HashSet<d_2.d_3>(0);
                final d_2 _infoMessage = new d_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final d_2 _existingMessage = d_2.a(db, "message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new c0_2.b_2(false, "message(mu.cluster.app.data.db.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                final HashMap<String, d_2.a_2> _columnsTemporaryMessage = new HashMap<String, d_2.a_2>(8);
                _columnsTemporaryMessage.put("message_id", new d_2.a_2(1, "message_id", "INTEGER", null, true, 1));
                _columnsTemporaryMessage.put("thread_id", new d_2.a_2(0, "thread_id", "TEXT", null, true, 1));
                _columnsTemporaryMessage.put("sent_at", new d_2.a_2(0, "sent_at", "INTEGER", null, true, 1));
                _columnsTemporaryMessage.put("user_id", new d_2.a_2(0, "user_id", "TEXT", null, true, 1));
                _columnsTemporaryMessage.put("text", new d_2.a_2(0, "text", "TEXT", null, true, 1));
                _columnsTemporaryMessage.put("send_type", new d_2.a_2(0, "send_type", "TEXT", null, true, 1));
                _columnsTemporaryMessage.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsTemporaryMessage.put("icon_url", new d_2.a_2(0, "icon_url", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysTemporaryMessage = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesTemporaryMessage = new HashSet<d_2.d_3>(0);
                final d_2 _infoTemporaryMessage = new d_2("temporary_message", _columnsTemporaryMessage, _foreignKeysTemporaryMessage, _indicesTemporaryMessage);
                final d_2 _existingTemporaryMessage = d_2.a(db, "temporary_message");
                if (!_infoTemporaryMessage.equals(_existingTemporaryMessage)) {
                    return new c0_2.b_2(false, "temporary_message(mu.cluster.app.data.db.entity.TemporaryMessageEntity).\n"
                            + " Expected:\n" + _infoTemporaryMessage + "\n"
                            + " Found:\n" + _existingTemporaryMessage);
                }
                final HashMap<String, d_2.a_2> _columnsMessageDraft = new HashMap<String, d_2.a_2>(3);
                _columnsMessageDraft.put("thread_id", new d_2.a_2(1, "thread_id", "TEXT", null, true, 1));
                _columnsMessageDraft.put("body", new d_2.a_2(0, "body", "TEXT", null, true, 1));
                _columnsMessageDraft.put("created_at", new d_2.a_2(0, "created_at", "INTEGER", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysMessageDraft = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesMessageDraft = new HashSet<d_2.d_3>(0);
                final d_2 _infoMessageDraft = new d_2("message_draft", _columnsMessageDraft, _foreignKeysMessageDraft, _indicesMessageDraft);
                final d_2 _existingMessageDraft = d_2.a(db, "message_draft");
                if (!_infoMessageDraft.equals(_existingMessageDraft)) {
                    return new c0_2.b_2(false, "message_draft(mu.cluster.app.data.db.entity.MessageDraftEntity).\n"
                            + " Expected:\n" + _infoMessageDraft + "\n"
                            + " Found:\n" + _existingMessageDraft);
                }
                final HashMap<String, d_2.a_2> _columnsPictureInPictureState = new HashMap<String, d_2.a_2>(3);
                _columnsPictureInPictureState.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsPictureInPictureState.put("last_picture_in_picture_datetime", new d_2.a_2(0, "last_picture_in_picture_datetime", "INTEGER", null, true, 1));
                _columnsPictureInPictureState.put("canPutPortal", new d_2.a_2(0, "canPutPortal", "INTEGER", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysPictureInPictureState = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesPictureInPictureState = new HashSet<d_2.d_3>(0);
                final d_2 _infoPictureInPictureState = new d_2("picture_in_picture_state", _columnsPictureInPictureState, _foreignKeysPictureInPictureState, _indicesPictureInPictureState);
                final d_2 _existingPictureInPictureState = d_2.a(db, "picture_in_picture_state");
                if (!_infoPictureInPictureState.equals(_existingPictureInPictureState)) {
                    return new c0_2.b_2(false, "picture_in_picture_state(mu.cluster.app.data.db.entity.PictureInPictureStateEntity).\n"
                            + " Expected:\n" + _infoPictureInPictureState + "\n"
                            + " Found:\n" + _existingPictureInPictureState);
                }
                final HashMap<String, d_2.a_2> _columnsArticleReaction = new HashMap<String, d_2.a_2>(5);
                _columnsArticleReaction.put("articleId", new d_2.a_2(1, "articleId", "TEXT", null, true, 1));
                _columnsArticleReaction.put("heart", new d_2.a_2(0, "heart", "INTEGER", null, true, 1));
                _columnsArticleReaction.put("thumbs_up", new d_2.a_2(0, "thumbs_up", "INTEGER", null, true, 1));
                _columnsArticleReaction.put("smile", new d_2.a_2(0, "smile", "INTEGER", null, true, 1));
                _columnsArticleReaction.put("user_reaction", new d_2.a_2(0, "user_reaction", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysArticleReaction = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesArticleReaction = new HashSet<d_2.d_3>(0);
                final d_2 _infoArticleReaction = new d_2("article_reaction", _columnsArticleReaction, _foreignKeysArticleReaction, _indicesArticleReaction);
                final d_2 _existingArticleReaction = d_2.a(db, "article_reaction");
                if (!_infoArticleReaction.equals(_existingArticleReaction)) {
                    return new c0_2.b_2(false, "article_reaction(mu.cluster.app.data.db.entity.ArticleReactionEntity).\n"
                            + " Expected:\n" + _infoArticleReaction + "\n"
                            + " Found:\n" + _existingArticleReaction);
                }
                final HashMap<String, d_2.a_2> _columnsOnlineHotContent = new HashMap<String, d_2.a_2>(31);
                _columnsOnlineHotContent.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsOnlineHotContent.put("response_type", new d_2.a_2(0, "response_type", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("sort_no", new d_2.a_2(0, "sort_no", "INTEGER", null, true, 1));
                _columnsOnlineHotContent.put("tag_master_id", new d_2.a_2(0, "tag_master_id", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("beta_feature", new d_2.a_2(0, "beta_feature", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("content_type", new d_2.a_2(0, "content_type", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("deeplink", new d_2.a_2(0, "deeplink", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("original_image_url", new d_2.a_2(0, "original_image_url", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("player_photo_urls", new d_2.a_2(0, "player_photo_urls", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("thumbnail_url", new d_2.a_2(0, "thumbnail_url", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("title", new d_2.a_2(0, "title", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("web_url", new d_2.a_2(0, "web_url", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("player_count", new d_2.a_2(0, "player_count", "INTEGER", null, false, 1));
                _columnsOnlineHotContent.put("is_ticketing", new d_2.a_2(0, "is_ticketing", "INTEGER", null, true, 1));
                _columnsOnlineHotContent.put("owner_user_id", new d_2.a_2(0, "owner_user_id", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("owner_username", new d_2.a_2(0, "owner_username", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("owner_display_name", new d_2.a_2(0, "owner_display_name", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("owner_photo_url", new d_2.a_2(0, "owner_photo_url", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("owner_share_url", new d_2.a_2(0, "owner_share_url", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("owner_is_certified", new d_2.a_2(0, "owner_is_certified", "INTEGER", "0", true, 1));
                _columnsOnlineHotContent.put("owner_deleted", new d_2.a_2(0, "owner_deleted", "INTEGER", null, true, 1));
                _columnsOnlineHotContent.put("owner_bio", new d_2.a_2(0, "owner_bio", "TEXT", null, true, 1));
                _columnsOnlineHotContent.put("event_info_close_datetime", new d_2.a_2(0, "event_info_close_datetime", "INTEGER", null, false, 1));
                _columnsOnlineHotContent.put("event_info_open_datetime", new d_2.a_2(0, "event_info_open_datetime", "INTEGER", null, false, 1));
                _columnsOnlineHotContent.put("event_info_world_room_set_id", new d_2.a_2(0, "event_info_world_room_set_id", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_display_use_language", new d_2.a_2(0, "space_info_display_use_language", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_room_id", new d_2.a_2(0, "space_info_room_id", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_tags", new d_2.a_2(0, "space_info_tags", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_room_server_type", new d_2.a_2(0, "space_info_room_server_type", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_use_language", new d_2.a_2(0, "space_info_use_language", "TEXT", null, false, 1));
                _columnsOnlineHotContent.put("space_info_world_room_set_id", new d_2.a_2(0, "space_info_world_room_set_id", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysOnlineHotContent = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesOnlineHotContent = new HashSet<d_2.d_3>(0);
                final d_2 _infoOnlineHotContent = new d_2("online_hot_content", _columnsOnlineHotContent, _foreignKeysOnlineHotContent, _indicesOnlineHotContent);
                final d_2 _existingOnlineHotContent = d_2.a(db, "online_hot_content");
                if (!_infoOnlineHotContent.equals(_existingOnlineHotContent)) {
                    return new c0_2.b_2(false, "online_hot_content(mu.cluster.app.data.db.entity.OnlineHotContentEntity).\n"
                            + " Expected:\n" + _infoOnlineHotContent + "\n"
                            + " Found:\n" + _existingOnlineHotContent);
                }
                final HashMap<String, d_2.a_2> _columnsPickupContent = new HashMap<String, d_2.a_2>(44);
                _columnsPickupContent.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsPickupContent.put("content_type", new d_2.a_2(0, "content_type", "TEXT", null, true, 1));
                _columnsPickupContent.put("event_content_title", new d_2.a_2(0, "event_content_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_thumbnail_url", new d_2.a_2(0, "event_content_thumbnail_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_web_url", new d_2.a_2(0, "event_content_web_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_sub_title", new d_2.a_2(0, "event_content_sub_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_beta_feature", new d_2.a_2(0, "event_content_beta_feature", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_deep_link", new d_2.a_2(0, "event_content_deep_link", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_world_room_set_id", new d_2.a_2(0, "event_content_world_room_set_id", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_close_datetime", new d_2.a_2(0, "event_content_close_datetime", "INTEGER", null, false, 1));
                _columnsPickupContent.put("event_content_open_datetime", new d_2.a_2(0, "event_content_open_datetime", "INTEGER", null, false, 1));
                _columnsPickupContent.put("event_content_event_status", new d_2.a_2(0, "event_content_event_status", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_user_id", new d_2.a_2(0, "event_content_user_user_id", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_username", new d_2.a_2(0, "event_content_user_username", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_display_name", new d_2.a_2(0, "event_content_user_display_name", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_photo_url", new d_2.a_2(0, "event_content_user_photo_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_share_url", new d_2.a_2(0, "event_content_user_share_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("event_content_user_is_certified", new d_2.a_2(0, "event_content_user_is_certified", "INTEGER", "0", false, 1));
                _columnsPickupContent.put("event_content_user_deleted", new d_2.a_2(0, "event_content_user_deleted", "INTEGER", null, false, 1));
                _columnsPickupContent.put("event_content_user_bio", new d_2.a_2(0, "event_content_user_bio", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_title", new d_2.a_2(0, "world_content_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_thumbnail_url", new d_2.a_2(0, "world_content_thumbnail_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_web_url", new d_2.a_2(0, "world_content_web_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_sub_title", new d_2.a_2(0, "world_content_sub_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_beta_feature", new d_2.a_2(0, "world_content_beta_feature", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_deep_link", new d_2.a_2(0, "world_content_deep_link", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_world_room_set_id", new d_2.a_2(0, "world_content_world_room_set_id", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_user_id", new d_2.a_2(0, "world_content_user_user_id", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_username", new d_2.a_2(0, "world_content_user_username", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_display_name", new d_2.a_2(0, "world_content_user_display_name", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_photo_url", new d_2.a_2(0, "world_content_user_photo_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_share_url", new d_2.a_2(0, "world_content_user_share_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("world_content_user_is_certified", new d_2.a_2(0, "world_content_user_is_certified", "INTEGER", "0", false, 1));
                _columnsPickupContent.put("world_content_user_deleted", new d_2.a_2(0, "world_content_user_deleted", "INTEGER", null, false, 1));
                _columnsPickupContent.put("world_content_user_bio", new d_2.a_2(0, "world_content_user_bio", "TEXT", null, false, 1));
                _columnsPickupContent.put("deeplink_content_title", new d_2.a_2(0, "deeplink_content_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("deeplink_content_thumbnail_url", new d_2.a_2(0, "deeplink_content_thumbnail_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("deeplink_content_web_url", new d_2.a_2(0, "deeplink_content_web_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("deeplink_content_sub_title", new d_2.a_2(0, "deeplink_content_sub_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("deeplink_content_deep_link", new d_2.a_2(0, "deeplink_content_deep_link", "TEXT", null, false, 1));
                _columnsPickupContent.put("web_link_content_title", new d_2.a_2(0, "web_link_content_title", "TEXT", null, false, 1));
                _columnsPickupContent.put("web_link_content_thumbnail_url", new d_2.a_2(0, "web_link_content_thumbnail_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("web_link_content_web_url", new d_2.a_2(0, "web_link_content_web_url", "TEXT", null, false, 1));
                _columnsPickupContent.put("web_link_content_sub_title", new d_2.a_2(0, "web_link_content_sub_title", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysPickupContent = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesPickupContent = new HashSet<d_2.d_3>(0);
                final d_2 _infoPickupContent = new d_2("pickup_content", _columnsPickupContent, _foreignKeysPickupContent, _indicesPickupContent);
                final d_2 _existingPickupContent = d_2.a(db, "pickup_content");
                if (!_infoPickupContent.equals(_existingPickupContent)) {
                    return new c0_2.b_2(false, "pickup_content(mu.cluster.app.data.db.entity.PickupContentEntity).\n"
                            + " Expected:\n" + _infoPickupContent + "\n"
                            + " Found:\n" + _existingPickupContent);
                }
                final HashMap<String, d_2.a_2> _columnsPagingToken = new HashMap<String, d_2.a_2>(4);
                _columnsPagingToken.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsPagingToken.put("token_type", new d_2.a_2(0, "token_type", "TEXT", null, true, 1));
                _columnsPagingToken.put("page_key", new d_2.a_2(0, "page_key", "INTEGER", null, true, 1));
                _columnsPagingToken.put("token", new d_2.a_2(0, "token", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysPagingToken = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesPagingToken = new HashSet<d_2.d_3>(0);
                final d_2 _infoPagingToken = new d_2("paging_token", _columnsPagingToken, _foreignKeysPagingToken, _indicesPagingToken);
                final d_2 _existingPagingToken = d_2.a(db, "paging_token");
                if (!_infoPagingToken.equals(_existingPagingToken)) {
                    return new c0_2.b_2(false, "paging_token(mu.cluster.app.data.db.entity.PagingTokenEntity).\n"
                            + " Expected:\n" + _infoPagingToken + "\n"
                            + " Found:\n" + _existingPagingToken);
                }
                final HashMap<String, d_2.a_2> _columnsUserFollow = new HashMap<String, d_2.a_2>(12);
                _columnsUserFollow.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsUserFollow.put("followed_user_id", new d_2.a_2(0, "followed_user_id", "TEXT", null, true, 1));
                _columnsUserFollow.put("friend_status", new d_2.a_2(0, "friend_status", "TEXT", null, true, 1));
                _columnsUserFollow.put("followed_at", new d_2.a_2(0, "followed_at", "INTEGER", null, false, 1));
                _columnsUserFollow.put("target_user_user_id", new d_2.a_2(0, "target_user_user_id", "TEXT", null, true, 1));
                _columnsUserFollow.put("target_user_username", new d_2.a_2(0, "target_user_username", "TEXT", null, true, 1));
                _columnsUserFollow.put("target_user_display_name", new d_2.a_2(0, "target_user_display_name", "TEXT", null, false, 1));
                _columnsUserFollow.put("target_user_photo_url", new d_2.a_2(0, "target_user_photo_url", "TEXT", null, false, 1));
                _columnsUserFollow.put("target_user_share_url", new d_2.a_2(0, "target_user_share_url", "TEXT", null, true, 1));
                _columnsUserFollow.put("target_user_is_certified", new d_2.a_2(0, "target_user_is_certified", "INTEGER", "0", true, 1));
                _columnsUserFollow.put("target_user_deleted", new d_2.a_2(0, "target_user_deleted", "INTEGER", null, true, 1));
                _columnsUserFollow.put("target_user_bio", new d_2.a_2(0, "target_user_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysUserFollow = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesUserFollow = new HashSet<d_2.d_3>(0);
                final d_2 _infoUserFollow = new d_2("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
                final d_2 _existingUserFollow = d_2.a(db, "user_follow");
                if (!_infoUserFollow.equals(_existingUserFollow)) {
                    return new c0_2.b_2(false, "user_follow(mu.cluster.app.data.db.entity.UserFollowEntity).\n"
                            + " Expected:\n" + _infoUserFollow + "\n"
                            + " Found:\n" + _existingUserFollow);
                }
                final HashMap<String, d_2.a_2> _columnsUserFollowPagingToken = new HashMap<String, d_2.a_2>(3);
                _columnsUserFollowPagingToken.put("followed_user_id", new d_2.a_2(1, "followed_user_id", "TEXT", null, true, 1));
                _columnsUserFollowPagingToken.put("page_key", new d_2.a_2(0, "page_key", "INTEGER", null, true, 1));
                _columnsUserFollowPagingToken.put("token", new d_2.a_2(0, "token", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysUserFollowPagingToken = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesUserFollowPagingToken = new HashSet<d_2.d_3>(0);
                final d_2 _infoUserFollowPagingToken = new d_2("user_follow_paging_token", _columnsUserFollowPagingToken, _foreignKeysUserFollowPagingToken, _indicesUserFollowPagingToken);
                final d_2 _existingUserFollowPagingToken = d_2.a(db, "user_follow_paging_token");
                if (!_infoUserFollowPagingToken.equals(_existingUserFollowPagingToken)) {
                    return new c0_2.b_2(false, "user_follow_paging_token(mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity).\n"
                            + " Expected:\n" + _infoUserFollowPagingToken + "\n"
                            + " Found:\n" + _existingUserFollowPagingToken);
                }
                final HashMap<String, d_2.a_2> _columnsUserFollower = new HashMap<String, d_2.a_2>(11);
                _columnsUserFollower.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsUserFollower.put("following_user_id", new d_2.a_2(0, "following_user_id", "TEXT", null, true, 1));
                _columnsUserFollower.put("friend_status", new d_2.a_2(0, "friend_status", "TEXT", null, true, 1));
                _columnsUserFollower.put("target_user_user_id", new d_2.a_2(0, "target_user_user_id", "TEXT", null, true, 1));
                _columnsUserFollower.put("target_user_username", new d_2.a_2(0, "target_user_username", "TEXT", null, true, 1));
                _columnsUserFollower.put("target_user_display_name", new d_2.a_2(0, "target_user_display_name", "TEXT", null, false, 1));
                _columnsUserFollower.put("target_user_photo_url", new d_2.a_2(0, "target_user_photo_url", "TEXT", null, false, 1));
                _columnsUserFollower.put("target_user_share_url", new d_2.a_2(0, "target_user_share_url", "TEXT", null, true, 1));
                _columnsUserFollower.put("target_user_is_certified", new d_2.a_2(0, "target_user_is_certified", "INTEGER", "0", true, 1));
                _columnsUserFollower.put("target_user_deleted", new d_2.a_2(0, "target_user_deleted", "INTEGER", null, true, 1));
                _columnsUserFollower.put("target_user_bio", new d_2.a_2(0, "target_user_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysUserFollower = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesUserFollower = new HashSet<d_2.d_3>(0);
                final d_2 _infoUserFollower = new d_2("user_follower", _columnsUserFollower, _foreignKeysUserFollower, _indicesUserFollower);
                final d_2 _existingUserFollower = d_2.a(db, "user_follower");
                if (!_infoUserFollower.equals(_existingUserFollower)) {
                    return new c0_2.b_2(false, "user_follower(mu.cluster.app.data.db.entity.UserFollowerEntity).\n"
                            + " Expected:\n" + _infoUserFollower + "\n"
                            + " Found:\n" + _existingUserFollower);
                }
                final HashMap<String, d_2.a_2> _columnsUserFollowerPagingToken = new HashMap<String, d_2.a_2>(3);
                _columnsUserFollowerPagingToken.put("following_user_id", new d_2.a_2(1, "following_user_id", "TEXT", null, true, 1));
                _columnsUserFollowerPagingToken.put("page_key", new d_2.a_2(0, "page_key", "INTEGER", null, true, 1));
                _columnsUserFollowerPagingToken.put("token", new d_2.a_2(0, "token", "TEXT", null, false, 1));
                final HashSet<d_2.b_2> _foreignKeysUserFollowerPagingToken = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesUserFollowerPagingToken = new HashSet<d_2.d_3>(0);
                final d_2 _infoUserFollowerPagingToken = new d_2("user_follower_paging_token", _columnsUserFollowerPagingToken, _foreignKeysUserFollowerPagingToken, _indicesUserFollowerPagingToken);
                final d_2 _existingUserFollowerPagingToken = d_2.a(db, "user_follower_paging_token");
                if (!_infoUserFollowerPagingToken.equals(_existingUserFollowerPagingToken)) {
                    return new c0_2.b_2(false, "user_follower_paging_token(mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity).\n"
                            + " Expected:\n" + _infoUserFollowerPagingToken + "\n"
                            + " Found:\n" + _existingUserFollowerPagingToken);
                }
                final HashMap<String, d_2.a_2> _columnsPririDor = new HashMap<String, d_2.a_2>(30);
                _columnsPririDor.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsPririDor.put("last_entry_time", new d_2.a_2(0, "last_entry_time", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_world_room_set_id", new d_2.a_2(0, "played_world_world_room_set_id", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_name", new d_2.a_2(0, "played_world_name", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_description", new d_2.a_2(0, "played_world_description", "TEXT", null, false, 1));
                _columnsPririDor.put("played_world_web_url", new d_2.a_2(0, "played_world_web_url", "TEXT", null, false, 1));
                _columnsPririDor.put("played_world_thumbnail_url", new d_2.a_2(0, "played_world_thumbnail_url", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_original_image_url", new d_2.a_2(0, "played_world_original_image_url", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_privacy_type", new d_2.a_2(0, "played_world_privacy_type", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_sdk_type", new d_2.a_2(0, "played_world_sdk_type", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_sdk_version", new d_2.a_2(0, "played_world_sdk_version", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_venue_size", new d_2.a_2(0, "played_world_venue_size", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_venue_created_at", new d_2.a_2(0, "played_world_venue_created_at", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_venue_updated_at", new d_2.a_2(0, "played_world_venue_updated_at", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_venue_published_at", new d_2.a_2(0, "played_world_venue_published_at", "INTEGER", null, false, 1));
                _columnsPririDor.put("played_world_can_entry", new d_2.a_2(0, "played_world_can_entry", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_liked", new d_2.a_2(0, "played_world_liked", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_like_count", new d_2.a_2(0, "played_world_like_count", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_play_count", new d_2.a_2(0, "played_world_play_count", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_event_entry_count", new d_2.a_2(0, "played_world_event_entry_count", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_allow_event", new d_2.a_2(0, "played_world_allow_event", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_beta_enabled", new d_2.a_2(0, "played_world_beta_enabled", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_creator_user_id", new d_2.a_2(0, "played_world_creator_user_id", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_creator_username", new d_2.a_2(0, "played_world_creator_username", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_creator_display_name", new d_2.a_2(0, "played_world_creator_display_name", "TEXT", null, false, 1));
                _columnsPririDor.put("played_world_creator_photo_url", new d_2.a_2(0, "played_world_creator_photo_url", "TEXT", null, false, 1));
                _columnsPririDor.put("played_world_creator_share_url", new d_2.a_2(0, "played_world_creator_share_url", "TEXT", null, true, 1));
                _columnsPririDor.put("played_world_creator_is_certified", new d_2.a_2(0, "played_world_creator_is_certified", "INTEGER", "0", true, 1));
                _columnsPririDor.put("played_world_creator_deleted", new d_2.a_2(0, "played_world_creator_deleted", "INTEGER", null, true, 1));
                _columnsPririDor.put("played_world_creator_bio", new d_2.a_2(0, "played_world_creator_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysPririDor = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesPririDor = new HashSet<d_2.d_3>(0);
                final d_2 _infoPririDor = new d_2("world_play_history", _columnsPririDor, _foreignKeysPririDor, _indicesPririDor);
                final d_2 _existingPririDor = d_2.a(db, "world_play_history");
                if (!_infoPririDor.equals(_existingPririDor)) {
                    return new c0_2.b_2(false, "world_play_history(mu.cluster.app.data.db.entity.PririDorEntity).\n"
                            + " Expected:\n" + _infoPririDor + "\n"
                            + " Found:\n" + _existingPririDor);
                }
                final HashMap<String, d_2.a_2> _columnsHotSpaceTag = new HashMap<String, d_2.a_2>(4);
                _columnsHotSpaceTag.put("master_id", new d_2.a_2(1, "master_id", "TEXT", null, true, 1));
                _columnsHotSpaceTag.put("tag", new d_2.a_2(0, "tag", "TEXT", null, true, 1));
                _columnsHotSpaceTag.put("lang", new d_2.a_2(0, "lang", "TEXT", null, true, 1));
                _columnsHotSpaceTag.put("sort_no", new d_2.a_2(0, "sort_no", "INTEGER", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysHotSpaceTag = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesHotSpaceTag = new HashSet<d_2.d_3>(0);
                final d_2 _infoHotSpaceTag = new d_2("hot_space_tag", _columnsHotSpaceTag, _foreignKeysHotSpaceTag, _indicesHotSpaceTag);
                final d_2 _existingHotSpaceTag = d_2.a(db, "hot_space_tag");
                if (!_infoHotSpaceTag.equals(_existingHotSpaceTag)) {
                    return new c0_2.b_2(false, "hot_space_tag(mu.cluster.app.data.db.entity.HotSpaceTagEntity).\n"
                            + " Expected:\n" + _infoHotSpaceTag + "\n"
                            + " Found:\n" + _existingHotSpaceTag);
                }
                final HashMap<String, d_2.a_2> _columnsWorldRanking = new HashMap<String, d_2.a_2>(18);
                _columnsWorldRanking.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("segment_type", new d_2.a_2(0, "segment_type", "TEXT", null, true, 1));
                _columnsWorldRanking.put("period_type", new d_2.a_2(0, "period_type", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_world_room_set_id", new d_2.a_2(0, "target_world_world_room_set_id", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_name", new d_2.a_2(0, "target_world_name", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_thumbnail_url", new d_2.a_2(0, "target_world_thumbnail_url", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_like_count", new d_2.a_2(0, "target_world_like_count", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("target_world_play_count", new d_2.a_2(0, "target_world_play_count", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("target_world_event_entry_count", new d_2.a_2(0, "target_world_event_entry_count", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("target_world_beta_enabled", new d_2.a_2(0, "target_world_beta_enabled", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("target_world_creator_user_id", new d_2.a_2(0, "target_world_creator_user_id", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_creator_username", new d_2.a_2(0, "target_world_creator_username", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_creator_display_name", new d_2.a_2(0, "target_world_creator_display_name", "TEXT", null, false, 1));
                _columnsWorldRanking.put("target_world_creator_photo_url", new d_2.a_2(0, "target_world_creator_photo_url", "TEXT", null, false, 1));
                _columnsWorldRanking.put("target_world_creator_share_url", new d_2.a_2(0, "target_world_creator_share_url", "TEXT", null, true, 1));
                _columnsWorldRanking.put("target_world_creator_is_certified", new d_2.a_2(0, "target_world_creator_is_certified", "INTEGER", "0", true, 1));
                _columnsWorldRanking.put("target_world_creator_deleted", new d_2.a_2(0, "target_world_creator_deleted", "INTEGER", null, true, 1));
                _columnsWorldRanking.put("target_world_creator_bio", new d_2.a_2(0, "target_world_creator_bio", "TEXT", null, true, 1));
                final HashSet<d_2.b_2> _foreignKeysWorldRanking = new HashSet<d_2.b_2>(0);
                final HashSet<d_2.d_3> _indicesWorldRanking = new HashSet<d_2.d_3>(0);
                final d_2 _infoWorldRanking = new d_2("world_ranking", _columnsWorldRanking, _foreignKeysWorldRanking, _indicesWorldRanking);
                final d_2 _existingWorldRanking = d_2.a(db, "world_ranking");
                if (!_infoWorldRanking.equals(_existingWorldRanking)) {
                    return new c0_2.b_2(false, "world_ranking(mu.cluster.app.data.db.entity.WorldRankingEntity).\n"
                            + " Expected:\n" + _infoWorldRanking + "\n"
                            + " Found:\n" + _existingWorldRanking);
                }
                // This is reached only when all 21 tables matched.
                return new c0_2.b_2(true, null);
            }
        }, "ba937765b09d07141b16dca5b78b594c", "b34d4e0eea46b666c70f0da68b1a9aff");
        // A configuration without a context cannot open a database file, so it fails fast here
        // instead of later inside the helper factory.
        final Context context = config.b;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // `config.c` and the open helper go together into one configuration. The factory in
        // `config.a` is expected to be an `n5.c_2`, and any other type fails this cast.
        final m5.c_2.b_2 _sqliteConfig = new m5.c_2.b_2(context, config.c, openHelper);
        return ((n5.c_2) config.a).a(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker d() {
        // No shadow tables and no views exist, so both maps stay empty.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Every table named here is watched for changes. A table missing from this list never
        // notifies observers, even though its rows still change. The list matches the tables
        // created and dropped above, including `temporary_message`.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "section","section_content","event","world","friend_user","message_thread","message","temporary_message","message_draft","picture_in_picture_state","article_reaction","online_hot_content","pickup_content","paging_token","user_follow","user_follow_paging_token","user_follower","user_follower_paging_token","world_play_history","hot_space_tag","world_ranking");
    }

    // Deletes every row of every table inside one transaction, then checkpoints the database.
    @Override
    public final void c() {
        // `a()` runs before the writable database is fetched and outside the try, so a failure
        // there skips the finally block.
        a();
        final m5.b_2 _db = d.getWritableDatabase();
        try {
            b();
            // Foreign keys are turned on for each connection, and `section_content` cascades from
            // `section`. Deferring the check to commit lets the tables be emptied in any order
            // without a mid-way constraint failure.
            _db.p("PRAGMA defer_foreign_keys = TRUE");
            // `section` is deleted before `section_content`. The cascade therefore already removes
            // the child rows, and the next statement finds whatever remains, normally nothing.
            _db.p("DELETE FROM `section`");
            _db.p("DELETE FROM `section_content`");
            _db.p("DELETE FROM `event`");
            _db.p("DELETE FROM `world`");
            _db.p("DELETE FROM `friend_user`");
            _db.p("DELETE FROM `message_thread`");
            _db.p("DELETE FROM `message`");
            _db.p("DELETE FROM `temporary_message`");
            _db.p("DELETE FROM `message_draft`");
            _db.p("DELETE FROM `picture_in_picture_state`");
            _db.p("DELETE FROM `article_reaction`");
            _db.p("DELETE FROM `online_hot_content`");
            _db.p("DELETE FROM `pickup_content`");
            _db.p("DELETE FROM `paging_token`");
            _db.p("DELETE FROM `user_follow`");
            _db.p("DELETE FROM `user_follow_paging_token`");
            _db.p("DELETE FROM `user_follower`");
            _db.p("DELETE FROM `user_follower_paging_token`");
            _db.p("DELETE FROM `world_play_history`");
            _db.p("DELETE FROM `hot_space_tag`");
            _db.p("DELETE FROM `world_ranking`");
            // `m()` is the last step inside the try. If any delete throws, it is skipped, and the
            // finally block still runs `i()`.
            m();
        } finally {
            i();
            // The checkpoint runs in the finally block, after the deletes have ended, so it runs
            // even when a delete throws. The returned cursor is closed at once because only the
            // side effect is wanted.
            _db.S("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it is issued only after `i()`
            // and only when this check is false.
            if (!_db.m0()) {
                _db.p("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // Every DAO is listed with an empty converter list, so no DAO in this database relies on
        // type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FriendUserDao.class, Collections.emptyList());
        _typeConvertersMap.put(PictureInPictureStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(SectionDao.class, Collections.emptyList());
        _typeConvertersMap.put(EventDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorldDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageThreadDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDraftDao.class, Collections.emptyList());
        _typeConvertersMap.put(ArticleReactionDao.class, Collections.emptyList());
        _typeConvertersMap.put(OnlineHotContentDao.class, Collections.emptyList());
        _typeConvertersMap.put(HotSpaceTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(PickupContentDao.class, Collections.emptyList());
        _typeConvertersMap.put(PagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowPagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowerDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowerPagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(PririDorDao.class, Collections.emptyList());
        _typeConvertersMap.put(WorldRankingDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends i5.a_2>> g() {
        // The returned set is empty: there are no automatic migration specs.
        final HashSet<Class<? extends i5.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends i5.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List f() {
        // The returned list is empty, so there are no automatic migrations.
        return Arrays.asList(new i5.b_2[0]);
    }

    @Override
    public final EventDao eventDao() {
        // The field is read once without the lock. It is volatile, so a non-null value seen here
        // was fully built by the thread that wrote it.
        if (this.eventDao != null) {
            return this.eventDao;
        } else {
            // A second check is made under the lock, so two threads racing past the first check
            // still create only one instance.
            synchronized (this) {
                if (this.eventDao == null) {
                    // Unlike most DAOs here, this one is built without a reference to the
                    // database.
                    EventDao_Impl eventDaoImpl = new EventDao_Impl();
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    this.eventDao = eventDaoImpl;
                }
                return this.eventDao;
            }
        }
    }

    @Override
    public final FriendUserDao friendUserDao() {
        if (this.friendUserDao != null) {
            return this.friendUserDao;
        } else {
            synchronized (this) {
                if (this.friendUserDao == null) {
                    // Created at most once per database instance, then reused by every caller.
                    this.friendUserDao = new FriendUserDao_Impl(this);
                }
                return this.friendUserDao;
            }
        }
    }

    @Override
    public final HotSpaceTagDao hotSpaceTagDao() {
        if (this.hotSpaceTagDao != null) {
            return this.hotSpaceTagDao;
        } else {
            synchronized (this) {
                if (this.hotSpaceTagDao == null) {
                    this.hotSpaceTagDao = new HotSpaceTagDao_Impl(this);
                }
                return this.hotSpaceTagDao;
            }
        }
    }

    @Override
    public final MessageDao messageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        } else {
            synchronized (this) {
                if (this.messageDao == null) {
                    this.messageDao = new MessageDao_Impl(this);
                }
                return this.messageDao;
            }
        }
    }

    @Override
    public final MessageDraftDao messageDraftDao() {
        if (this.messageDraftDao != null) {
            return this.messageDraftDao;
        } else {
            synchronized (this) {
                if (this.messageDraftDao == null) {
                    this.messageDraftDao = new MessageDraftDao_Impl(this);
                }
                return this.messageDraftDao;
            }
        }
    }

    @Override
    public final MessageThreadDao messageThreadDao() {
        if (this.messageThreadDao != null) {
            return this.messageThreadDao;
        } else {
            synchronized (this) {
                if (this.messageThreadDao == null) {
                    this.messageThreadDao = new MessageThreadDao_Impl(this);
                }
                return this.messageThreadDao;
            }
        }
    }

    @Override
    public final OnlineHotContentDao onlineHotContentDao() {
        if (this.onlineHotContentDao != null) {
            return this.onlineHotContentDao;
        } else {
            synchronized (this) {
                if (this.onlineHotContentDao == null) {
                    this.onlineHotContentDao = new OnlineHotContentDao_Impl(this);
                }
                return this.onlineHotContentDao;
            }
        }
    }

    @Override
    public final PagingTokenDao pagingTokenDao() {
        if (this.pagingTokenDao != null) {
            return this.pagingTokenDao;
        } else {
            synchronized (this) {
                if (this.pagingTokenDao == null) {
                    this.pagingTokenDao = new PagingTokenDao_Impl(this);
                }
                return this.pagingTokenDao;
            }
        }
    }

    @Override
    public final PickupContentDao pickupContentDao() {
        if (this.pickupContentDao != null) {
            return this.pickupContentDao;
        } else {
            synchronized (this) {
                if (this.pickupContentDao == null) {
                    this.pickupContentDao = new PickupContentDao_Impl(this);
                }
                return this.pickupContentDao;
            }
        }
    }

    @Override
    public final PictureInPictureStateDao pictureInPictureStateDao() {
        if (this.pictureInPictureStateDao != null) {
            return this.pictureInPictureStateDao;
        } else {
            synchronized (this) {
                if (this.pictureInPictureStateDao == null) {
                    this.pictureInPictureStateDao = new PictureInPictureStateDao_Impl(this);
                }
                return this.pictureInPictureStateDao;
            }
        }
    }

    @Override
    public final SectionDao sectionDao() {
        if (this.sectionDao != null) {
            return this.sectionDao;
        } else {
            synchronized (this) {
                if (this.sectionDao == null) {
                    this.sectionDao = new SectionDao_Impl(this);
                }
                return this.sectionDao;
            }
        }
    }

    @Override
    public final UserFollowDao userFollowDao() {
        if (this.userFollowDao != null) {
            return this.userFollowDao;
        } else {
            synchronized (this) {
                if (this.userFollowDao == null) {
                    this.userFollowDao = new UserFollowDao_Impl(this);
                }
                return this.userFollowDao;
            }
        }
    }

    @Override
    public final UserFollowPagingTokenDao userFollowPagingTokenDao() {
        if (this.userFollowPagingTokenDao != null) {
            return this.userFollowPagingTokenDao;
        } else {
            synchronized (this) {
                if (this.userFollowPagingTokenDao == null) {
                    this.userFollowPagingTokenDao = new UserFollowPagingTokenDao_Impl(this);
                }
                return this.userFollowPagingTokenDao;
            }
        }
    }

    @Override
    public final UserFollowerDao userFollowerDao() {
        if (this.userFollowerDao != null) {
            return this.userFollowerDao;
        } else {
            synchronized (this) {
                if (this.userFollowerDao == null) {
                    this.userFollowerDao = new UserFollowerDao_Impl(this);
                }
                return this.userFollowerDao;
            }
        }
    }

    @Override
    public final UserFollowerPagingTokenDao userFollowerPagingTokenDao() {
        if (this.userFollowerPagingTokenDao != null) {
            return this.userFollowerPagingTokenDao;
        } else {
            synchronized (this) {
                if (this.userFollowerPagingTokenDao == null) {
                    this.userFollowerPagingTokenDao = new UserFollowerPagingTokenDao_Impl(this);
                }
                return this.userFollowerPagingTokenDao;
            }
        }
    }

    @Override
    public final WorldDao worldDao() {
        if (this.worldDao != null) {
            return this.worldDao;
        } else {
            synchronized (this) {
                if (this.worldDao == null) {
                    // Like `eventDao`, this instance is built without a database reference.
                    WorldDao_Impl worldDaoImpl = new WorldDao_Impl();
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    this.worldDao = worldDaoImpl;
                }
                return this.worldDao;
            }
        }
    }

    @Override
    public final PririDorDao pririDorDao() {
        if (this.pririDorDao != null) {
            return this.pririDorDao;
        } else {
            synchronized (this) {
                if (this.pririDorDao == null) {
                    this.pririDorDao = new WorldPlayHistoryDao_Impl(this);
                }
                return this.pririDorDao;
            }
        }
    }

    @Override
    public final WorldRankingDao worldRankingDao() {
        if (this.worldRankingDao != null) {
            return this.worldRankingDao;
        } else {
            synchronized (this) {
                if (this.worldRankingDao == null) {
                    this.worldRankingDao = new WorldRankingDao_Impl(this);
                }
                return this.worldRankingDao;
            }
        }
    }
}
