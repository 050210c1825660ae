/*
 * Converts stored home sections with their content rows into HomeSection UI models, choosing the
 * model by each section's legacy type. mapSections walks the input in order and builds one model
 * per section, so output length and order match the input. Companion helpers turn epoch-second
 * timestamps into system-zone date-times and live-entry user lists into avatar rows, and the
 * injected PageBoundsFactory builds each item's play and like summary. Sections of unrecognised
 * types become HomeSection.Undefined rather than being dropped.
 */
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
 * The injected helper is used only to build the summary values of live-entry and summary items.
 */
class SectionMapper @Inject constructor(
    private val helper: PageBoundsFactory,
) {

    /**
     * Returns a new ArrayList, empty for an empty input. Sections are mapped independently, so
     * duplicate sections yield duplicate models.
     */
    fun mapSections(
        sectionWithContents: List<SectionWithContent>,
    ): ArrayList<HomeSection> {
        return sectionWithContents.map { input ->
            val contents = input.contents
            // S006, S008, S009, S011, S012 and S013 each get their own model; any other value maps
            // to Undefined.
            when (input.section.sectionType()) {
                // Thumbnail sections keep the section title and deeplink, and each item carries
                // just its action URL and thumbnail.
                LegacySectionType.S009 -> HomeSection.ThumbnailSection(
                    title = input.section.title,
                    deeplink = input.section.deepLink,
                    items = contents.map { item ->
                        HomeSection.ThumbnailSection.ThumbnailItem(
                            deeplink = item.actionUrl(),
                            thumbnailUrl = item.thumbnailUrl
                        )
                    }
                )
                // Live-entry grid sections carry no section title or deeplink. Null button URLs,
                // user photo and display name become empty strings, a null certified flag becomes
                // false, and that same flag is passed as playCountInvisible to the summary
                // builder.
                LegacySectionType.S011 -> HomeSection.LiveEntryGridSection(
                    items = contents.map { item ->
                        HomeSection.LiveEntryGridSection.LiveEntryGridItem(
                            deeplink = item.actionUrl(),
                            primaryButtonDeeplink = item.primaryButtonUrl ?: "",
                            secondaryButtonDeeplink = item.secondaryButtonUrl ?: "",
                            openDateTime = toOffsetDateTime(item.openDatetime),
                            eventScheduleType = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            thumbnailUrl = item.thumbnailUrl,
                            title = item.title,
                            subTitle = item.subTitle,
                            userIconUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            isCertifiedUser = item.userIsCertified ?: false,
                            summary = helper.createBounds(
                                playCountInvisible = item.userIsCertified ?: false,
                                playCountFromStats = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                legacyPlayCount = item.eventEntryCount,
                            ),
                            liveEntryUsers = item.liveEntry?.let { entry -> buildAvatars(entry) } ?: listOf()
                        )
                    }
                )
                // Same per-item mapping as S011, wrapped in LiveEntryListItem and
                // LiveEntryListSection instead; the two branches are separate copies, so a field
                // changed in one does not reach the other.
                LegacySectionType.S012 -> HomeSection.LiveEntryListSection(
                    items = contents.map { item ->
                        HomeSection.LiveEntryListSection.LiveEntryListItem(
                            deeplink = item.actionUrl(),
                            primaryButtonDeeplink = item.primaryButtonUrl ?: "",
                            secondaryButtonDeeplink = item.secondaryButtonUrl ?: "",
                            openDateTime = toOffsetDateTime(item.openDatetime),
                            eventScheduleType = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            thumbnailUrl = item.thumbnailUrl,
                            title = item.title,
                            subTitle = item.subTitle,
                            userIconUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            isCertifiedUser = item.userIsCertified ?: false,
                            summary = helper.createBounds(
                                playCountInvisible = item.userIsCertified ?: false,
                                playCountFromStats = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                legacyPlayCount = item.eventEntryCount,
                            ),
                            liveEntryUsers = item.liveEntry?.let { entry -> buildAvatars(entry) } ?: listOf()
                        )
                    }
                )
                // Replay items keep open time, thumbnail, title and user name and certification;
                // no schedule type, buttons or summary are computed.
                LegacySectionType.S013 -> HomeSection.ReplaySection(
                    title = input.section.title,
                    deeplink = input.section.deepLink,
                    items = contents.map { item ->
                        HomeSection.ReplaySection.ReplayItem(
                            deeplink = item.actionUrl(),
                            openDateTime = toOffsetDateTime(item.openDatetime),
                            thumbnailUrl = item.thumbnailUrl,
                            title = item.title,
                            userDisplayName = item.userDisplayName ?: "",
                            isCertifiedUser = item.userIsCertified ?: false
                        )
                    }
                )
                // Summary items have no dates or schedule type but add the PageBoundsFactory
                // summary and the beta flag, with null meaning false.
                LegacySectionType.S008 -> HomeSection.SummarySection(
                    title = input.section.title,
                    deeplink = input.section.deepLink,
                    items = contents.map { item ->
                        HomeSection.SummarySection.SummaryItem(
                            deeplink = item.actionUrl(),
                            thumbnailUrl = item.thumbnailUrl,
                            title = item.title,
                            userIconUrl = item.userPhotoUrl ?: "",
                            userDisplayName = item.userDisplayName ?: "",
                            isCertifiedUser = item.userIsCertified ?: false,
                            summary = helper.createBounds(
                                playCountInvisible = item.userIsCertified ?: false,
                                playCountFromStats = item.worldPlayCount,
                                likeCount = item.worldLikeCount,
                                legacyPlayCount = item.eventEntryCount,
                            ),
                            isBeta = item.betaEnabled ?: false,
                        )
                    }
                )
                // Schedule items pair the open time with the schedule type derived from open time,
                // close time and status, but carry no summary or avatars.
                LegacySectionType.S006 -> HomeSection.ScheduleSection(
                    title = input.section.title,
                    deeplink = input.section.deepLink,
                    items = contents.map { item ->
                        HomeSection.ScheduleSection.ScheduleItem(
                            deeplink = item.actionUrl(),
                            openDateTime = toOffsetDateTime(item.openDatetime),
                            thumbnailUrl = item.thumbnailUrl,
                            eventScheduleType = EventScheduleType.get(
                                item.openDatetime,
                                item.closeDatetime,
                                item.eventStatus
                            ),
                            title = item.title,
                            userDisplayName = item.userDisplayName ?: "",
                            isCertifiedUser = item.userIsCertified ?: false
                        )
                    }
                )
                else -> HomeSection.Undefined
            }
        }.let { ArrayList(it) }
    }

    companion object {
        /**
         * Null passes through as null. Otherwise the value is read as seconds since the epoch, not
         * milliseconds, in the system default zone; for example 0 becomes 1970-01-01T00:00Z in a
         * UTC zone, or 1970-01-01T09:00+09:00 in a UTC+9 zone.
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
         * Lists each user in entry order as a User item, a missing photo URL becoming an empty
         * string, then appends at most one trailing marker.
         */
        private fun buildAvatars(entry: WorldRoomSetLiveEntry): List<UserListItem> {
            return buildList<UserListItem> {
                addAll(entry.users.map { userEntity ->
                    UserListItem.User(
                        userId = userEntity.userId,
                        photoUrl = userEntity.photoUrl ?: ""
                    )
                })
                // Trailing marker for users not listed individually
                if (entry.isMoreSymbol) {
                    // isMoreSymbol takes precedence: when set, the dots marker is added even if
                    // moreCount is positive.
                    add(UserListItem.MoreDots)
                } else if (entry.moreCount > 0) {
                    // For example, three users with moreCount 5 give four items ending in
                    // MoreCount(5); zero or a negative count adds nothing.
                    add(UserListItem.MoreCount(entry.moreCount))
                }
            }
        }
    }
}
