/*
 * Defines a closed set of section variants, each holding its own list of item records plus, for
 * most variants, a title and deeplink; Undefined carries no data. All variants are immutable data
 * holders with no behavior, so equality and copying come from the data-class machinery. Because
 * the hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package app.ui.common

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType

/**
 * Adding a subclass makes every exhaustive `when` over this type fail to compile until it handles
 * the new case.
 */
sealed class HomeSection {

    /**
     * Data-class equality compares the nested items list element by element, so two sections are
     * equal only if all their items are.
     */
    data class ScheduleSection(
        val title: String,
        val deeplink: String,
        val items: List<ScheduleItem>,
    ) : HomeSection() {

        /**
         * openDateTime is nullable, so any code formatting it must handle the missing case.
         */
        data class ScheduleItem(
            val deeplink: String,
            val openDateTime: OffsetDateTime?,
            val thumbnailUrl: String,
            val eventScheduleType: EventScheduleType,
            val title: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
        )
    }

    data class SummarySection(
        val title: String,
        val deeplink: String,
        val items: List<SummaryItem>,
    ) : HomeSection() {

        data class SummaryItem(
            val deeplink: String,
            val thumbnailUrl: String,
            val title: String,
            val userIconUrl: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
            val summary: PlayStats.Summary,
            val isBeta: Boolean,
        )
    }

    data class ThumbnailSection(
        val title: String,
        val deeplink: String,
        val items: List<ThumbnailItem>,
    ) : HomeSection() {

        data class ThumbnailItem(
            val deeplink: String,
            val thumbnailUrl: String,
        )
    }

    /**
     * Unlike the titled sections, this variant and LiveEntryListSection carry only items, with no
     * title or deeplink.
     */
    data class LiveEntryGridSection(
        val items: List<LiveEntryGridItem>,
    ) : HomeSection() {
        data class LiveEntryGridItem(
            val deeplink: String,
            val primaryButtonDeeplink: String,
            val secondaryButtonDeeplink: String,
            val openDateTime: OffsetDateTime?,
            val eventScheduleType: EventScheduleType,
            val thumbnailUrl: String,
            val title: String,
            val subTitle: String,
            val userIconUrl: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
            val summary: PlayStats.Summary,
            val liveEntryUsers: List<UserListItem>,
        )
    }

    data class LiveEntryListSection(
        val items: List<LiveEntryListItem>,
    ) : HomeSection() {
        /**
         * The fields match LiveEntryGridItem exactly, but the two are distinct types, so neither
         * can be passed where the other is expected.
         */
        data class LiveEntryListItem(
            val deeplink: String,
            val primaryButtonDeeplink: String,
            val secondaryButtonDeeplink: String,
            val openDateTime: OffsetDateTime?,
            val eventScheduleType: EventScheduleType,
            val thumbnailUrl: String,
            val title: String,
            val subTitle: String,
            val userIconUrl: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
            val summary: PlayStats.Summary,
            val liveEntryUsers: List<UserListItem>,
        )
    }

    data class ReplaySection(
        val title: String,
        val deeplink: String,
        val items: List<ReplayItem>,
    ) : HomeSection() {

        data class ReplayItem(
            val deeplink: String,
            val openDateTime: OffsetDateTime?,
            val thumbnailUrl: String,
            val title: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
        )
    }

    /**
     * A single data-free instance; the data object keyword gives it readable toString output and
     * equality by identity.
     */
    data object Undefined : HomeSection()
}
