/*
 * Builds and checks the SQLite schema behind TemporaryDatabase using the Room runtime, and hands
 * out one lazily built DAO per accessor. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates the same 21 app tables, then asks the configuration's factory for
 * the real open helper. On each open the delegate stores the connection, turns on foreign-key
 * enforcement and starts the invalidation tracker, which watches the table names listed in
 * createInvalidationTracker. clearAllTables empties those tables in one transaction. Each DAO
 * accessor caches its instance in a volatile field behind double-checked locking, so concurrent
 * callers share one instance. Adding, renaming or reshaping a table means keeping the CREATE,
 * DROP, validation, tracker and DELETE lists in step.
 */
package mu.cluster.app.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.dao.AbstractMessageDraftDao;
import app.data.dao.AbstractPictureInPictureStateDao;
import app.data.dao.AbstractUserFollowerPagingTokenDao;
import app.data.dao.AccountDao2;
import app.data.dao.DaoTransactionHelper;
import app.data.dao.EventLogDao;
import app.data.dao.FriendUserDaoImpl;
import app.data.dao.FriendUserSaver;
import app.data.dao.HotSpaceTagDao;
import app.data.dao.HotSpaceTagDaoImpl;
import app.data.dao.MessageDao;
import app.data.dao.MessageDaoImpl;
import app.data.dao.MessageDraftDaoImpl;
import app.data.dao.MessageThreadDao;
import app.data.dao.MessageThreadDaoImpl;
import app.data.dao.OnlineHotContentDao;
import app.data.dao.OnlineHotContentSaver;
import app.data.dao.PagingTokenDao;
import app.data.dao.PagingTokenDaoImpl;
import app.data.dao.PickupContentDao;
import app.data.dao.PictureInPictureStateDao;
import app.data.dao.PictureInPictureStateDaoImpl;
import app.data.dao.PririDorDao;
import app.data.dao.PririDorSaver;
import app.data.dao.SectionDao;
import app.data.dao.SectionDaoImpl;
import app.data.dao.SectionSaver;
import app.data.dao.UserFollowDao;
import app.data.dao.UserFollowDao2;
import app.data.dao.UserFollowPagingTokenDao;
import app.data.dao.UserFollowPagingTokenDaoImpl;
import app.data.dao.UserFollowerDao;
import app.data.dao.UserFollowerDaoImpl;
import app.data.dao.UserFollowerPagingTokenDaoImpl;
import app.data.dao.WorldRankingDaoImpl;
import app.data.dao.WorldRankingSaver;




import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Concrete TemporaryDatabase whose schema version, table definitions and DAO wiring are all fixed
 * in this class. The inherited members it relies on are mDatabase, mCallbacks,
 * internalInitInvalidationTracker, the transaction methods, assertNotMainThread and getOpenHelper.
 */
public final class TemporaryDatabase_Impl extends TemporaryDatabase {
    /**
     * Each volatile field below caches one DAO, built on first request by its accessor and then
     * returned unchanged for the life of this database object. volatile makes the write done
     * inside the synchronized block visible to threads that read the field without taking the
     * lock. A field stays null until its accessor has run once, so other code should go through
     * the accessors rather than read these fields directly. This one is filled by userFollowDao().
     */
    public volatile UserFollowDao2 userFollowDao;
    /**
     * Filled by userFollowPagingTokenDao(); the instance is built with this database as its
     * constructor argument.
     */
    public volatile UserFollowPagingTokenDaoImpl userFollowPagingTokenDao;
    /**
     * Filled by userFollowerDao(); like most DAOs here, it is constructed with this database.
     */
    public volatile UserFollowerDaoImpl userFollowerDao;
    /**
     * Filled by userFollowerPagingTokenDao(), which returns it as an
     * AbstractUserFollowerPagingTokenDao.
     */
    public volatile UserFollowerPagingTokenDaoImpl userFollowerPagingTokenDao;
    /**
     * Filled by pririDorSaver(), which returns this PririDorDao as a PririDorSaver.
     */
    public volatile PririDorDao pririDorDao;
    /**
     * Filled by worldRankingSaver(), which returns this WorldRankingDaoImpl as a
     * WorldRankingSaver.
     */
    public volatile WorldRankingDaoImpl worldRankingDao;
    /**
     * Filled by friendUserSaver(), which returns this FriendUserDaoImpl as a FriendUserSaver.
     */
    public volatile FriendUserDaoImpl friendUserDao;
    /**
     * Filled by pictureInPictureStateDao(), which returns it as an
     * AbstractPictureInPictureStateDao.
     */
    public volatile PictureInPictureStateDaoImpl pictureInPictureStateDao;
    /**
     * Filled by sectionSaver(), which returns this SectionDaoImpl as a SectionSaver.
     */
    public volatile SectionDaoImpl sectionDao;
    /**
     * Filled by eventLogDao(): despite the field name, it holds the PictureInPictureStateDao that
     * eventLogDao() hands out as an EventLogDao.
     */
    public volatile PictureInPictureStateDao eventDao;
    /**
     * Filled by accountDao2(): it holds the SectionDao that accountDao2() hands out as an
     * AccountDao2.
     */
    public volatile SectionDao worldDao;
    /**
     * Filled by messageThreadDao(), constructed with this database.
     */
    public volatile MessageThreadDaoImpl messageThreadDao;
    /**
     * Filled by messageDao(), constructed with this database.
     */
    public volatile MessageDaoImpl messageDao;
    /**
     * Filled by messageDraftDao(), which returns it as an AbstractMessageDraftDao.
     */
    public volatile MessageDraftDaoImpl messageDraftDao;
    /**
     * Filled by onlineHotContentSaver(), which returns this OnlineHotContentDao as an
     * OnlineHotContentSaver.
     */
    public volatile OnlineHotContentDao onlineHotContentDao;
    /**
     * Filled by hotSpaceTagDao(), constructed with this database.
     */
    public volatile HotSpaceTagDaoImpl hotSpaceTagDao;
    /**
     * Filled by daoTransactionHelper(), which returns this PickupContentDao as a
     * DaoTransactionHelper.
     */
    public volatile PickupContentDao pickupContentDao;
    /**
     * Filled by pagingTokenDao(), constructed with this database.
     */
    public volatile PagingTokenDaoImpl pagingTokenDao;

