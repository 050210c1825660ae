/*
 * Holds one content item of a section as a flat record whose nullable field groups fill only for
 * the card kinds that carry them. fromResponse builds it from an API Content, turning missing
 * strings into empty strings and datetimes into epoch seconds, and the member functions derive
 * display values from the stored fields.
 */
package mu.cluster.app.data.db.entity

import android.view.View
import mu.cluster.api.models.Content

data class SectionContentEntity(
    val id: Int = 0,
    val sectionId: String,

    val sortNumber: Int,
    val title: String,
    val subTitle: String,
    val thumbnailUrl: String,
    val originalImageUrl: String,
    val url: String,
    val deepLink: String,

    // Live Card
    val liveEntryCount: Long? = null,
    val openDatetime: Long? = null,
    val closeDatetime: Long? = null,
    val eventStatus: EventStatus? = null,

    // World RoomSet
    val worldLikeCount: Long? = null,
    val worldPlayCount: Long? = null,

    // Event
    val eventEntryCount: Long? = null,
    val betaEnabled: Boolean? = null,

    // Creator
    val userId: String? = null,
    val username: String? = null,
    val userDisplayName: String? = null,
    val userPhotoUrl: String? = null,
    val userBio: String? = null,
    val userDeleted: Boolean? = null,
    val userIsCertified: Boolean? = null,

    val liveEntry: WorldRoomSetLiveEntry? = null,
    val primaryButtonUrl: String? = null,
    val secondaryButtonUrl: String? = null,

) {

    /**
     * Shifts sortNumber down by one, so sortNumber 3 gives index 2 and sortNumber 0 gives -1.
     */
    fun contentIndex(): Int = sortNumber - 1

    /**
     * fromResponse turns a null deepLink into "", so a missing deep link falls back to url.
     */
    fun actionUrl(): String = if (deepLink.isNotEmpty()) deepLink else url

    /**
     * GONE hides the view without keeping its space, so an empty subtitle takes no room in the
     * layout.
     */
    fun subTitleVisibility(): Int = if (subTitle.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Passes the raw nullable values straight through; any missing-date handling happens in
     * EventScheduleType.get.
     */
    fun eventScheduleType(): EventScheduleType = EventScheduleType.get(openDatetime, closeDatetime, eventStatus)


    companion object {

        // sortNumber comes from the caller, not from content, and id stays 0. liveEntryCount is
        // always 0L. A null user leaves every user field null. Enum valueOf throws
        // IllegalArgumentException when the status value matches no EventStatus name.
        fun fromResponse(content: Content, sectionId: String, sortNumber: Int): SectionContentEntity {
            return SectionContentEntity(
                sectionId = sectionId,
                sortNumber = sortNumber,
                title = content.title ?: "",
                subTitle = content.subTitle ?: "",
                thumbnailUrl = content.thumbnailUrl ?: "",
                originalImageUrl = content.originalImageUrl ?: "",
                url = content.url ?: "",
                deepLink = content.deepLink ?: "",
                liveEntryCount = 0L,
                openDatetime = content.openDatetime?.toEpochSecond(),
                closeDatetime = content.closeDatetime?.toEpochSecond(),
                eventStatus = content.eventStatus?.let { EventStatus.valueOf(it.value) },
                worldLikeCount = content.likeCount,
                worldPlayCount = content.playCount,
                eventEntryCount = content.eventEntryCount,
                betaEnabled = content.betaEnabled,
                userId = content.user?.userId,
                username = content.user?.username,
                userDisplayName = content.user?.displayName,
                userPhotoUrl = content.user?.photoUrl,
                userBio = content.user?.bio,
                userDeleted = content.user?.isDeleted,
                userIsCertified = content.user?.isCertified,
                liveEntry = content.liveEntry?.let { WorldRoomSetLiveEntry.fromApiResponseLiveEntry(it) },
                primaryButtonUrl = content.primaryButtonUrl,
                secondaryButtonUrl = content.secondaryButtonUrl
            )
        }

    }

}
