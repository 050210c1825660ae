package app.ui.common

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.EventScheduleType

/**
 * Closed set of home-screen section shapes, so a `when` over a HomeSection must cover every
 * subclass, Undefined included, or it will not compile once a new one is added.
 */
sealed class HomeSection {

    data class S006(
        val title: String,
        val deeplink: String,
        val items: List<S006Item>,
    ) : HomeSection() {

        data class S006Item(
            val deeplink: String,
            val openDateTime: OffsetDateTime?,
            val thumbnailUrl: String,
            val eventScheduleType: EventScheduleType,
            val title: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
        )
    }

    data class S008(
        val title: String,
        val deeplink: String,
        val items: List<S008Item>,
    ) : HomeSection() {

        data class S008Item(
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

    data class S009(
        val title: String,
        val deeplink: String,
        val items: List<S009Item>,
    ) : HomeSection() {

        data class S009Item(
            val deeplink: String,
            val thumbnailUrl: String,
        )
    }

    /**
     * Unlike S006, S008, S009 and S013, this section carries no title or deeplink of its own, only
     * items.
     */
    data class S011(
        val items: List<S011Item>,
    ) : HomeSection() {
        /**
         * Field for field the same as S012Item, yet a distinct type: an S011Item can never be
         * passed where an S012Item is expected, and equality never holds across the two.
         */
        data class S011Item(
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

    data class S012(
        val items: List<S012Item>,
    ) : HomeSection() {
        data class S012Item(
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

    data class S013(
        val title: String,
        val deeplink: String,
        val items: List<S013Item>,
    ) : HomeSection() {

        data class S013Item(
            val deeplink: String,
            val openDateTime: OffsetDateTime?,
            val thumbnailUrl: String,
            val title: String,
            val userDisplayName: String,
            val isCertifiedUser: Boolean,
        )
    }

    /**
     * Single shared instance with no data; it keeps the hierarchy total for a section that has no
     * matching shape here.
     */
    data object Undefined : HomeSection()
}
