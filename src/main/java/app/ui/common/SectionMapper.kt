package app.ui.common

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.SectionWithContent
import mu.cluster.app.data.db.entity.WorldRoomSetLiveEntry
import mu.cluster.app.model.LegacySectionType

/**
 * Builds one HomeSection for each stored section, keeping the input order.
 */
class SectionMapper @Inject constructor(
    private val helper: PageBoundsFactory,
) {

    fun mapSections(
        sectionWithContents: List<SectionWithContent>,
    ): ArrayList<HomeSection> {
        // Output size always equals input size, because unknown section types become
        // UndefinedSection instead of being dropped.
        return sectionWithContents.map { input ->
            val contents = input.contents
            when (input.section.sectionType()) {
                LegacySectionType.S009 -> HomeSection.ThumbnailSection(
                    headerText = input.section.title,
                    headerAction = input.section.deepLink,
                    sectionItems = contents.map { item ->
                        HomeSection.ThumbnailSection.ThumbnailItem(
                            actionUrl = item.actionUrl(),
                            imageUrl = item.thumbnailUrl
                        )
                    }
                )
                // S011 and S012 fill the same item fields and differ only in the wrapping section
                // type. Neither one carries a header, so keep both branches in step.
                LegacySectionType.S011 -> HomeSection.LiveEntryGridSection(
                    sectionItems = contents.map { item ->
                        HomeSection.LiveEntryGridSection.LiveEntryGridItem(
                            actionUrl = item.actionUrl(),
                            primaryButtonCell = item.primaryButtonUrl ?: "",
                            secondaryButtonCell = item.secondaryButtonUrl ?: "",
                            openDatetime = toOffsetDateTime(item.openDatetime),
                            entryStatus = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            imageUrl = item.thumbnailUrl,
                            worldName = item.title,
                            description = item.subTitle,
                            userAvatarUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            userIsOfficial = item.userIsCertified ?: false,
                            worldState = helper.createBounds(
                                isCertified = item.userIsCertified ?: false,
                                playCount = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                participantCount = item.eventEntryCount,
                            ),
                            userListItems = item.liveEntry?.let { entry -> buildAvatars(entry) } ?: listOf()
                        )
                    }
                )
                // Same item mapping as S011; only the list container differs.
                LegacySectionType.S012 -> HomeSection.LiveEntryListSection(
                    sectionItems = contents.map { item ->
                        HomeSection.LiveEntryListSection.LiveEntryListItem(
                            actionUrl = item.actionUrl(),
                            primaryButtonCell = item.primaryButtonUrl ?: "",
                            secondaryButtonCell = item.secondaryButtonUrl ?: "",
                            openDatetime = toOffsetDateTime(item.openDatetime),
                            entryStatus = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            imageUrl = item.thumbnailUrl,
                            worldName = item.title,
                            description = item.subTitle,
                            userAvatarUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            userIsOfficial = item.userIsCertified ?: false,
                            worldState = helper.createBounds(
                                isCertified = item.userIsCertified ?: false,
                                playCount = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                participantCount = item.eventEntryCount,
                            ),
                            userListItems = item.liveEntry?.let { entry -> buildAvatars(entry) } ?: listOf()
                        )
                    }
                )
                // Replay items carry the open time but no entry status and no world counters.
                LegacySectionType.S013 -> HomeSection.ReplaySection(
                    headerText = input.section.title,
                    headerAction = input.section.deepLink,
                    sectionItems = contents.map { item ->
                        HomeSection.ReplaySection.ReplayItem(
                            actionUrl = item.actionUrl(),
                            openDatetime = toOffsetDateTime(item.openDatetime),
                            imageUrl = item.thumbnailUrl,
                            worldDisplayName = item.title,
                            userDisplayName = item.userDisplayName ?: "",
                            userIsOfficial = item.userIsCertified ?: false
                        )
                    }
                )
                // Only summary items carry the beta flag. A null flag counts as not beta.
                LegacySectionType.S008 -> HomeSection.SummarySection(
                    headerText = input.section.title,
                    headerAction = input.section.deepLink,
                    sectionItems = contents.map { item ->
                        HomeSection.SummarySection.SummaryItem(
                            actionUrl = item.actionUrl(),
                            imageUrl = item.thumbnailUrl,
                            worldDisplayName = item.title,
                            userAvatarUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            userIsOfficial = item.userIsCertified ?: false,
                            bounds = helper.createBounds(
                                isCertified = item.userIsCertified ?: false,
                                playCount = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                participantCount = item.eventEntryCount,
                            ),
                            isBeta = item.betaEnabled ?: false,
                        )
                    }
                )
                // Schedule items get an entry status but no avatar list and no bounds.
                LegacySectionType.S006 -> HomeSection.ScheduleSection(
                    headerText = input.section.title,
                    headerAction = input.section.deepLink,
                    sectionItems = contents.map { item ->
                        HomeSection.ScheduleSection.ScheduleItem(
                            actionUrl = item.actionUrl(),
                            openDatetime = toOffsetDateTime(item.openDatetime),
                            imageUrl = item.thumbnailUrl,
                            entryStatus = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            worldDisplayName = item.title,
                            userDisplayName = item.userDisplayName ?: "",
                            userIsOfficial = item.userIsCertified ?: false
                        )
                    }
                )
                else -> HomeSection.UndefinedSection
            }
        }.let { ArrayList(it) }
    }

    companion object {
        /**
         * Reads the value as seconds since the epoch, not milliseconds, in the device's current
         * zone. For example, 3600 becomes one hour past the epoch at the local offset. A null
         * input stays null.
         */
        private fun toOffsetDateTime(openDatetime: Long?): OffsetDateTime? {
            return openDatetime
                ?.let {
                    OffsetDateTime.ofInstant(
                        Instant.ofEpochSecond(it),
                        ZoneId.systemDefault()
                    )
                }
        }

        /**
         * Avatars keep the order of entry.users, and at most one trailing marker follows them. A
         * photo URL that is null becomes an empty string.
         */
        private fun buildAvatars(entry: WorldRoomSetLiveEntry): List<UserListItem> {
            return buildList<UserListItem> {
                addAll(entry.users.map { userEntity ->
                    UserListItem.UserItem(
                        id = userEntity.userId,
                        avatarUrl = userEntity.photoUrl ?: ""
                    )
                })
                // Trailing marker for users not listed individually
                if (entry.isMoreSymbol) {
                    // isMoreSymbol takes priority, so a positive moreCount is ignored whenever it
                    // is set.
                    add(UserListItem.MoreDotsItem)
                } else if (entry.moreCount > 0) {
                    // A zero or negative count adds no marker.
                    add(UserListItem.MoreCountItem(entry.moreCount))
                }
            }
        }
    }
}
