/*
 * Loads one page of the account inbox through ApiClientWrapper and turns each raw InboxContent
 * into an InboxNotification. fetchPage picks a builder by matching each entry's key against the
 * known notification types. The builder then looks up the referenced world, event, journal,
 * mission, space and users in side lists carried by the same response, using the private find
 * helpers and resolveUsers. An entry is dropped if its key is unknown, a referenced object is
 * absent, some branches find no users, or the follow flag is off, so a page can hold fewer items
 * than requested. The server's next token is passed back unchanged for the following load.
 */
package notification

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import app.context.FeatureFlag
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import mu.cluster.api.models.InboxContent
import mu.cluster.api.models.InboxEventType
import mu.cluster.api.models.InboxJournalType
import mu.cluster.api.models.InboxListResponse
import mu.cluster.api.models.InboxRewardType
import mu.cluster.api.models.InboxWorldType
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

/**
 * Extends TokenPagingSource and implements only fetchPage; the page key here is the string token
 * from the previous response, not a numeric offset.
 */
class NotificationInboxPagingSource(
    context: Application,
    private val apiClientWrapper: ApiClientWrapper
) : TokenPagingSource<InboxNotification>() {

    /**
     * Read only by the FeatureFlag checks in the follow and friend branches.
     */
    private val context: Context = context

    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        pageToken: String?
    ): PagingSourceResult<InboxNotification> {
        // A null token is sent as an empty string, and params.loadSize sets how many entries are
        // asked for. The response is unwrapped with successOrThrow before any mapping starts.
        val response = apiClientWrapper.getAccountInbox(params.loadSize, pageToken ?: "").successOrThrow()
        val nextPageToken = response.paging.nextToken
        // Each branch either builds a notification or returns null through return@mapNotNull. A
        // null removes only that entry and keeps the others in server order.
        val notifications = response.inboxContents.mapNotNull { content ->
            // Each inbox entry is identified by its type followed by its version.
            when ("${content.type}${content.version}") {
                // Needs the liked world and at least one resolved user. The count falls back to 1
                // when totalUserCount is null. If totalUserCount is 5 but only 3 users resolve,
                // three avatars are shown with a count of 5.
                InboxNotification.BasedOnUsersAction.UsersActionType.WorldLike.inboxContentId -> {
                    val world = findWorld(response, content) ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    if (users.isEmpty()) return@mapNotNull null
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.WorldLike,
                        content.isUnread,
                        NoticeCategory.World,
                        ContentFilter.LikeAndWatch,
                        users,
                        content.component.totalUserCount?.toInt() ?: 1,
                        world.thumbnailUrl,
                        InboxNotification.TextStyle.Bold(world.name),
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Same shape as the world like, but the event supplies the thumbnail and the bold
                // name, under the Event category.
                InboxNotification.BasedOnUsersAction.UsersActionType.EventWatch2.inboxContentId -> {
                    val event = findEvent(response, content) ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    if (users.isEmpty()) return@mapNotNull null
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.EventWatch2,
                        content.isUnread,
                        NoticeCategory.Event,
                        ContentFilter.LikeAndWatch,
                        users,
                        content.component.totalUserCount?.toInt() ?: 1,
                        event.thumbnailUrl,
                        InboxNotification.TextStyle.Bold(event.name),
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Shows no name text (TextStyle.None); only the journal thumbnail and the users
                // are shown.
                InboxNotification.BasedOnUsersAction.UsersActionType.JournalLike2.inboxContentId -> {
                    val journal = findJournal(response, content) ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    if (users.isEmpty()) return@mapNotNull null
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.JournalLike2,
                        content.isUnread,
                        NoticeCategory.Journal,
                        ContentFilter.LikeAndWatch,
                        users,
                        content.component.totalUserCount?.toInt() ?: 1,
                        journal.thumbnailUrl,
                        InboxNotification.TextStyle.None,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Lookups run journal, then users, then world, and the first one that fails drops
                // the entry. Only the first resolved user is kept, and the count is fixed at 1.
                // The world name is shown as normal, not bold, text.
                InboxNotification.BasedOnUsersAction.UsersActionType.JournalPublishedToWorld.inboxContentId -> {
                    val journal = findJournal(response, content) ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    if (users.isEmpty()) return@mapNotNull null
                    val world = findWorld(response, content) ?: return@mapNotNull null
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.JournalPublishedToWorld,
                        content.isUnread,
                        NoticeCategory.Journal,
                        ContentFilter.Journal,
                        users.take(1),
                        1,
                        journal.thumbnailUrl,
                        InboxNotification.TextStyle.Normal(world.name),
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Mirrors the world-published case, but the event's name is the trailing text.
                InboxNotification.BasedOnUsersAction.UsersActionType.JournalPublishedToEvent.inboxContentId -> {
                    val journal = findJournal(response, content) ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    if (users.isEmpty()) return@mapNotNull null
                    val event = findEvent(response, content) ?: return@mapNotNull null
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.JournalPublishedToEvent,
                        content.isUnread,
                        NoticeCategory.Journal,
                        ContentFilter.Journal,
                        users.take(1),
                        1,
                        journal.thumbnailUrl,
                        InboxNotification.TextStyle.Normal(event.name),
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Time-based entries carry no users, so only the event has to resolve.
                InboxNotification.BasedOnTime.TimeNotificationType.EventStart.inboxContentId -> {
                    val event = findEvent(response, content) ?: return@mapNotNull null
                    InboxNotification.BasedOnTime(
                        content.id,
                        InboxNotification.BasedOnTime.TimeNotificationType.EventStart,
                        content.isUnread,
                        NoticeCategory.Event,
                        event.thumbnailUrl,
                        event.name,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Identical to EventStart except for the notification type passed on.
                InboxNotification.BasedOnTime.TimeNotificationType.EventPreparation.inboxContentId -> {
                    val event = findEvent(response, content) ?: return@mapNotNull null
                    InboxNotification.BasedOnTime(
                        content.id,
                        InboxNotification.BasedOnTime.TimeNotificationType.EventPreparation,
                        content.isUnread,
                        NoticeCategory.Event,
                        event.thumbnailUrl,
                        event.name,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Mission keys are built from key plus typeId rather than from an inboxContentId
                // property.
                InboxNotification.MissionNotificationType.Complete.key + InboxNotification.MissionNotificationType.Complete.typeId -> {
                    // Matches the component's missionId against the response's missions, and the
                    // first match wins.
                    val mission = response.missions.find { it.id == content.component.missionId }
                        ?: return@mapNotNull null

                    // The when covers every ContentType, so each reward becomes exactly one label
                    // that carries its contentTypeValueText.
                    val rewardLabels = mission.rewards.map {
                        when (it.contentType) {
                            InboxRewardType.ContentType.CLUSTER_POINT -> InboxNotification.RewardLabel.ClusterPoint(
                                it.contentTypeValueText
                            )

                            InboxRewardType.ContentType.PRODUCT_UGC_AVATAR_TICKET -> InboxNotification.RewardLabel.ProductUgcAvatarTicket(
                                it.contentTypeValueText
                            )

                            InboxRewardType.ContentType.PRODUCT_UGC_ITEM_TEMPLATE_TICKET -> InboxNotification.RewardLabel.ProductUgcItemTemplateTicket(
                                it.contentTypeValueText
                            )

                            InboxRewardType.ContentType.PRODUCT_UGC_ACCESSORY_TEMPLATE_TICKET -> InboxNotification.RewardLabel.ProductUgcAccessoryTemplateTicket(
                                it.contentTypeValueText
                            )

                            InboxRewardType.ContentType.ACHIEVEMENT_TITLE -> InboxNotification.RewardLabel.AchievementTitle(
                                it.contentTypeValueText
                            )

                            InboxRewardType.ContentType.USER_RANK -> InboxNotification.RewardLabel.UserRank(
                                it.contentTypeValueText
                            )
                        }
                    }
                    // The first AchievementTitle becomes the separate title slot, and every other
                    // label goes to the reward list. For rewards [ClusterPoint, AchievementTitle,
                    // UserRank], the title is that AchievementTitle and the list is [ClusterPoint,
                    // UserRank]. A second title would appear in neither place.
                    InboxNotification.BasedOnMission(
                        content.id,
                        InboxNotification.MissionNotificationType.Complete,
                        content.isUnread,
                        NoticeCategory.Mission,
                        mission.name,
                        rewardLabels.filterIsInstance<InboxNotification.RewardLabel.AchievementTitle>()
                            .firstOrNull(),
                        rewardLabels.filter { it !is InboxNotification.RewardLabel.AchievementTitle },
                        content.notifiedAt,
                    )
                }

                // Unlike the like branches, there is no empty-users check here. take(1) on an
                // empty list yields an empty list, so the entry is kept even when no user
                // resolves.
                InboxNotification.BasedOnUsersAction.UsersActionType.SpaceStart.inboxContentId -> {
                    // Spaces are matched on spaceID against component.spaceId.
                    val space = response.spaces.find { it.spaceID == content.component.spaceId }
                        ?: return@mapNotNull null
                    val users = resolveUsers(response, content)
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.SpaceStart,
                        content.isUnread,
                        NoticeCategory.Space,
                        ContentFilter.Space,
                        users.take(1),
                        1,
                        space.thumbnailUrl,
                        InboxNotification.TextStyle.None,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // When FOLLOW_PHASE1 is off, the entry is dropped before any lookup runs. No
                // thumbnail is looked up, so an empty string is passed.
                InboxNotification.BasedOnUsersAction.UsersActionType.UserFollow.inboxContentId -> {
                    if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) return@mapNotNull null

                    val users = resolveUsers(response, content)
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.UserFollow,
                        content.isUnread,
                        NoticeCategory.Social,
                        ContentFilter.None,
                        users.take(1),
                        1,
                        "",
                        InboxNotification.TextStyle.None,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                // Same flag gate and shape as UserFollow, differing only in the type passed on.
                InboxNotification.BasedOnUsersAction.UsersActionType.UserFriend.inboxContentId -> {
                    if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) return@mapNotNull null

                    val users = resolveUsers(response, content)
                    InboxNotification.BasedOnUsersAction(
                        content.id,
                        InboxNotification.BasedOnUsersAction.UsersActionType.UserFriend,
                        content.isUnread,
                        NoticeCategory.Social,
                        ContentFilter.None,
                        users.take(1),
                        1,
                        "",
                        InboxNotification.TextStyle.None,
                        content.notifiedAt,
                        content.deeplink ?: "",
                    )
                }

                else -> null
            }
        }
        // notifications may be shorter than params.loadSize because of the dropped entries, while
        // nextPageToken still comes straight from the response.
        return PagingSourceResult(notifications, nextPageToken)
    }

    /**
     * Matches worldRoomSetId against the component's worldWorldRoomSetId. It returns the first
     * match, or null when no world in the response matches.
     */
    private fun findWorld(
        response: InboxListResponse,
        content: InboxContent
    ): InboxWorldType? {
        return response.worlds.find { it.worldRoomSetId == content.component.worldWorldRoomSetId }
    }

    /**
     * Events are also keyed by worldRoomSetId, but they are compared with the separate
     * eventWorldRoomSetId field, so the world and event lookups on one entry are independent.
     */
    private fun findEvent(
        response: InboxListResponse,
        content: InboxContent
    ): InboxEventType? {
        return response.events.find { it.worldRoomSetId == content.component.eventWorldRoomSetId }
    }

    /**
     * Matches journalId and returns null when the journal is not included in this response.
     */
    private fun findJournal(
        response: InboxListResponse,
        content: InboxContent
    ): InboxJournalType? {
        return response.journals.find { it.journalId == content.component.journalId }
    }

    /**
     * Keeps the order of userIds and skips ids missing from response.users. With userIds [a, b, c]
     * and only a and c in users, the result is [a, c]. A null userIds gives an empty list, and a
     * repeated id gives a repeated user.
     */
    private fun resolveUsers(
        response: InboxListResponse,
        content: InboxContent
    ): List<InboxNotification.User> {
        val userIds = content.component.userIds ?: return emptyList()
        return userIds.mapNotNull { userId ->
            response.users.find { it.userId == userId }
        }.map { user ->
            InboxNotification.User(user.displayName, user.photoUrl)
        }
    }
}