    /**
     * The Room runtime calls this once while initialising the database, and the helper returned
     * here is the one getOpenHelper() later yields. Every connection, including the ones
     * clearAllTables uses, is therefore opened through the delegate defined inside. The method
     * builds the RoomOpenHelper first, checks the context, then lets the configured factory
     * produce the SupportSQLiteOpenHelper that wraps it.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 41 given to the Delegate is the schema version. Opening a file stored at another
        // version sends RoomOpenHelper through its migration path before the schema is validated.
        // The two strings passed after the delegate are the identity hash and the legacy hash that
        // RoomOpenHelper compares with the value in room_master_table. The first must stay
        // identical to the string written by createAllTables, otherwise a database this code
        // created would be reported as changed on its next open.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(41) {
            // RoomOpenHelper calls this on a brand-new database and after dropAllTables when it
            // rebuilds from scratch. Every statement uses IF NOT EXISTS, so running it over tables
            // that already exist leaves them and their rows alone instead of failing. Any change
            // to a column here has to be matched by the same change in onValidateSchema, or
            // validation of a freshly created file fails.
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // section is keyed by a text id, so inserting a second row with the same id
                // violates the primary key. All eight columns are NOT NULL, so a row cannot be
                // stored with any field missing. section_content refers to this table by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `page_type` TEXT NOT NULL, `section_type` TEXT NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The composite index on page_type then sort_number lets SQLite select the rows of
                // one page_type and read them already ordered by sort_number, without a separate
                // sort step. Its name and column order are repeated in the validation block, and
                // they must match exactly.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_page_type_sort_number` ON `section` (`page_type`, `sort_number`)");
                // section_content gets an AUTOINCREMENT id, so SQLite assigns increasing ids and
                // does not reuse ids of deleted rows. section_id must name an existing section
                // row, and ON DELETE CASCADE removes the content rows when their section row is
                // deleted. This only happens while foreign keys are enabled, which onOpen does on
                // each connection. The fields after deep_link are nullable, so a content row can
                // omit the world, event and user details.
                db.execSQL("CREATE TABLE IF NOT EXISTS `section_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `section_id` TEXT NOT NULL, `sort_number` INTEGER NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `url` TEXT NOT NULL, `deep_link` TEXT NOT NULL, `live_entry_count` INTEGER, `open_datetime` INTEGER, `close_datetime` INTEGER, `event_status` TEXT, `world_like_count` INTEGER, `world_play_count` INTEGER, `event_entry_count` INTEGER, `beta_enabled` INTEGER, `user_id` TEXT, `username` TEXT, `user_display_name` TEXT, `user_photo_url` TEXT, `user_bio` TEXT, `user_deleted` INTEGER, `user_is_certified` INTEGER, `live_entry` TEXT, `primary_button_url` TEXT, `secondary_button_url` TEXT, FOREIGN KEY(`section_id`) REFERENCES `section`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexing section_id lets SQLite find the child rows of a section without
                // scanning the whole table, both for lookups and for the cascade that runs when a
                // section is deleted.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_content_section_id` ON `section_content` (`section_id`)");
                // event is keyed by world_room_set_id, so each such id has at most one row. The
                // owner fields are stored flat with an owner_ prefix. owner_is_certified is NOT
                // NULL DEFAULT 0, so an insert that leaves it out stores 0 rather than failing.
                // The detail_ fields are the only nullable group besides owner_display_name and
                // owner_photo_url.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`world_room_set_id` TEXT NOT NULL, `main_room_id` TEXT NOT NULL, `name` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `web_url` TEXT NOT NULL, `detail_description` TEXT, `detail_hashtag` TEXT, `detail_original_photo_url` TEXT, `detail_photo_url` TEXT, `detail_subtitle` TEXT, `reservation_close_datetime` INTEGER NOT NULL, `reservation_open_datetime` INTEGER NOT NULL, `owner_user_id` TEXT NOT NULL, `owner_username` TEXT NOT NULL, `owner_display_name` TEXT, `owner_photo_url` TEXT, `owner_share_url` TEXT NOT NULL, `owner_is_certified` INTEGER NOT NULL DEFAULT 0, `owner_deleted` INTEGER NOT NULL, `owner_bio` TEXT NOT NULL, PRIMARY KEY(`world_room_set_id`))");
                // world uses the same world_room_set_id key name as event but is a separate table,
                // so the same id can have a row in both. The creator fields are flattened with a
                // creator_ prefix. creator_is_certified defaults to 0, and venue_published_at,
                // description and web_url are the only nullable world fields besides the creator's
                // display name and photo.
                db.execSQL("CREATE TABLE IF NOT EXISTS `world` (`world_room_set_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `web_url` TEXT, `thumbnail_url` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `sdk_type` TEXT NOT NULL, `sdk_version` TEXT NOT NULL, `venue_size` INTEGER NOT NULL, `venue_created_at` INTEGER NOT NULL, `venue_updated_at` INTEGER NOT NULL, `venue_published_at` INTEGER, `can_entry` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `like_count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `event_entry_count` INTEGER NOT NULL, `allow_event` INTEGER NOT NULL, `beta_enabled` INTEGER NOT NULL, `creator_user_id` TEXT NOT NULL, `creator_username` TEXT NOT NULL, `creator_display_name` TEXT, `creator_photo_url` TEXT, `creator_share_url` TEXT NOT NULL, `creator_is_certified` INTEGER NOT NULL DEFAULT 0, `creator_deleted` INTEGER NOT NULL, `creator_bio` TEXT NOT NULL, PRIMARY KEY(`world_room_set_id`))");
                // friend_user holds one row per user_id. The live_entry_ and achievement_title_
                // groups are all nullable, so a user row can exist with neither group filled.
                // is_certified defaults to 0 when an insert omits it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `friend_user` (`user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `is_certified` INTEGER NOT NULL DEFAULT 0, `deleted` INTEGER NOT NULL, `share_url` TEXT NOT NULL, `bio` TEXT NOT NULL, `online_status` TEXT, `friend_status` TEXT NOT NULL, `live_entry_deeplink_url` TEXT, `live_entry_entry_url` TEXT, `live_entry_world_room_set_id` TEXT, `live_entry_world_room_set_name` TEXT, `live_entry_room_id` TEXT, `live_entry_world_room_set_type` TEXT, `live_entry_room_server_type` TEXT, `achievement_title_achievement_id` TEXT, `achievement_title_achievement_name` TEXT, PRIMARY KEY(`user_id`))");
                // message_thread has one row per thread_id. The target_user_ and latest_message_
                // groups are all nullable, so a thread can have no target user and no latest
                // message. The latest_message_ columns repeat the message table's columns with a
                // prefix: for example, message's msg_type_text_text appears here as
                // latest_message_msg_type_text_text. A column added to message therefore usually
                // needs its prefixed copy here and in the validation map too.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_thread` (`thread_id` TEXT NOT NULL, `is_mute` INTEGER NOT NULL, `is_unread` INTEGER NOT NULL, `is_thread_enabled` INTEGER NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `is_certified` INTEGER NOT NULL, `thread_type` TEXT NOT NULL, `target_user_user_id` TEXT, `target_user_username` TEXT, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT, `target_user_is_certified` INTEGER DEFAULT 0, `target_user_deleted` INTEGER, `target_user_bio` TEXT, `latest_message_message_id` INTEGER, `latest_message_thread_id` TEXT, `latest_message_msg_type` TEXT, `latest_message_name` TEXT, `latest_message_icon_url` TEXT, `latest_message_sent_at` INTEGER, `latest_message_user_id` TEXT, `latest_message_msg_type_text_text` TEXT, `latest_message_msg_type_wrs_detail_url_world_room_set_id` TEXT, `latest_message_msg_type_wrs_detail_url_deeplink` TEXT, `latest_message_msg_type_wrs_detail_url_thumbnail_url` TEXT, `latest_message_msg_type_wrs_detail_url_title` TEXT, `latest_message_msg_type_wrs_detail_url_web_url` TEXT, `latest_message_msg_type_wrs_detail_url_open_datetime` INTEGER, `latest_message_msg_type_wrs_detail_url_close_datetime` INTEGER, `latest_message_msg_type_wrs_detail_url_event_status` TEXT, `latest_message_msg_type_wrs_detail_url_world_room_set_type` TEXT, `latest_message_msg_type_wrs_detail_url_user_user_id` TEXT, `latest_message_msg_type_wrs_detail_url_user_username` TEXT, `latest_message_msg_type_wrs_detail_url_user_display_name` TEXT, `latest_message_msg_type_wrs_detail_url_user_photo_url` TEXT, `latest_message_msg_type_wrs_detail_url_user_share_url` TEXT, `latest_message_msg_type_wrs_detail_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_wrs_detail_url_user_deleted` INTEGER, `latest_message_msg_type_wrs_detail_url_user_bio` TEXT, `latest_message_msg_type_wrs_entry_url_world_room_set_id` TEXT, `latest_message_msg_type_wrs_entry_url_deeplink` TEXT, `latest_message_msg_type_wrs_entry_url_join_deeplink` TEXT, `latest_message_msg_type_wrs_entry_url_thumbnail_url` TEXT, `latest_message_msg_type_wrs_entry_url_title` TEXT, `latest_message_msg_type_wrs_entry_url_web_url` TEXT, `latest_message_msg_type_wrs_entry_url_open_datetime` INTEGER, `latest_message_msg_type_wrs_entry_url_close_datetime` INTEGER, `latest_message_msg_type_wrs_entry_url_event_status` TEXT, `latest_message_msg_type_wrs_entry_url_world_room_set_type` TEXT, `latest_message_msg_type_wrs_entry_url_user_user_id` TEXT, `latest_message_msg_type_wrs_entry_url_user_username` TEXT, `latest_message_msg_type_wrs_entry_url_user_display_name` TEXT, `latest_message_msg_type_wrs_entry_url_user_photo_url` TEXT, `latest_message_msg_type_wrs_entry_url_user_share_url` TEXT, `latest_message_msg_type_wrs_entry_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_wrs_entry_url_user_deleted` INTEGER, `latest_message_msg_type_wrs_entry_url_user_bio` TEXT, `latest_message_msg_type_room_entry_url_room_id` TEXT, `latest_message_msg_type_room_entry_url_deeplink` TEXT, `latest_message_msg_type_room_entry_url_join_deeplink` TEXT, `latest_message_msg_type_room_entry_url_thumbnail_url` TEXT, `latest_message_msg_type_room_entry_url_title` TEXT, `latest_message_msg_type_room_entry_url_web_url` TEXT, `latest_message_msg_type_room_entry_url_open_datetime` INTEGER, `latest_message_msg_type_room_entry_url_close_datetime` INTEGER, `latest_message_msg_type_room_entry_url_event_status` TEXT, `latest_message_msg_type_room_entry_url_world_room_set_type` TEXT, `latest_message_msg_type_room_entry_url_expire_at` INTEGER, `latest_message_msg_type_room_entry_url_expire_duration_in_minute` INTEGER, `latest_message_msg_type_room_entry_url_is_home_craft` INTEGER, `latest_message_msg_type_room_entry_url_user_user_id` TEXT, `latest_message_msg_type_room_entry_url_user_username` TEXT, `latest_message_msg_type_room_entry_url_user_display_name` TEXT, `latest_message_msg_type_room_entry_url_user_photo_url` TEXT, `latest_message_msg_type_room_entry_url_user_share_url` TEXT, `latest_message_msg_type_room_entry_url_user_is_certified` INTEGER DEFAULT 0, `latest_message_msg_type_room_entry_url_user_deleted` INTEGER, `latest_message_msg_type_room_entry_url_user_bio` TEXT, `latest_message_msg_type_invitation_room_server_type` TEXT, PRIMARY KEY(`thread_id`))");
                // message is keyed by message_id without AUTOINCREMENT, so ids come with the rows
                // and a repeated message_id collides with the stored row. msg_type and the core
                // fields are NOT NULL. The content of each kind of message lives in the nullable
                // msg_type_ groups: text, wrs_detail_url, wrs_entry_url, room_entry_url and
                // invitation. A single row typically fills only the group that matches its type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`message_id` INTEGER NOT NULL, `thread_id` TEXT NOT NULL, `msg_type` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `sent_at` INTEGER NOT NULL, `user_id` TEXT, `msg_type_text_text` TEXT, `msg_type_wrs_detail_url_world_room_set_id` TEXT, `msg_type_wrs_detail_url_deeplink` TEXT, `msg_type_wrs_detail_url_thumbnail_url` TEXT, `msg_type_wrs_detail_url_title` TEXT, `msg_type_wrs_detail_url_web_url` TEXT, `msg_type_wrs_detail_url_open_datetime` INTEGER, `msg_type_wrs_detail_url_close_datetime` INTEGER, `msg_type_wrs_detail_url_event_status` TEXT, `msg_type_wrs_detail_url_world_room_set_type` TEXT, `msg_type_wrs_detail_url_user_user_id` TEXT, `msg_type_wrs_detail_url_user_username` TEXT, `msg_type_wrs_detail_url_user_display_name` TEXT, `msg_type_wrs_detail_url_user_photo_url` TEXT, `msg_type_wrs_detail_url_user_share_url` TEXT, `msg_type_wrs_detail_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_wrs_detail_url_user_deleted` INTEGER, `msg_type_wrs_detail_url_user_bio` TEXT, `msg_type_wrs_entry_url_world_room_set_id` TEXT, `msg_type_wrs_entry_url_deeplink` TEXT, `msg_type_wrs_entry_url_join_deeplink` TEXT, `msg_type_wrs_entry_url_thumbnail_url` TEXT, `msg_type_wrs_entry_url_title` TEXT, `msg_type_wrs_entry_url_web_url` TEXT, `msg_type_wrs_entry_url_open_datetime` INTEGER, `msg_type_wrs_entry_url_close_datetime` INTEGER, `msg_type_wrs_entry_url_event_status` TEXT, `msg_type_wrs_entry_url_world_room_set_type` TEXT, `msg_type_wrs_entry_url_user_user_id` TEXT, `msg_type_wrs_entry_url_user_username` TEXT, `msg_type_wrs_entry_url_user_display_name` TEXT, `msg_type_wrs_entry_url_user_photo_url` TEXT, `msg_type_wrs_entry_url_user_share_url` TEXT, `msg_type_wrs_entry_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_wrs_entry_url_user_deleted` INTEGER, `msg_type_wrs_entry_url_user_bio` TEXT, `msg_type_room_entry_url_room_id` TEXT, `msg_type_room_entry_url_deeplink` TEXT, `msg_type_room_entry_url_join_deeplink` TEXT, `msg_type_room_entry_url_thumbnail_url` TEXT, `msg_type_room_entry_url_title` TEXT, `msg_type_room_entry_url_web_url` TEXT, `msg_type_room_entry_url_open_datetime` INTEGER, `msg_type_room_entry_url_close_datetime` INTEGER, `msg_type_room_entry_url_event_status` TEXT, `msg_type_room_entry_url_world_room_set_type` TEXT, `msg_type_room_entry_url_expire_at` INTEGER, `msg_type_room_entry_url_expire_duration_in_minute` INTEGER, `msg_type_room_entry_url_is_home_craft` INTEGER, `msg_type_room_entry_url_user_user_id` TEXT, `msg_type_room_entry_url_user_username` TEXT, `msg_type_room_entry_url_user_display_name` TEXT, `msg_type_room_entry_url_user_photo_url` TEXT, `msg_type_room_entry_url_user_share_url` TEXT, `msg_type_room_entry_url_user_is_certified` INTEGER DEFAULT 0, `msg_type_room_entry_url_user_deleted` INTEGER, `msg_type_room_entry_url_user_bio` TEXT, `msg_type_invitation_room_server_type` TEXT, PRIMARY KEY(`message_id`))");
                // temporary_message has its own AUTOINCREMENT message_id sequence, independent of
                // the message table's ids. Every column is NOT NULL, including user_id and
                // send_type, unlike the message table where user_id may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `temporary_message` (`message_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thread_id` TEXT NOT NULL, `sent_at` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `text` TEXT NOT NULL, `send_type` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_url` TEXT NOT NULL)");
                // message_draft is keyed by thread_id, so a thread has at most one draft row.
                // Storing a second draft for the same thread either fails or replaces the first,
                // depending on the insert used.
                db.execSQL("CREATE TABLE IF NOT EXISTS `message_draft` (`thread_id` TEXT NOT NULL, `body` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
                // picture_in_picture_state is keyed by an integer id with no AUTOINCREMENT. The
                // camelCase column canPutPortal is stored under exactly that name, and the
                // validation block expects the same spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `picture_in_picture_state` (`id` INTEGER NOT NULL, `last_picture_in_picture_datetime` INTEGER NOT NULL, `canPutPortal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // article_reaction uses the camelCase key column articleId and stores three NOT
                // NULL counters per article. user_reaction is the only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `article_reaction` (`articleId` TEXT NOT NULL, `heart` INTEGER NOT NULL, `thumbs_up` INTEGER NOT NULL, `smile` INTEGER NOT NULL, `user_reaction` TEXT, PRIMARY KEY(`articleId`))");
                // online_hot_content rows get AUTOINCREMENT ids, so the same content can be stored
                // more than once. Ordering fields such as sort_no and response_type are kept in
                // the row itself. The owner_ fields are required, while the event_info_ and
                // space_info_ groups are nullable, which lets a row carry either kind of detail or
                // neither.
                db.execSQL("CREATE TABLE IF NOT EXISTS `online_hot_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `response_type` TEXT NOT NULL, `sort_no` INTEGER NOT NULL, `tag_master_id` TEXT, `beta_feature` TEXT NOT NULL, `content_type` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `original_image_url` TEXT NOT NULL, `player_photo_urls` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `title` TEXT NOT NULL, `web_url` TEXT NOT NULL, `player_count` INTEGER, `is_ticketing` INTEGER NOT NULL, `owner_user_id` TEXT NOT NULL, `owner_username` TEXT NOT NULL, `owner_display_name` TEXT, `owner_photo_url` TEXT, `owner_share_url` TEXT NOT NULL, `owner_is_certified` INTEGER NOT NULL DEFAULT 0, `owner_deleted` INTEGER NOT NULL, `owner_bio` TEXT NOT NULL, `event_info_close_datetime` INTEGER, `event_info_open_datetime` INTEGER, `event_info_world_room_set_id` TEXT, `space_info_display_use_language` TEXT, `space_info_room_id` TEXT, `space_info_tags` TEXT, `space_info_room_server_type` TEXT, `space_info_use_language` TEXT, `space_info_world_room_set_id` TEXT)");
                // pickup_content stores one content_type plus four nullable groups, prefixed
                // event_content_, world_content_, deeplink_content_ and web_link_content_. Only
                // content_type and id are NOT NULL, so nothing in the schema forces a row's filled
                // group to agree with its content_type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pickup_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_type` TEXT NOT NULL, `event_content_title` TEXT, `event_content_thumbnail_url` TEXT, `event_content_web_url` TEXT, `event_content_sub_title` TEXT, `event_content_beta_feature` TEXT, `event_content_deep_link` TEXT, `event_content_world_room_set_id` TEXT, `event_content_close_datetime` INTEGER, `event_content_open_datetime` INTEGER, `event_content_event_status` TEXT, `event_content_user_user_id` TEXT, `event_content_user_username` TEXT, `event_content_user_display_name` TEXT, `event_content_user_photo_url` TEXT, `event_content_user_share_url` TEXT, `event_content_user_is_certified` INTEGER DEFAULT 0, `event_content_user_deleted` INTEGER, `event_content_user_bio` TEXT, `world_content_title` TEXT, `world_content_thumbnail_url` TEXT, `world_content_web_url` TEXT, `world_content_sub_title` TEXT, `world_content_beta_feature` TEXT, `world_content_deep_link` TEXT, `world_content_world_room_set_id` TEXT, `world_content_user_user_id` TEXT, `world_content_user_username` TEXT, `world_content_user_display_name` TEXT, `world_content_user_photo_url` TEXT, `world_content_user_share_url` TEXT, `world_content_user_is_certified` INTEGER DEFAULT 0, `world_content_user_deleted` INTEGER, `world_content_user_bio` TEXT, `deeplink_content_title` TEXT, `deeplink_content_thumbnail_url` TEXT, `deeplink_content_web_url` TEXT, `deeplink_content_sub_title` TEXT, `deeplink_content_deep_link` TEXT, `web_link_content_title` TEXT, `web_link_content_thumbnail_url` TEXT, `web_link_content_web_url` TEXT, `web_link_content_sub_title` TEXT)");
                // paging_token rows get AUTOINCREMENT ids and are told apart by token_type and
                // page_key. Because nothing is unique apart from id, several rows may share a
                // token_type. The token itself may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `paging_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token_type` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT)");
                // user_follow has an AUTOINCREMENT id rather than a natural key, so several rows
                // can share a followed_user_id, one per target user. The target user's fields are
                // flattened with a target_user_ prefix, and target_user_is_certified defaults to
                // 0. followed_at is the only nullable non-user column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `followed_user_id` TEXT NOT NULL, `friend_status` TEXT NOT NULL, `followed_at` INTEGER, `target_user_user_id` TEXT NOT NULL, `target_user_username` TEXT NOT NULL, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT NOT NULL, `target_user_is_certified` INTEGER NOT NULL DEFAULT 0, `target_user_deleted` INTEGER NOT NULL, `target_user_bio` TEXT NOT NULL)");
                // user_follow_paging_token is keyed by followed_user_id, so each followed user has
                // at most one stored page_key and token pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow_paging_token` (`followed_user_id` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`followed_user_id`))");
                // user_follower mirrors user_follow with following_user_id as the grouping column
                // and no followed_at column. Ids are AUTOINCREMENT, so many rows can share one
                // following_user_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_follower` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `following_user_id` TEXT NOT NULL, `friend_status` TEXT NOT NULL, `target_user_user_id` TEXT NOT NULL, `target_user_username` TEXT NOT NULL, `target_user_display_name` TEXT, `target_user_photo_url` TEXT, `target_user_share_url` TEXT NOT NULL, `target_user_is_certified` INTEGER NOT NULL DEFAULT 0, `target_user_deleted` INTEGER NOT NULL, `target_user_bio` TEXT NOT NULL)");
                // user_follower_paging_token keeps at most one page_key and token per
                // following_user_id, because that column is the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_follower_paging_token` (`following_user_id` TEXT NOT NULL, `page_key` INTEGER NOT NULL, `token` TEXT, PRIMARY KEY(`following_user_id`))");
                // world_play_history stores a flattened copy of a world under the played_world_
                // prefix, plus last_entry_time. AUTOINCREMENT ids mean the same world_room_set_id
                // can appear in several rows. The copy has the same nullability as the world
                // table, so a world row can be copied into it column for column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `world_play_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_entry_time` INTEGER NOT NULL, `played_world_world_room_set_id` TEXT NOT NULL, `played_world_name` TEXT NOT NULL, `played_world_description` TEXT, `played_world_web_url` TEXT, `played_world_thumbnail_url` TEXT NOT NULL, `played_world_original_image_url` TEXT NOT NULL, `played_world_privacy_type` TEXT NOT NULL, `played_world_sdk_type` TEXT NOT NULL, `played_world_sdk_version` TEXT NOT NULL, `played_world_venue_size` INTEGER NOT NULL, `played_world_venue_created_at` INTEGER NOT NULL, `played_world_venue_updated_at` INTEGER NOT NULL, `played_world_venue_published_at` INTEGER, `played_world_can_entry` INTEGER NOT NULL, `played_world_liked` INTEGER NOT NULL, `played_world_like_count` INTEGER NOT NULL, `played_world_play_count` INTEGER NOT NULL, `played_world_event_entry_count` INTEGER NOT NULL, `played_world_allow_event` INTEGER NOT NULL, `played_world_beta_enabled` INTEGER NOT NULL, `played_world_creator_user_id` TEXT NOT NULL, `played_world_creator_username` TEXT NOT NULL, `played_world_creator_display_name` TEXT, `played_world_creator_photo_url` TEXT, `played_world_creator_share_url` TEXT NOT NULL, `played_world_creator_is_certified` INTEGER NOT NULL DEFAULT 0, `played_world_creator_deleted` INTEGER NOT NULL, `played_world_creator_bio` TEXT NOT NULL)");
                // hot_space_tag is keyed by master_id, so each master id maps to a single tag,
                // language and sort position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hot_space_tag` (`master_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `lang` TEXT NOT NULL, `sort_no` INTEGER NOT NULL, PRIMARY KEY(`master_id`))");
                // world_ranking rows get AUTOINCREMENT ids and carry segment_type and period_type
                // next to a reduced, target_world_ prefixed copy of a world and its creator. The
                // same world can therefore appear once per segment and period.
                db.execSQL("CREATE TABLE IF NOT EXISTS `world_ranking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `segment_type` TEXT NOT NULL, `period_type` TEXT NOT NULL, `target_world_world_room_set_id` TEXT NOT NULL, `target_world_name` TEXT NOT NULL, `target_world_thumbnail_url` TEXT NOT NULL, `target_world_like_count` INTEGER NOT NULL, `target_world_play_count` INTEGER NOT NULL, `target_world_event_entry_count` INTEGER NOT NULL, `target_world_beta_enabled` INTEGER NOT NULL, `target_world_creator_user_id` TEXT NOT NULL, `target_world_creator_username` TEXT NOT NULL, `target_world_creator_display_name` TEXT, `target_world_creator_photo_url` TEXT, `target_world_creator_share_url` TEXT NOT NULL, `target_world_creator_is_certified` INTEGER NOT NULL DEFAULT 0, `target_world_creator_deleted` INTEGER NOT NULL, `target_world_creator_bio` TEXT NOT NULL)");
                // room_master_table is Room's own bookkeeping table and is not one of the app
                // tables. That is why dropAllTables, clearAllTables and the invalidation tracker
                // leave it out.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row, so running createAllTables
                // again overwrites the stored hash instead of adding a second row. The hash
                // literal must stay identical to the first string passed to RoomOpenHelper, or the
                // next open reports the identity as changed.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba937765b09d07141b16dca5b78b594c')");
            }

            // Drops the same 21 app tables that createAllTables creates, with IF EXISTS so a
            // partly built file can still be reset. room_master_table is not dropped here.
            // RoomOpenHelper follows a drop with createAllTables when it rebuilds the schema.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Dropping section before section_content needs no special order here, because a
                // DROP TABLE is not blocked by foreign keys that point at the dropped table.
                db.execSQL("DROP TABLE IF EXISTS `section`");
                db.execSQL("DROP TABLE IF EXISTS `section_content`");
                db.execSQL("DROP TABLE IF EXISTS `event`");
                db.execSQL("DROP TABLE IF EXISTS `world`");
                db.execSQL("DROP TABLE IF EXISTS `friend_user`");
                db.execSQL("DROP TABLE IF EXISTS `message_thread`");
                db.execSQL("DROP TABLE IF EXISTS `message`");
                db.execSQL("DROP TABLE IF EXISTS `temporary_message`");
                db.execSQL("DROP TABLE IF EXISTS `message_draft`");
                db.execSQL("DROP TABLE IF EXISTS `picture_in_picture_state`");
                db.execSQL("DROP TABLE IF EXISTS `article_reaction`");
                db.execSQL("DROP TABLE IF EXISTS `online_hot_content`");
                db.execSQL("DROP TABLE IF EXISTS `pickup_content`");
                db.execSQL("DROP TABLE IF EXISTS `paging_token`");
                db.execSQL("DROP TABLE IF EXISTS `user_follow`");
                db.execSQL("DROP TABLE IF EXISTS `user_follow_paging_token`");
                db.execSQL("DROP TABLE IF EXISTS `user_follower`");
                db.execSQL("DROP TABLE IF EXISTS `user_follower_paging_token`");
                db.execSQL("DROP TABLE IF EXISTS `world_play_history`");
                db.execSQL("DROP TABLE IF EXISTS `hot_space_tag`");
                db.execSQL("DROP TABLE IF EXISTS `world_ranking`");
                if (TemporaryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                if (TemporaryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs on every open, after creation, migration and validation have finished. The
            // three steps must stay in this order: the connection is stored before the
            // invalidation tracker is set up on it.
            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in the inherited mDatabase field so that the base
                // class's transaction and query helpers use this same connection.
                TemporaryDatabase_Impl.this.mDatabase = db;
                // SQLite keeps foreign-key enforcement off by default, and the setting applies to
                // each connection separately, so it has to be set on every open. Without it the ON
                // DELETE CASCADE from section_content to section would not remove child rows.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the invalidation tracker on this connection, which lets observers be
                // told when the tables named in createInvalidationTracker change.
                TemporaryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TemporaryDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = TemporaryDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        TemporaryDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {

            }

            // Runs before RoomOpenHelper applies migrations. It is the only migration hook in this
            // delegate that does any work.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to keep full-text-search tables in sync, so that
                // migration statements can alter tables without those triggers firing. None of the
                // tables created here are full-text tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the schema Room expects with what the open file contains, one table at a
            // time in a fixed order, and returns at the first table that differs. A false result
            // carries a message naming the table and its entity class, followed by the expected
            // and found TableInfo text. RoomOpenHelper uses the result to decide whether the
            // file's schema can be accepted. The expected definitions here must match the CREATE
            // statements in createAllTables exactly, down to column names, types, NOT NULL flags,
            // key positions, default text, foreign keys and indices.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map's initial capacity equals the table's column count, 8 for section. In
                // each Column, the arguments are the column name, the declared SQL type, whether
                // it is NOT NULL, its position in the primary key (1 for the first key column, 0
                // for a non-key column) and its default value as SQL text, with null meaning no
                // default.
                final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(8);
                _columnsSection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSection.put("sort_number", new TableInfo.Column("sort_number", "INTEGER", true, 0, null, 1));
                _columnsSection.put("page_type", new TableInfo.Column("page_type", "TEXT", true, 0, null, 1));
                _columnsSection.put("section_type", new TableInfo.Column("section_type", "TEXT", true, 0, null, 1));
                _columnsSection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsSection.put("sub_title", new TableInfo.Column("sub_title", "TEXT", true, 0, null, 1));
                _columnsSection.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSection.put("deep_link", new TableInfo.Column("deep_link", "TEXT", true, 0, null, 1));
                // An empty foreign-key set is still compared: if the file's section table had a
                // foreign key, the two TableInfo objects would differ and validation would fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(1);
                // The expected index gives its name, false for non-unique, its columns in order
                // and one sort order per column. The page_type then sort_number order must match
                // the CREATE INDEX statement.
                _indicesSection.add(new TableInfo.Index("index_section_page_type_sort_number", false, Arrays.asList("page_type", "sort_number"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
                // TableInfo.read asks SQLite for the table's live columns, foreign keys and
                // indices. If the table is missing, no columns are found and the comparison below
                // fails.
                final TableInfo _existingSection = TableInfo.read(db, "section");
                // TableInfo equality covers the table name, every column, the foreign keys and the
                // indices. A column that differs only in NOT NULL or default value is therefore
                // enough to reject the file.
                if (!_infoSection.equals(_existingSection)) {
                    // The message starts with the table name and its entity class, so a failure on
                    // this table reads "section(mu.cluster.app.data.db.entity.SectionEntity)."
                    // followed by Expected and Found blocks. Because this returns immediately, the
                    // tables later in this method are not checked in that run.
                    return new RoomOpenHelper.ValidationResult(false, "section(mu.cluster.app.data.db.entity.SectionEntity).\n"
                            + " Expected:\n" + _infoSection + "\n"
                            + " Found:\n" + _existingSection);
                }
                // section_content's expected shape: 27 columns, where id is primary-key position 1
                // and the fields after deep_link are nullable, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSectionContent = new HashMap<String, TableInfo.Column>(27);
                _columnsSectionContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSectionContent.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("sort_number", new TableInfo.Column("sort_number", "INTEGER", true, 0, null, 1));
                _columnsSectionContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("sub_title", new TableInfo.Column("sub_title", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("deep_link", new TableInfo.Column("deep_link", "TEXT", true, 0, null, 1));
                _columnsSectionContent.put("live_entry_count", new TableInfo.Column("live_entry_count", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("open_datetime", new TableInfo.Column("open_datetime", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("close_datetime", new TableInfo.Column("close_datetime", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("event_status", new TableInfo.Column("event_status", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("world_like_count", new TableInfo.Column("world_like_count", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("world_play_count", new TableInfo.Column("world_play_count", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("event_entry_count", new TableInfo.Column("event_entry_count", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("beta_enabled", new TableInfo.Column("beta_enabled", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("user_display_name", new TableInfo.Column("user_display_name", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("user_photo_url", new TableInfo.Column("user_photo_url", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("user_bio", new TableInfo.Column("user_bio", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("user_deleted", new TableInfo.Column("user_deleted", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("user_is_certified", new TableInfo.Column("user_is_certified", "INTEGER", false, 0, null, 1));
                _columnsSectionContent.put("live_entry", new TableInfo.Column("live_entry", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("primary_button_url", new TableInfo.Column("primary_button_url", "TEXT", false, 0, null, 1));
                _columnsSectionContent.put("secondary_button_url", new TableInfo.Column("secondary_button_url", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSectionContent = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
                // action, the child columns and the parent columns. CASCADE comes before NO ACTION
                // here because delete precedes update, and swapping them would fail validation
                // against the CREATE statement's ON UPDATE NO ACTION ON DELETE CASCADE.
                _foreignKeysSectionContent.add(new TableInfo.ForeignKey("section", "CASCADE", "NO ACTION", Arrays.asList("section_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSectionContent = new HashSet<TableInfo.Index>(1);
                // Indices are part of the comparison too. Dropping
                // index_section_content_section_id from the CREATE statements without also
                // removing it here would make every newly created file fail validation.
                _indicesSectionContent.add(new TableInfo.Index("index_section_content_section_id", false, Arrays.asList("section_id"), Arrays.asList("ASC")));
                final TableInfo _infoSectionContent = new TableInfo("section_content", _columnsSectionContent, _foreignKeysSectionContent, _indicesSectionContent);
                final TableInfo _existingSectionContent = TableInfo.read(db, "section_content");
                if (!_infoSectionContent.equals(_existingSectionContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "section_content(mu.cluster.app.data.db.entity.SectionContentEntity).\n"
                            + " Expected:\n" + _infoSectionContent + "\n"
                            + " Found:\n" + _existingSectionContent);
                }
                // event's expected 20 columns, keyed on world_room_set_id. Columns flagged false
                // are the nullable detail_ fields and two owner fields.
                final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(20);
                _columnsEvent.put("world_room_set_id", new TableInfo.Column("world_room_set_id", "TEXT", true, 1, null, 1));
                _columnsEvent.put("main_room_id", new TableInfo.Column("main_room_id", "TEXT", true, 0, null, 1));
                _columnsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsEvent.put("privacy_type", new TableInfo.Column("privacy_type", "TEXT", true, 0, null, 1));
                _columnsEvent.put("web_url", new TableInfo.Column("web_url", "TEXT", true, 0, null, 1));
                _columnsEvent.put("detail_description", new TableInfo.Column("detail_description", "TEXT", false, 0, null, 1));
                _columnsEvent.put("detail_hashtag", new TableInfo.Column("detail_hashtag", "TEXT", false, 0, null, 1));
                _columnsEvent.put("detail_original_photo_url", new TableInfo.Column("detail_original_photo_url", "TEXT", false, 0, null, 1));
                _columnsEvent.put("detail_photo_url", new TableInfo.Column("detail_photo_url", "TEXT", false, 0, null, 1));
                _columnsEvent.put("detail_subtitle", new TableInfo.Column("detail_subtitle", "TEXT", false, 0, null, 1));
                _columnsEvent.put("reservation_close_datetime", new TableInfo.Column("reservation_close_datetime", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("reservation_open_datetime", new TableInfo.Column("reservation_open_datetime", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("owner_user_id", new TableInfo.Column("owner_user_id", "TEXT", true, 0, null, 1));
                _columnsEvent.put("owner_username", new TableInfo.Column("owner_username", "TEXT", true, 0, null, 1));
                _columnsEvent.put("owner_display_name", new TableInfo.Column("owner_display_name", "TEXT", false, 0, null, 1));
                _columnsEvent.put("owner_photo_url", new TableInfo.Column("owner_photo_url", "TEXT", false, 0, null, 1));
                _columnsEvent.put("owner_share_url", new TableInfo.Column("owner_share_url", "TEXT", true, 0, null, 1));
                // The default is given as the SQL text "0" to match DEFAULT 0 in the CREATE
                // statement. If it were null here, a column that does have a default would not
                // compare equal.
                _columnsEvent.put("owner_is_certified", new TableInfo.Column("owner_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsEvent.put("owner_deleted", new TableInfo.Column("owner_deleted", "INTEGER", true, 0, null, 1));
                _columnsEvent.put("owner_bio", new TableInfo.Column("owner_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
                final TableInfo _existingEvent = TableInfo.read(db, "event");
                if (!_infoEvent.equals(_existingEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "event(mu.cluster.app.data.db.entity.EventEntity).\n"
                            + " Expected:\n" + _infoEvent + "\n"
                            + " Found:\n" + _existingEvent);
                }
                // world's expected 28 columns. Like event it is keyed on world_room_set_id, and
                // creator_is_certified carries the "0" default.
                final HashMap<String, TableInfo.Column> _columnsWorld = new HashMap<String, TableInfo.Column>(28);
                _columnsWorld.put("world_room_set_id", new TableInfo.Column("world_room_set_id", "TEXT", true, 1, null, 1));
                _columnsWorld.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsWorld.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsWorld.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, 1));
                _columnsWorld.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
                _columnsWorld.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", true, 0, null, 1));
                _columnsWorld.put("privacy_type", new TableInfo.Column("privacy_type", "TEXT", true, 0, null, 1));
                _columnsWorld.put("sdk_type", new TableInfo.Column("sdk_type", "TEXT", true, 0, null, 1));
                _columnsWorld.put("sdk_version", new TableInfo.Column("sdk_version", "TEXT", true, 0, null, 1));
                _columnsWorld.put("venue_size", new TableInfo.Column("venue_size", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("venue_created_at", new TableInfo.Column("venue_created_at", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("venue_updated_at", new TableInfo.Column("venue_updated_at", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("venue_published_at", new TableInfo.Column("venue_published_at", "INTEGER", false, 0, null, 1));
                _columnsWorld.put("can_entry", new TableInfo.Column("can_entry", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("like_count", new TableInfo.Column("like_count", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("event_entry_count", new TableInfo.Column("event_entry_count", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("allow_event", new TableInfo.Column("allow_event", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("beta_enabled", new TableInfo.Column("beta_enabled", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("creator_user_id", new TableInfo.Column("creator_user_id", "TEXT", true, 0, null, 1));
                _columnsWorld.put("creator_username", new TableInfo.Column("creator_username", "TEXT", true, 0, null, 1));
                _columnsWorld.put("creator_display_name", new TableInfo.Column("creator_display_name", "TEXT", false, 0, null, 1));
                _columnsWorld.put("creator_photo_url", new TableInfo.Column("creator_photo_url", "TEXT", false, 0, null, 1));
                _columnsWorld.put("creator_share_url", new TableInfo.Column("creator_share_url", "TEXT", true, 0, null, 1));
                // This default must stay in step with the DEFAULT 0 on creator_is_certified in the
                // world table's CREATE statement.
                _columnsWorld.put("creator_is_certified", new TableInfo.Column("creator_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsWorld.put("creator_deleted", new TableInfo.Column("creator_deleted", "INTEGER", true, 0, null, 1));
                _columnsWorld.put("creator_bio", new TableInfo.Column("creator_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorld = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorld = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorld = new TableInfo("world", _columnsWorld, _foreignKeysWorld, _indicesWorld);
                final TableInfo _existingWorld = TableInfo.read(db, "world");
                if (!_infoWorld.equals(_existingWorld)) {
                    return new RoomOpenHelper.ValidationResult(false, "world(mu.cluster.app.data.db.entity.WorldEntity).\n"
                            + " Expected:\n" + _infoWorld + "\n"
                            + " Found:\n" + _existingWorld);
                }
                // friend_user's expected 19 columns, keyed on user_id, with is_certified
                // defaulting to "0". The live_entry_ and achievement_title_ columns are all
                // expected to be nullable.
                final HashMap<String, TableInfo.Column> _columnsFriendUser = new HashMap<String, TableInfo.Column>(19);
                _columnsFriendUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                _columnsFriendUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("is_certified", new TableInfo.Column("is_certified", "INTEGER", true, 0, "0", 1));
                _columnsFriendUser.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                _columnsFriendUser.put("share_url", new TableInfo.Column("share_url", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("online_status", new TableInfo.Column("online_status", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("friend_status", new TableInfo.Column("friend_status", "TEXT", true, 0, null, 1));
                _columnsFriendUser.put("live_entry_deeplink_url", new TableInfo.Column("live_entry_deeplink_url", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_entry_url", new TableInfo.Column("live_entry_entry_url", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_world_room_set_id", new TableInfo.Column("live_entry_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_world_room_set_name", new TableInfo.Column("live_entry_world_room_set_name", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_room_id", new TableInfo.Column("live_entry_room_id", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_world_room_set_type", new TableInfo.Column("live_entry_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("live_entry_room_server_type", new TableInfo.Column("live_entry_room_server_type", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("achievement_title_achievement_id", new TableInfo.Column("achievement_title_achievement_id", "TEXT", false, 0, null, 1));
                _columnsFriendUser.put("achievement_title_achievement_name", new TableInfo.Column("achievement_title_achievement_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFriendUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFriendUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFriendUser = new TableInfo("friend_user", _columnsFriendUser, _foreignKeysFriendUser, _indicesFriendUser);
                final TableInfo _existingFriendUser = TableInfo.read(db, "friend_user");
                if (!_infoFriendUser.equals(_existingFriendUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "friend_user(mu.cluster.app.data.db.entity.FriendUserEntity).\n"
                            + " Expected:\n" + _infoFriendUser + "\n"
                            + " Found:\n" + _existingFriendUser);
                }
                // message_thread's expected 82 columns, the widest table here, keyed on thread_id.
                // Apart from the nine thread fields, every column is nullable. Each *_is_certified
                // column inside the target_user_ and latest_message_ groups expects default "0",
                // even though it is nullable.
                final HashMap<String, TableInfo.Column> _columnsMessageThread = new HashMap<String, TableInfo.Column>(82);
                _columnsMessageThread.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 1, null, 1));
                _columnsMessageThread.put("is_mute", new TableInfo.Column("is_mute", "INTEGER", true, 0, null, 1));
                _columnsMessageThread.put("is_unread", new TableInfo.Column("is_unread", "INTEGER", true, 0, null, 1));
                _columnsMessageThread.put("is_thread_enabled", new TableInfo.Column("is_thread_enabled", "INTEGER", true, 0, null, 1));
                _columnsMessageThread.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsMessageThread.put("sub_title", new TableInfo.Column("sub_title", "TEXT", true, 0, null, 1));
                _columnsMessageThread.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
                _columnsMessageThread.put("is_certified", new TableInfo.Column("is_certified", "INTEGER", true, 0, null, 1));
                _columnsMessageThread.put("thread_type", new TableInfo.Column("thread_type", "TEXT", true, 0, null, 1));
                _columnsMessageThread.put("target_user_user_id", new TableInfo.Column("target_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("target_user_username", new TableInfo.Column("target_user_username", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("target_user_display_name", new TableInfo.Column("target_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("target_user_photo_url", new TableInfo.Column("target_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("target_user_share_url", new TableInfo.Column("target_user_share_url", "TEXT", false, 0, null, 1));
                // A column can be nullable and still carry a default. This one accepts null but
                // stores 0 when an insert omits it, and validation checks both properties.
                _columnsMessageThread.put("target_user_is_certified", new TableInfo.Column("target_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessageThread.put("target_user_deleted", new TableInfo.Column("target_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("target_user_bio", new TableInfo.Column("target_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_message_id", new TableInfo.Column("latest_message_message_id", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_thread_id", new TableInfo.Column("latest_message_thread_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type", new TableInfo.Column("latest_message_msg_type", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_name", new TableInfo.Column("latest_message_name", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_icon_url", new TableInfo.Column("latest_message_icon_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_sent_at", new TableInfo.Column("latest_message_sent_at", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_user_id", new TableInfo.Column("latest_message_user_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_text_text", new TableInfo.Column("latest_message_msg_type_text_text", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_world_room_set_id", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_deeplink", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_thumbnail_url", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_title", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_title", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_web_url", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_open_datetime", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_close_datetime", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_event_status", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_world_room_set_type", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_user_id", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_username", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_display_name", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_photo_url", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_share_url", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_is_certified", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_deleted", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_detail_url_user_bio", new TableInfo.Column("latest_message_msg_type_wrs_detail_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_world_room_set_id", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_deeplink", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_join_deeplink", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_join_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_thumbnail_url", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_title", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_title", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_web_url", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_open_datetime", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_close_datetime", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_event_status", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_world_room_set_type", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_user_id", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_username", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_display_name", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_photo_url", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_share_url", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_is_certified", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_deleted", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_wrs_entry_url_user_bio", new TableInfo.Column("latest_message_msg_type_wrs_entry_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_room_id", new TableInfo.Column("latest_message_msg_type_room_entry_url_room_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_deeplink", new TableInfo.Column("latest_message_msg_type_room_entry_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_join_deeplink", new TableInfo.Column("latest_message_msg_type_room_entry_url_join_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_thumbnail_url", new TableInfo.Column("latest_message_msg_type_room_entry_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_title", new TableInfo.Column("latest_message_msg_type_room_entry_url_title", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_web_url", new TableInfo.Column("latest_message_msg_type_room_entry_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_open_datetime", new TableInfo.Column("latest_message_msg_type_room_entry_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_close_datetime", new TableInfo.Column("latest_message_msg_type_room_entry_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_event_status", new TableInfo.Column("latest_message_msg_type_room_entry_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_world_room_set_type", new TableInfo.Column("latest_message_msg_type_room_entry_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_expire_at", new TableInfo.Column("latest_message_msg_type_room_entry_url_expire_at", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_expire_duration_in_minute", new TableInfo.Column("latest_message_msg_type_room_entry_url_expire_duration_in_minute", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_is_home_craft", new TableInfo.Column("latest_message_msg_type_room_entry_url_is_home_craft", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_user_id", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_username", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_display_name", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_photo_url", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_share_url", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_is_certified", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_deleted", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_room_entry_url_user_bio", new TableInfo.Column("latest_message_msg_type_room_entry_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessageThread.put("latest_message_msg_type_invitation_room_server_type", new TableInfo.Column("latest_message_msg_type_invitation_room_server_type", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageThread = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessageThread = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessageThread = new TableInfo("message_thread", _columnsMessageThread, _foreignKeysMessageThread, _indicesMessageThread);
                final TableInfo _existingMessageThread = TableInfo.read(db, "message_thread");
                if (!_infoMessageThread.equals(_existingMessageThread)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_thread(mu.cluster.app.data.db.entity.MessageThreadEntity).\n"
                            + " Expected:\n" + _infoMessageThread + "\n"
                            + " Found:\n" + _existingMessageThread);
                }
                // message's expected 65 columns, keyed on message_id. Only the first six columns
                // are NOT NULL; user_id and every msg_type_ group may be null.
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(65);
                _columnsMessage.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, 1));
                _columnsMessage.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 0, null, 1));
                _columnsMessage.put("msg_type", new TableInfo.Column("msg_type", "TEXT", true, 0, null, 1));
                _columnsMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMessage.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
                _columnsMessage.put("sent_at", new TableInfo.Column("sent_at", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_text_text", new TableInfo.Column("msg_type_text_text", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_world_room_set_id", new TableInfo.Column("msg_type_wrs_detail_url_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_deeplink", new TableInfo.Column("msg_type_wrs_detail_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_thumbnail_url", new TableInfo.Column("msg_type_wrs_detail_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_title", new TableInfo.Column("msg_type_wrs_detail_url_title", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_web_url", new TableInfo.Column("msg_type_wrs_detail_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_open_datetime", new TableInfo.Column("msg_type_wrs_detail_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_close_datetime", new TableInfo.Column("msg_type_wrs_detail_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_event_status", new TableInfo.Column("msg_type_wrs_detail_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_world_room_set_type", new TableInfo.Column("msg_type_wrs_detail_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_user_id", new TableInfo.Column("msg_type_wrs_detail_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_username", new TableInfo.Column("msg_type_wrs_detail_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_display_name", new TableInfo.Column("msg_type_wrs_detail_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_photo_url", new TableInfo.Column("msg_type_wrs_detail_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_share_url", new TableInfo.Column("msg_type_wrs_detail_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_is_certified", new TableInfo.Column("msg_type_wrs_detail_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_deleted", new TableInfo.Column("msg_type_wrs_detail_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_detail_url_user_bio", new TableInfo.Column("msg_type_wrs_detail_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_world_room_set_id", new TableInfo.Column("msg_type_wrs_entry_url_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_deeplink", new TableInfo.Column("msg_type_wrs_entry_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_join_deeplink", new TableInfo.Column("msg_type_wrs_entry_url_join_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_thumbnail_url", new TableInfo.Column("msg_type_wrs_entry_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_title", new TableInfo.Column("msg_type_wrs_entry_url_title", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_web_url", new TableInfo.Column("msg_type_wrs_entry_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_open_datetime", new TableInfo.Column("msg_type_wrs_entry_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_close_datetime", new TableInfo.Column("msg_type_wrs_entry_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_event_status", new TableInfo.Column("msg_type_wrs_entry_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_world_room_set_type", new TableInfo.Column("msg_type_wrs_entry_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_user_id", new TableInfo.Column("msg_type_wrs_entry_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_username", new TableInfo.Column("msg_type_wrs_entry_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_display_name", new TableInfo.Column("msg_type_wrs_entry_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_photo_url", new TableInfo.Column("msg_type_wrs_entry_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_share_url", new TableInfo.Column("msg_type_wrs_entry_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_is_certified", new TableInfo.Column("msg_type_wrs_entry_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_deleted", new TableInfo.Column("msg_type_wrs_entry_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_wrs_entry_url_user_bio", new TableInfo.Column("msg_type_wrs_entry_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_room_id", new TableInfo.Column("msg_type_room_entry_url_room_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_deeplink", new TableInfo.Column("msg_type_room_entry_url_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_join_deeplink", new TableInfo.Column("msg_type_room_entry_url_join_deeplink", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_thumbnail_url", new TableInfo.Column("msg_type_room_entry_url_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_title", new TableInfo.Column("msg_type_room_entry_url_title", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_web_url", new TableInfo.Column("msg_type_room_entry_url_web_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_open_datetime", new TableInfo.Column("msg_type_room_entry_url_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_close_datetime", new TableInfo.Column("msg_type_room_entry_url_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_event_status", new TableInfo.Column("msg_type_room_entry_url_event_status", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_world_room_set_type", new TableInfo.Column("msg_type_room_entry_url_world_room_set_type", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_expire_at", new TableInfo.Column("msg_type_room_entry_url_expire_at", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_expire_duration_in_minute", new TableInfo.Column("msg_type_room_entry_url_expire_duration_in_minute", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_is_home_craft", new TableInfo.Column("msg_type_room_entry_url_is_home_craft", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_user_id", new TableInfo.Column("msg_type_room_entry_url_user_user_id", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_username", new TableInfo.Column("msg_type_room_entry_url_user_username", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_display_name", new TableInfo.Column("msg_type_room_entry_url_user_display_name", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_photo_url", new TableInfo.Column("msg_type_room_entry_url_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_share_url", new TableInfo.Column("msg_type_room_entry_url_user_share_url", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_is_certified", new TableInfo.Column("msg_type_room_entry_url_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsMessage.put("msg_type_room_entry_url_user_deleted", new TableInfo.Column("msg_type_room_entry_url_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsMessage.put("msg_type_room_entry_url_user_bio", new TableInfo.Column("msg_type_room_entry_url_user_bio", "TEXT", false, 0, null, 1));
                _columnsMessage.put("msg_type_invitation_room_server_type", new TableInfo.Column("msg_type_invitation_room_server_type", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final TableInfo _existingMessage = TableInfo.read(db, "message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "message(mu.cluster.app.data.db.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                // temporary_message's expected 8 columns, all NOT NULL, with message_id as the
                // only key column.
                final HashMap<String, TableInfo.Column> _columnsTemporaryMessage = new HashMap<String, TableInfo.Column>(8);
                _columnsTemporaryMessage.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, 1));
                _columnsTemporaryMessage.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 0, null, 1));
                _columnsTemporaryMessage.put("sent_at", new TableInfo.Column("sent_at", "INTEGER", true, 0, null, 1));
                _columnsTemporaryMessage.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                _columnsTemporaryMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsTemporaryMessage.put("send_type", new TableInfo.Column("send_type", "TEXT", true, 0, null, 1));
                _columnsTemporaryMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsTemporaryMessage.put("icon_url", new TableInfo.Column("icon_url", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemporaryMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemporaryMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemporaryMessage = new TableInfo("temporary_message", _columnsTemporaryMessage, _foreignKeysTemporaryMessage, _indicesTemporaryMessage);
                final TableInfo _existingTemporaryMessage = TableInfo.read(db, "temporary_message");
                if (!_infoTemporaryMessage.equals(_existingTemporaryMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "temporary_message(mu.cluster.app.data.db.entity.TemporaryMessageEntity).\n"
                            + " Expected:\n" + _infoTemporaryMessage + "\n"
                            + " Found:\n" + _existingTemporaryMessage);
                }
                // message_draft's expected 3 columns. thread_id is the key, so the
                // one-draft-per-thread rule is also enforced when an existing file is validated.
                final HashMap<String, TableInfo.Column> _columnsMessageDraft = new HashMap<String, TableInfo.Column>(3);
                _columnsMessageDraft.put("thread_id", new TableInfo.Column("thread_id", "TEXT", true, 1, null, 1));
                _columnsMessageDraft.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                _columnsMessageDraft.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDraft = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessageDraft = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessageDraft = new TableInfo("message_draft", _columnsMessageDraft, _foreignKeysMessageDraft, _indicesMessageDraft);
                final TableInfo _existingMessageDraft = TableInfo.read(db, "message_draft");
                if (!_infoMessageDraft.equals(_existingMessageDraft)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_draft(mu.cluster.app.data.db.entity.MessageDraftEntity).\n"
                            + " Expected:\n" + _infoMessageDraft + "\n"
                            + " Found:\n" + _existingMessageDraft);
                }
                // picture_in_picture_state's expected 3 columns, all NOT NULL, keyed on id.
                final HashMap<String, TableInfo.Column> _columnsPictureInPictureState = new HashMap<String, TableInfo.Column>(3);
                _columnsPictureInPictureState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPictureInPictureState.put("last_picture_in_picture_datetime", new TableInfo.Column("last_picture_in_picture_datetime", "INTEGER", true, 0, null, 1));
                // Column names are compared exactly, so this camelCase name has to be spelled the
                // same way here and in the CREATE statement.
                _columnsPictureInPictureState.put("canPutPortal", new TableInfo.Column("canPutPortal", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPictureInPictureState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPictureInPictureState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPictureInPictureState = new TableInfo("picture_in_picture_state", _columnsPictureInPictureState, _foreignKeysPictureInPictureState, _indicesPictureInPictureState);
                final TableInfo _existingPictureInPictureState = TableInfo.read(db, "picture_in_picture_state");
                if (!_infoPictureInPictureState.equals(_existingPictureInPictureState)) {
                    return new RoomOpenHelper.ValidationResult(false, "picture_in_picture_state(mu.cluster.app.data.db.entity.PictureInPictureStateEntity).\n"
                            + " Expected:\n" + _infoPictureInPictureState + "\n"
                            + " Found:\n" + _existingPictureInPictureState);
                }
                // article_reaction's expected 5 columns. The camelCase key articleId must match
                // the CREATE statement's spelling, and user_reaction is the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsArticleReaction = new HashMap<String, TableInfo.Column>(5);
                _columnsArticleReaction.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, 1));
                _columnsArticleReaction.put("heart", new TableInfo.Column("heart", "INTEGER", true, 0, null, 1));
                _columnsArticleReaction.put("thumbs_up", new TableInfo.Column("thumbs_up", "INTEGER", true, 0, null, 1));
                _columnsArticleReaction.put("smile", new TableInfo.Column("smile", "INTEGER", true, 0, null, 1));
                _columnsArticleReaction.put("user_reaction", new TableInfo.Column("user_reaction", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticleReaction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticleReaction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticleReaction = new TableInfo("article_reaction", _columnsArticleReaction, _foreignKeysArticleReaction, _indicesArticleReaction);
                final TableInfo _existingArticleReaction = TableInfo.read(db, "article_reaction");
                if (!_infoArticleReaction.equals(_existingArticleReaction)) {
                    return new RoomOpenHelper.ValidationResult(false, "article_reaction(mu.cluster.app.data.db.entity.ArticleReactionEntity).\n"
                            + " Expected:\n" + _infoArticleReaction + "\n"
                            + " Found:\n" + _existingArticleReaction);
                }
                // online_hot_content's expected 31 columns, keyed on the AUTOINCREMENT id.
                // owner_is_certified defaults to "0", and the event_info_ and space_info_ groups
                // are nullable.
                final HashMap<String, TableInfo.Column> _columnsOnlineHotContent = new HashMap<String, TableInfo.Column>(31);
                _columnsOnlineHotContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOnlineHotContent.put("response_type", new TableInfo.Column("response_type", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("sort_no", new TableInfo.Column("sort_no", "INTEGER", true, 0, null, 1));
                _columnsOnlineHotContent.put("tag_master_id", new TableInfo.Column("tag_master_id", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("beta_feature", new TableInfo.Column("beta_feature", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("deeplink", new TableInfo.Column("deeplink", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("player_photo_urls", new TableInfo.Column("player_photo_urls", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("web_url", new TableInfo.Column("web_url", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("player_count", new TableInfo.Column("player_count", "INTEGER", false, 0, null, 1));
                _columnsOnlineHotContent.put("is_ticketing", new TableInfo.Column("is_ticketing", "INTEGER", true, 0, null, 1));
                _columnsOnlineHotContent.put("owner_user_id", new TableInfo.Column("owner_user_id", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("owner_username", new TableInfo.Column("owner_username", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("owner_display_name", new TableInfo.Column("owner_display_name", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("owner_photo_url", new TableInfo.Column("owner_photo_url", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("owner_share_url", new TableInfo.Column("owner_share_url", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("owner_is_certified", new TableInfo.Column("owner_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsOnlineHotContent.put("owner_deleted", new TableInfo.Column("owner_deleted", "INTEGER", true, 0, null, 1));
                _columnsOnlineHotContent.put("owner_bio", new TableInfo.Column("owner_bio", "TEXT", true, 0, null, 1));
                _columnsOnlineHotContent.put("event_info_close_datetime", new TableInfo.Column("event_info_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsOnlineHotContent.put("event_info_open_datetime", new TableInfo.Column("event_info_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsOnlineHotContent.put("event_info_world_room_set_id", new TableInfo.Column("event_info_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_display_use_language", new TableInfo.Column("space_info_display_use_language", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_room_id", new TableInfo.Column("space_info_room_id", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_tags", new TableInfo.Column("space_info_tags", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_room_server_type", new TableInfo.Column("space_info_room_server_type", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_use_language", new TableInfo.Column("space_info_use_language", "TEXT", false, 0, null, 1));
                _columnsOnlineHotContent.put("space_info_world_room_set_id", new TableInfo.Column("space_info_world_room_set_id", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineHotContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOnlineHotContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOnlineHotContent = new TableInfo("online_hot_content", _columnsOnlineHotContent, _foreignKeysOnlineHotContent, _indicesOnlineHotContent);
                final TableInfo _existingOnlineHotContent = TableInfo.read(db, "online_hot_content");
                if (!_infoOnlineHotContent.equals(_existingOnlineHotContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "online_hot_content(mu.cluster.app.data.db.entity.OnlineHotContentEntity).\n"
                            + " Expected:\n" + _infoOnlineHotContent + "\n"
                            + " Found:\n" + _existingOnlineHotContent);
                }
                // pickup_content's expected 44 columns. Only id and content_type are NOT NULL, and
                // each of the two *_user_is_certified columns carries the "0" default while
                // staying nullable.
                final HashMap<String, TableInfo.Column> _columnsPickupContent = new HashMap<String, TableInfo.Column>(44);
                _columnsPickupContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPickupContent.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, 1));
                _columnsPickupContent.put("event_content_title", new TableInfo.Column("event_content_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_thumbnail_url", new TableInfo.Column("event_content_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_web_url", new TableInfo.Column("event_content_web_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_sub_title", new TableInfo.Column("event_content_sub_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_beta_feature", new TableInfo.Column("event_content_beta_feature", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_deep_link", new TableInfo.Column("event_content_deep_link", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_world_room_set_id", new TableInfo.Column("event_content_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_close_datetime", new TableInfo.Column("event_content_close_datetime", "INTEGER", false, 0, null, 1));
                _columnsPickupContent.put("event_content_open_datetime", new TableInfo.Column("event_content_open_datetime", "INTEGER", false, 0, null, 1));
                _columnsPickupContent.put("event_content_event_status", new TableInfo.Column("event_content_event_status", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_user_id", new TableInfo.Column("event_content_user_user_id", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_username", new TableInfo.Column("event_content_user_username", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_display_name", new TableInfo.Column("event_content_user_display_name", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_photo_url", new TableInfo.Column("event_content_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_share_url", new TableInfo.Column("event_content_user_share_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_is_certified", new TableInfo.Column("event_content_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsPickupContent.put("event_content_user_deleted", new TableInfo.Column("event_content_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsPickupContent.put("event_content_user_bio", new TableInfo.Column("event_content_user_bio", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_title", new TableInfo.Column("world_content_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_thumbnail_url", new TableInfo.Column("world_content_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_web_url", new TableInfo.Column("world_content_web_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_sub_title", new TableInfo.Column("world_content_sub_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_beta_feature", new TableInfo.Column("world_content_beta_feature", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_deep_link", new TableInfo.Column("world_content_deep_link", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_world_room_set_id", new TableInfo.Column("world_content_world_room_set_id", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_user_id", new TableInfo.Column("world_content_user_user_id", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_username", new TableInfo.Column("world_content_user_username", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_display_name", new TableInfo.Column("world_content_user_display_name", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_photo_url", new TableInfo.Column("world_content_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_share_url", new TableInfo.Column("world_content_user_share_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_is_certified", new TableInfo.Column("world_content_user_is_certified", "INTEGER", false, 0, "0", 1));
                _columnsPickupContent.put("world_content_user_deleted", new TableInfo.Column("world_content_user_deleted", "INTEGER", false, 0, null, 1));
                _columnsPickupContent.put("world_content_user_bio", new TableInfo.Column("world_content_user_bio", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("deeplink_content_title", new TableInfo.Column("deeplink_content_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("deeplink_content_thumbnail_url", new TableInfo.Column("deeplink_content_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("deeplink_content_web_url", new TableInfo.Column("deeplink_content_web_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("deeplink_content_sub_title", new TableInfo.Column("deeplink_content_sub_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("deeplink_content_deep_link", new TableInfo.Column("deeplink_content_deep_link", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("web_link_content_title", new TableInfo.Column("web_link_content_title", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("web_link_content_thumbnail_url", new TableInfo.Column("web_link_content_thumbnail_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("web_link_content_web_url", new TableInfo.Column("web_link_content_web_url", "TEXT", false, 0, null, 1));
                _columnsPickupContent.put("web_link_content_sub_title", new TableInfo.Column("web_link_content_sub_title", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPickupContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPickupContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPickupContent = new TableInfo("pickup_content", _columnsPickupContent, _foreignKeysPickupContent, _indicesPickupContent);
                final TableInfo _existingPickupContent = TableInfo.read(db, "pickup_content");
                if (!_infoPickupContent.equals(_existingPickupContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "pickup_content(mu.cluster.app.data.db.entity.PickupContentEntity).\n"
                            + " Expected:\n" + _infoPickupContent + "\n"
                            + " Found:\n" + _existingPickupContent);
                }
                // paging_token's expected 4 columns, where token is the only nullable one.
                final HashMap<String, TableInfo.Column> _columnsPagingToken = new HashMap<String, TableInfo.Column>(4);
                _columnsPagingToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPagingToken.put("token_type", new TableInfo.Column("token_type", "TEXT", true, 0, null, 1));
                _columnsPagingToken.put("page_key", new TableInfo.Column("page_key", "INTEGER", true, 0, null, 1));
                _columnsPagingToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPagingToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPagingToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPagingToken = new TableInfo("paging_token", _columnsPagingToken, _foreignKeysPagingToken, _indicesPagingToken);
                final TableInfo _existingPagingToken = TableInfo.read(db, "paging_token");
                if (!_infoPagingToken.equals(_existingPagingToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "paging_token(mu.cluster.app.data.db.entity.PagingTokenEntity).\n"
                            + " Expected:\n" + _infoPagingToken + "\n"
                            + " Found:\n" + _existingPagingToken);
                }
                // user_follow's expected 12 columns. followed_at and two target_user_ fields are
                // nullable, and target_user_is_certified defaults to "0".
                final HashMap<String, TableInfo.Column> _columnsUserFollow = new HashMap<String, TableInfo.Column>(12);
                _columnsUserFollow.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserFollow.put("followed_user_id", new TableInfo.Column("followed_user_id", "TEXT", true, 0, null, 1));
                _columnsUserFollow.put("friend_status", new TableInfo.Column("friend_status", "TEXT", true, 0, null, 1));
                _columnsUserFollow.put("followed_at", new TableInfo.Column("followed_at", "INTEGER", false, 0, null, 1));
                _columnsUserFollow.put("target_user_user_id", new TableInfo.Column("target_user_user_id", "TEXT", true, 0, null, 1));
                _columnsUserFollow.put("target_user_username", new TableInfo.Column("target_user_username", "TEXT", true, 0, null, 1));
                _columnsUserFollow.put("target_user_display_name", new TableInfo.Column("target_user_display_name", "TEXT", false, 0, null, 1));
                _columnsUserFollow.put("target_user_photo_url", new TableInfo.Column("target_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsUserFollow.put("target_user_share_url", new TableInfo.Column("target_user_share_url", "TEXT", true, 0, null, 1));
                _columnsUserFollow.put("target_user_is_certified", new TableInfo.Column("target_user_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsUserFollow.put("target_user_deleted", new TableInfo.Column("target_user_deleted", "INTEGER", true, 0, null, 1));
                _columnsUserFollow.put("target_user_bio", new TableInfo.Column("target_user_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollow = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserFollow = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserFollow = new TableInfo("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
                final TableInfo _existingUserFollow = TableInfo.read(db, "user_follow");
                if (!_infoUserFollow.equals(_existingUserFollow)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_follow(mu.cluster.app.data.db.entity.UserFollowEntity).\n"
                            + " Expected:\n" + _infoUserFollow + "\n"
                            + " Found:\n" + _existingUserFollow);
                }
                // user_follow_paging_token's expected 3 columns. followed_user_id is key position
                // 1, so a file where the column is not the primary key fails here.
                final HashMap<String, TableInfo.Column> _columnsUserFollowPagingToken = new HashMap<String, TableInfo.Column>(3);
                _columnsUserFollowPagingToken.put("followed_user_id", new TableInfo.Column("followed_user_id", "TEXT", true, 1, null, 1));
                _columnsUserFollowPagingToken.put("page_key", new TableInfo.Column("page_key", "INTEGER", true, 0, null, 1));
                _columnsUserFollowPagingToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowPagingToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserFollowPagingToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserFollowPagingToken = new TableInfo("user_follow_paging_token", _columnsUserFollowPagingToken, _foreignKeysUserFollowPagingToken, _indicesUserFollowPagingToken);
                final TableInfo _existingUserFollowPagingToken = TableInfo.read(db, "user_follow_paging_token");
                if (!_infoUserFollowPagingToken.equals(_existingUserFollowPagingToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_follow_paging_token(mu.cluster.app.data.db.entity.UserFollowPagingTokenEntity).\n"
                            + " Expected:\n" + _infoUserFollowPagingToken + "\n"
                            + " Found:\n" + _existingUserFollowPagingToken);
                }
                // user_follower's expected 11 columns, the same as user_follow with
                // following_user_id in place of followed_user_id and no followed_at.
                final HashMap<String, TableInfo.Column> _columnsUserFollower = new HashMap<String, TableInfo.Column>(11);
                _columnsUserFollower.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserFollower.put("following_user_id", new TableInfo.Column("following_user_id", "TEXT", true, 0, null, 1));
                _columnsUserFollower.put("friend_status", new TableInfo.Column("friend_status", "TEXT", true, 0, null, 1));
                _columnsUserFollower.put("target_user_user_id", new TableInfo.Column("target_user_user_id", "TEXT", true, 0, null, 1));
                _columnsUserFollower.put("target_user_username", new TableInfo.Column("target_user_username", "TEXT", true, 0, null, 1));
                _columnsUserFollower.put("target_user_display_name", new TableInfo.Column("target_user_display_name", "TEXT", false, 0, null, 1));
                _columnsUserFollower.put("target_user_photo_url", new TableInfo.Column("target_user_photo_url", "TEXT", false, 0, null, 1));
                _columnsUserFollower.put("target_user_share_url", new TableInfo.Column("target_user_share_url", "TEXT", true, 0, null, 1));
                _columnsUserFollower.put("target_user_is_certified", new TableInfo.Column("target_user_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsUserFollower.put("target_user_deleted", new TableInfo.Column("target_user_deleted", "INTEGER", true, 0, null, 1));
                _columnsUserFollower.put("target_user_bio", new TableInfo.Column("target_user_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollower = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserFollower = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserFollower = new TableInfo("user_follower", _columnsUserFollower, _foreignKeysUserFollower, _indicesUserFollower);
                final TableInfo _existingUserFollower = TableInfo.read(db, "user_follower");
                if (!_infoUserFollower.equals(_existingUserFollower)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_follower(mu.cluster.app.data.db.entity.UserFollowerEntity).\n"
                            + " Expected:\n" + _infoUserFollower + "\n"
                            + " Found:\n" + _existingUserFollower);
                }
                // user_follower_paging_token's expected 3 columns, keyed on following_user_id.
                final HashMap<String, TableInfo.Column> _columnsUserFollowerPagingToken = new HashMap<String, TableInfo.Column>(3);
                _columnsUserFollowerPagingToken.put("following_user_id", new TableInfo.Column("following_user_id", "TEXT", true, 1, null, 1));
                _columnsUserFollowerPagingToken.put("page_key", new TableInfo.Column("page_key", "INTEGER", true, 0, null, 1));
                _columnsUserFollowerPagingToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowerPagingToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserFollowerPagingToken = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserFollowerPagingToken = new TableInfo("user_follower_paging_token", _columnsUserFollowerPagingToken, _foreignKeysUserFollowerPagingToken, _indicesUserFollowerPagingToken);
                final TableInfo _existingUserFollowerPagingToken = TableInfo.read(db, "user_follower_paging_token");
                if (!_infoUserFollowerPagingToken.equals(_existingUserFollowerPagingToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_follower_paging_token(mu.cluster.app.data.db.entity.UserFollowerPagingTokenEntity).\n"
                            + " Expected:\n" + _infoUserFollowerPagingToken + "\n"
                            + " Found:\n" + _existingUserFollowerPagingToken);
                }
                // The local names use PririDor, but the table being checked is world_play_history.
                // Its 30 expected columns follow the world table's fields with a played_world_
                // prefix, plus id and last_entry_time.
                final HashMap<String, TableInfo.Column> _columnsPririDor = new HashMap<String, TableInfo.Column>(30);
                _columnsPririDor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPririDor.put("last_entry_time", new TableInfo.Column("last_entry_time", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_world_room_set_id", new TableInfo.Column("played_world_world_room_set_id", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_name", new TableInfo.Column("played_world_name", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_description", new TableInfo.Column("played_world_description", "TEXT", false, 0, null, 1));
                _columnsPririDor.put("played_world_web_url", new TableInfo.Column("played_world_web_url", "TEXT", false, 0, null, 1));
                _columnsPririDor.put("played_world_thumbnail_url", new TableInfo.Column("played_world_thumbnail_url", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_original_image_url", new TableInfo.Column("played_world_original_image_url", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_privacy_type", new TableInfo.Column("played_world_privacy_type", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_sdk_type", new TableInfo.Column("played_world_sdk_type", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_sdk_version", new TableInfo.Column("played_world_sdk_version", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_venue_size", new TableInfo.Column("played_world_venue_size", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_venue_created_at", new TableInfo.Column("played_world_venue_created_at", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_venue_updated_at", new TableInfo.Column("played_world_venue_updated_at", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_venue_published_at", new TableInfo.Column("played_world_venue_published_at", "INTEGER", false, 0, null, 1));
                _columnsPririDor.put("played_world_can_entry", new TableInfo.Column("played_world_can_entry", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_liked", new TableInfo.Column("played_world_liked", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_like_count", new TableInfo.Column("played_world_like_count", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_play_count", new TableInfo.Column("played_world_play_count", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_event_entry_count", new TableInfo.Column("played_world_event_entry_count", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_allow_event", new TableInfo.Column("played_world_allow_event", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_beta_enabled", new TableInfo.Column("played_world_beta_enabled", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_creator_user_id", new TableInfo.Column("played_world_creator_user_id", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_creator_username", new TableInfo.Column("played_world_creator_username", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_creator_display_name", new TableInfo.Column("played_world_creator_display_name", "TEXT", false, 0, null, 1));
                _columnsPririDor.put("played_world_creator_photo_url", new TableInfo.Column("played_world_creator_photo_url", "TEXT", false, 0, null, 1));
                _columnsPririDor.put("played_world_creator_share_url", new TableInfo.Column("played_world_creator_share_url", "TEXT", true, 0, null, 1));
                _columnsPririDor.put("played_world_creator_is_certified", new TableInfo.Column("played_world_creator_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsPririDor.put("played_world_creator_deleted", new TableInfo.Column("played_world_creator_deleted", "INTEGER", true, 0, null, 1));
                _columnsPririDor.put("played_world_creator_bio", new TableInfo.Column("played_world_creator_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPririDor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPririDor = new HashSet<TableInfo.Index>(0);
                // The TableInfo name is world_play_history, the real table name, and it must match
                // the name passed to TableInfo.read on the next line.
                final TableInfo _infoPririDor = new TableInfo("world_play_history", _columnsPririDor, _foreignKeysPririDor, _indicesPririDor);
                final TableInfo _existingPririDor = TableInfo.read(db, "world_play_history");
                if (!_infoPririDor.equals(_existingPririDor)) {
                    // The failure message pairs the world_play_history table with PririDorEntity,
                    // which tells a maintainer which entity class to inspect.
                    return new RoomOpenHelper.ValidationResult(false, "world_play_history(mu.cluster.app.data.db.entity.PririDorEntity).\n"
                            + " Expected:\n" + _infoPririDor + "\n"
                            + " Found:\n" + _existingPririDor);
                }
                // hot_space_tag's expected 4 columns, all NOT NULL, keyed on master_id.
                final HashMap<String, TableInfo.Column> _columnsHotSpaceTag = new HashMap<String, TableInfo.Column>(4);
                _columnsHotSpaceTag.put("master_id", new TableInfo.Column("master_id", "TEXT", true, 1, null, 1));
                _columnsHotSpaceTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
                _columnsHotSpaceTag.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                _columnsHotSpaceTag.put("sort_no", new TableInfo.Column("sort_no", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHotSpaceTag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHotSpaceTag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHotSpaceTag = new TableInfo("hot_space_tag", _columnsHotSpaceTag, _foreignKeysHotSpaceTag, _indicesHotSpaceTag);
                final TableInfo _existingHotSpaceTag = TableInfo.read(db, "hot_space_tag");
                if (!_infoHotSpaceTag.equals(_existingHotSpaceTag)) {
                    return new RoomOpenHelper.ValidationResult(false, "hot_space_tag(mu.cluster.app.data.db.entity.HotSpaceTagEntity).\n"
                            + " Expected:\n" + _infoHotSpaceTag + "\n"
                            + " Found:\n" + _existingHotSpaceTag);
                }
                // world_ranking's expected 18 columns, with the target world's creator fields
                // flattened and target_world_creator_is_certified defaulting to "0".
                final HashMap<String, TableInfo.Column> _columnsWorldRanking = new HashMap<String, TableInfo.Column>(18);
                _columnsWorldRanking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWorldRanking.put("segment_type", new TableInfo.Column("segment_type", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("period_type", new TableInfo.Column("period_type", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_world_room_set_id", new TableInfo.Column("target_world_world_room_set_id", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_name", new TableInfo.Column("target_world_name", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_thumbnail_url", new TableInfo.Column("target_world_thumbnail_url", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_like_count", new TableInfo.Column("target_world_like_count", "INTEGER", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_play_count", new TableInfo.Column("target_world_play_count", "INTEGER", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_event_entry_count", new TableInfo.Column("target_world_event_entry_count", "INTEGER", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_beta_enabled", new TableInfo.Column("target_world_beta_enabled", "INTEGER", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_user_id", new TableInfo.Column("target_world_creator_user_id", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_username", new TableInfo.Column("target_world_creator_username", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_display_name", new TableInfo.Column("target_world_creator_display_name", "TEXT", false, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_photo_url", new TableInfo.Column("target_world_creator_photo_url", "TEXT", false, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_share_url", new TableInfo.Column("target_world_creator_share_url", "TEXT", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_is_certified", new TableInfo.Column("target_world_creator_is_certified", "INTEGER", true, 0, "0", 1));
                _columnsWorldRanking.put("target_world_creator_deleted", new TableInfo.Column("target_world_creator_deleted", "INTEGER", true, 0, null, 1));
                _columnsWorldRanking.put("target_world_creator_bio", new TableInfo.Column("target_world_creator_bio", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorldRanking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorldRanking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorldRanking = new TableInfo("world_ranking", _columnsWorldRanking, _foreignKeysWorldRanking, _indicesWorldRanking);
                final TableInfo _existingWorldRanking = TableInfo.read(db, "world_ranking");
                if (!_infoWorldRanking.equals(_existingWorldRanking)) {
                    return new RoomOpenHelper.ValidationResult(false, "world_ranking(mu.cluster.app.data.db.entity.WorldRankingEntity).\n"
                            + " Expected:\n" + _infoWorldRanking + "\n"
                            + " Found:\n" + _existingWorldRanking);
                }
                // Reached only when all 21 tables matched, so the file's schema is accepted and no
                // message is needed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ba937765b09d07141b16dca5b78b594c", "b34d4e0eea46b666c70f0da68b1a9aff");
        // A configuration without a context is rejected here, before any SQLite helper is created.
        final Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // config.name is passed through unchanged; Android's SQLite open helpers treat a null name
        // as an in-memory database. The RoomOpenHelper built above becomes the callback, so the
        // factory's helper routes create, upgrade and open events into the delegate. Both trailing
        // flags are false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        // The configuration chooses the factory, so the kind of SQLite helper used is decided
        // outside this class; this method only supplies the callback and settings.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * The tracker is built over the same 21 app table names that the delegate creates. If a table
     * is left out of this list, changes to it are not reported to observers.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because none of the tables has a full-text shadow table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the schema declares no views, so no view depends on the tables.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names are passed as plain strings, so renaming a table in the CREATE
        // statements also means renaming it here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "section","section_content","event","world","friend_user","message_thread","message","temporary_message","message_draft","picture_in_picture_state","article_reaction","online_hot_content","pickup_content","paging_token","user_follow","user_follow_paging_token","user_follower","user_follower_paging_token","world_play_history","hot_space_tag","world_ranking");
    }

    // Deletes every row of every table inside one transaction, then checkpoints the database.
    @Override
    public final void clearAllTables() {
        // Rejects the call when it runs on the main thread, unless the database was built to allow
        // main-thread queries.
        assertNotMainThread();
        // Opens, or reuses, the writable connection through the helper produced by
        // createOpenHelper, so onOpen has already enabled foreign keys on it.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Uses the inherited transaction methods rather than calling the connection directly,
            // so the deletes join Room's transaction handling, which may be nested inside a
            // caller's transaction.
            beginTransaction();
            // Postpones foreign-key checks to commit time, so a row left pointing at a parent
            // deleted earlier in this transaction is not reported until the end, by which point
            // every table is empty. SQLite turns this setting off again when the transaction ends.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Deleting from section first also removes all of section_content through the cascade.
            // The explicit DELETE on section_content below then finds nothing left to remove.
            // DELETE does not reset AUTOINCREMENT counters: if section_content's largest id was 7,
            // the next inserted row still gets 8.
            _db.execSQL("DELETE FROM `section`");
            _db.execSQL("DELETE FROM `section_content`");
            _db.execSQL("DELETE FROM `event`");
            _db.execSQL("DELETE FROM `world`");
            _db.execSQL("DELETE FROM `friend_user`");
            _db.execSQL("DELETE FROM `message_thread`");
            _db.execSQL("DELETE FROM `message`");
            _db.execSQL("DELETE FROM `temporary_message`");
            _db.execSQL("DELETE FROM `message_draft`");
            _db.execSQL("DELETE FROM `picture_in_picture_state`");
            _db.execSQL("DELETE FROM `article_reaction`");
            _db.execSQL("DELETE FROM `online_hot_content`");
            _db.execSQL("DELETE FROM `pickup_content`");
            _db.execSQL("DELETE FROM `paging_token`");
            _db.execSQL("DELETE FROM `user_follow`");
            _db.execSQL("DELETE FROM `user_follow_paging_token`");
            _db.execSQL("DELETE FROM `user_follower`");
            _db.execSQL("DELETE FROM `user_follower_paging_token`");
            _db.execSQL("DELETE FROM `world_play_history`");
            _db.execSQL("DELETE FROM `hot_space_tag`");
            _db.execSQL("DELETE FROM `world_ranking`");
            // Marking success here is what makes endTransaction commit. If any DELETE throws, this
            // line is skipped and all the deletes roll back together.
            setTransactionSuccessful();
        } finally {
            // Ends this transaction level, committing or rolling back. It runs in finally, so a
            // failed delete cannot leave the transaction open.
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When clearAllTables was called inside an
            // outer transaction, endTransaction only closed the inner level, so the vacuum is
            // skipped and the file is not compacted by this call.
            if (!_db.inTransaction()) {
                // Rebuilds the database file to reclaim the space freed by the deletes. Depending
                // on file size, this can take a noticeable time.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Tells Room which type converters each DAO type needs. It lists the return types of all 18
     * DAO accessors, each paired with an empty list, meaning none of them requires a converter. A
     * DAO that later needs one must have the converter listed here.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A fresh map is built on every call, so callers can modify the result without affecting
        // later calls.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(FriendUserSaver.class, Collections.emptyList());
        _typeConvertersMap.put(AbstractPictureInPictureStateDao.class, Collections.emptyList());
        _typeConvertersMap.put(SectionSaver.class, Collections.emptyList());
        _typeConvertersMap.put(EventLogDao.class, Collections.emptyList());
        _typeConvertersMap.put(AccountDao2.class, Collections.emptyList());
        _typeConvertersMap.put(MessageThreadDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        _typeConvertersMap.put(AbstractMessageDraftDao.class, Collections.emptyList());
        _typeConvertersMap.put(OnlineHotContentSaver.class, Collections.emptyList());
        _typeConvertersMap.put(HotSpaceTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(DaoTransactionHelper.class, Collections.emptyList());
        _typeConvertersMap.put(PagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowPagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserFollowerDao.class, Collections.emptyList());
        _typeConvertersMap.put(AbstractUserFollowerPagingTokenDao.class, Collections.emptyList());
        _typeConvertersMap.put(PririDorSaver.class, Collections.emptyList());
        _typeConvertersMap.put(WorldRankingSaver.class, Collections.emptyList());
        // The map has one key per DAO accessor: 18 entries, matching the 18 cached DAO fields.
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are required, so the set is empty.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set is returned on each call.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No automatic migrations are defined for this schema, so the given spec map is ignored.
     * Moving a file from an older schema version relies on whatever migrations or fallback the
     * configuration provides.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An array of length 0 gives an empty fixed-size list, so attempts to add to it throw.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns the EventLogDao for this database, backed by a PictureInPictureStateDao held in
     * eventDao. This is the one accessor besides accountDao2 whose DAO is built without passing
     * this database.
     */
    @Override
    public final EventLogDao eventLogDao() {
        // Fast path: once the field is set, callers get it without locking. volatile guarantees
        // they see a fully constructed object.
        if (this.eventDao != null) {
            return this.eventDao;
        } else {
            // Slow path: the lock on this database object makes sure only one thread builds the
            // DAO. The null check is repeated inside because another thread may have set the field
            // while this one waited for the lock.
            synchronized (this) {
                if (this.eventDao == null) {
                    // Built with the no-argument constructor, unlike the DAOs created with this
                    // database further down.
                    PictureInPictureStateDao eventDaoImpl = new PictureInPictureStateDao();
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    // Publishing to the volatile field last means readers on the fast path never
                    // see a half-set value.
                    this.eventDao = eventDaoImpl;
                }
                // Returns the cached field from inside the lock, so a thread that lost the race
                // gets the instance the winner stored, not a second one.
                return this.eventDao;
            }
        }
    }

    /**
     * Hands out a FriendUserDaoImpl as a FriendUserSaver, building it once with this database and
     * caching it in friendUserDao using the same double-checked locking.
     */
    @Override
    public final FriendUserSaver friendUserSaver() {
        if (this.friendUserDao != null) {
            return this.friendUserDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads arriving together still create only
                // one FriendUserDaoImpl.
                if (this.friendUserDao == null) {
                    this.friendUserDao = new FriendUserDaoImpl(this);
                }
                return this.friendUserDao;
            }
        }
    }

    /**
     * Returns the single HotSpaceTagDaoImpl for this database. It is created lazily on the first
     * call, with this database passed to its constructor.
     */
    @Override
    public final HotSpaceTagDao hotSpaceTagDao() {
        if (this.hotSpaceTagDao != null) {
            return this.hotSpaceTagDao;
        } else {
            synchronized (this) {
                if (this.hotSpaceTagDao == null) {
                    this.hotSpaceTagDao = new HotSpaceTagDaoImpl(this);
                }
                return this.hotSpaceTagDao;
            }
        }
    }

    /**
     * Returns the cached MessageDaoImpl, built on first use with this database so its queries run
     * on the connection opened by createOpenHelper.
     */
    @Override
    public final MessageDao messageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        } else {
            synchronized (this) {
                if (this.messageDao == null) {
                    this.messageDao = new MessageDaoImpl(this);
                }
                return this.messageDao;
            }
        }
    }

    /**
     * Lazily creates one MessageDraftDaoImpl and hands it out through its AbstractMessageDraftDao
     * type. Later calls return the same object from messageDraftDao.
     */
    @Override
    public final AbstractMessageDraftDao messageDraftDao() {
        if (this.messageDraftDao != null) {
            return this.messageDraftDao;
        } else {
            synchronized (this) {
                if (this.messageDraftDao == null) {
                    this.messageDraftDao = new MessageDraftDaoImpl(this);
                }
                return this.messageDraftDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern for MessageThreadDaoImpl, cached in messageThreadDao.
     */
    @Override
    public final MessageThreadDao messageThreadDao() {
        if (this.messageThreadDao != null) {
            return this.messageThreadDao;
        } else {
            synchronized (this) {
                if (this.messageThreadDao == null) {
                    this.messageThreadDao = new MessageThreadDaoImpl(this);
                }
                return this.messageThreadDao;
            }
        }
    }

    /**
     * Builds an OnlineHotContentDao with this database on the first call and returns it as an
     * OnlineHotContentSaver. Concurrent first calls are serialised by the lock on this object.
     */
    @Override
    public final OnlineHotContentSaver onlineHotContentSaver() {
        if (this.onlineHotContentDao != null) {
            return this.onlineHotContentDao;
        } else {
            synchronized (this) {
                if (this.onlineHotContentDao == null) {
                    this.onlineHotContentDao = new OnlineHotContentDao(this);
                }
                return this.onlineHotContentDao;
            }
        }
    }

    /**
     * Returns one PagingTokenDaoImpl per database object, created under the lock the first time
     * the field is found null.
     */
    @Override
    public final PagingTokenDao pagingTokenDao() {
        if (this.pagingTokenDao != null) {
            return this.pagingTokenDao;
        } else {
            synchronized (this) {
                if (this.pagingTokenDao == null) {
                    this.pagingTokenDao = new PagingTokenDaoImpl(this);
                }
                return this.pagingTokenDao;
            }
        }
    }

    /**
     * Returns a PickupContentDao, cached in pickupContentDao, as this database's
     * DaoTransactionHelper. It is constructed once with this database.
     */
    @Override
    public final DaoTransactionHelper daoTransactionHelper() {
        if (this.pickupContentDao != null) {
            return this.pickupContentDao;
        } else {
            synchronized (this) {
                if (this.pickupContentDao == null) {
                    this.pickupContentDao = new PickupContentDao(this);
                }
                return this.pickupContentDao;
            }
        }
    }

    /**
     * Lazily builds the PictureInPictureStateDaoImpl and returns it as an
     * AbstractPictureInPictureStateDao. This is a separate object from the
     * PictureInPictureStateDao that eventLogDao hands out.
     */
    @Override
    public final AbstractPictureInPictureStateDao pictureInPictureStateDao() {
        if (this.pictureInPictureStateDao != null) {
            return this.pictureInPictureStateDao;
        } else {
            synchronized (this) {
                if (this.pictureInPictureStateDao == null) {
                    this.pictureInPictureStateDao = new PictureInPictureStateDaoImpl(this);
                }
                return this.pictureInPictureStateDao;
            }
        }
    }

    /**
     * Returns the SectionDaoImpl as a SectionSaver, created once with this database. It is a
     * separate object from the SectionDao that accountDao2 caches in worldDao.
     */
    @Override
    public final SectionSaver sectionSaver() {
        if (this.sectionDao != null) {
            return this.sectionDao;
        } else {
            synchronized (this) {
                if (this.sectionDao == null) {
                    this.sectionDao = new SectionDaoImpl(this);
                }
                return this.sectionDao;
            }
        }
    }

    /**
     * Builds a UserFollowDao2 with this database on first request and returns it as the
     * UserFollowDao. The result is held in the userFollowDao field.
     */
    @Override
    public final UserFollowDao userFollowDao() {
        if (this.userFollowDao != null) {
            return this.userFollowDao;
        } else {
            synchronized (this) {
                if (this.userFollowDao == null) {
                    this.userFollowDao = new UserFollowDao2(this);
                }
                return this.userFollowDao;
            }
        }
    }

    /**
     * Returns the single UserFollowPagingTokenDaoImpl, creating it inside the lock when
     * userFollowPagingTokenDao is still null.
     */
    @Override
    public final UserFollowPagingTokenDao userFollowPagingTokenDao() {
        if (this.userFollowPagingTokenDao != null) {
            return this.userFollowPagingTokenDao;
        } else {
            synchronized (this) {
                if (this.userFollowPagingTokenDao == null) {
                    this.userFollowPagingTokenDao = new UserFollowPagingTokenDaoImpl(this);
                }
                return this.userFollowPagingTokenDao;
            }
        }
    }

    /**
     * Lazily creates the UserFollowerDaoImpl, caches it in userFollowerDao and returns that
     * instance to every later caller.
     */
    @Override
    public final UserFollowerDao userFollowerDao() {
        if (this.userFollowerDao != null) {
            return this.userFollowerDao;
        } else {
            synchronized (this) {
                if (this.userFollowerDao == null) {
                    this.userFollowerDao = new UserFollowerDaoImpl(this);
                }
                return this.userFollowerDao;
            }
        }
    }

    /**
     * Returns the UserFollowerPagingTokenDaoImpl as an AbstractUserFollowerPagingTokenDao, built
     * once with this database.
     */
    @Override
    public final AbstractUserFollowerPagingTokenDao userFollowerPagingTokenDao() {
        if (this.userFollowerPagingTokenDao != null) {
            return this.userFollowerPagingTokenDao;
        } else {
            synchronized (this) {
                if (this.userFollowerPagingTokenDao == null) {
                    this.userFollowerPagingTokenDao = new UserFollowerPagingTokenDaoImpl(this);
                }
                return this.userFollowerPagingTokenDao;
            }
        }
    }

    /**
     * Returns the AccountDao2 for this database, backed by a SectionDao held in worldDao. Like
     * eventLogDao, it builds its DAO without passing this database.
     */
    @Override
    public final AccountDao2 accountDao2() {
        if (this.worldDao != null) {
            return this.worldDao;
        } else {
            synchronized (this) {
                if (this.worldDao == null) {
                    // Created with the no-argument constructor, so nothing of this database is
                    // handed to it here.
                    SectionDao worldDaoImpl = new SectionDao();
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    new AtomicBoolean(false);
                    // Set after construction so that threads on the unlocked fast path see either
                    // null or a complete object.
                    this.worldDao = worldDaoImpl;
                }
                return this.worldDao;
            }
        }
    }

    /**
     * Returns the PririDorDao as a PririDorSaver, created once with this database and cached in
     * pririDorDao.
     */
    @Override
    public final PririDorSaver pririDorSaver() {
        if (this.pririDorDao != null) {
            return this.pririDorDao;
        } else {
            synchronized (this) {
                if (this.pririDorDao == null) {
                    this.pririDorDao = new PririDorDao(this);
                }
                return this.pririDorDao;
            }
        }
    }

    /**
     * Lazily builds the WorldRankingDaoImpl with this database and returns it as a
     * WorldRankingSaver. Repeated calls return the same cached object.
     */
    @Override
    public final WorldRankingSaver worldRankingSaver() {
        if (this.worldRankingDao != null) {
            return this.worldRankingDao;
        } else {
            synchronized (this) {
                // The second null check inside the lock keeps concurrent first callers from each
                // creating their own WorldRankingDaoImpl.
                if (this.worldRankingDao == null) {
                    this.worldRankingDao = new WorldRankingDaoImpl(this);
                }
                return this.worldRankingDao;
            }
        }
    }
}
