/*
 * Flattens an API RoomSummary into a local event record: the privacy type becomes its string
 * value, reservation times become epoch seconds, and the owner converts through
 * UserEntity.fromResponse.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.RoomSummary

/**
 * mainRoomId receives the summary's id, while worldRoomSetId is copied from its own field.
 */
data class EventEntity(
    val worldRoomSetId: String,
    val mainRoomId: String,
    val name: String,
    val privacyType: String,
    val webUrl: String,
    val detail: Detail,
    val reservation: Reservation,
    val owner: UserEntity
) {
    companion object {
        /**
         * toEpochSecond drops fractions of a second, so an open time of 12:00:00.750 is stored as
         * 12:00:00.
         */
        fun fromRoomSummary(summary: RoomSummary): EventEntity =
            EventEntity(
                summary.worldRoomSetId,
                summary.id,
                summary.name,
                summary.privacyType.value,
                summary.webUrl,
                Detail(
                    description = summary.detail.description,
                    subtitle = summary.detail.subtitle,
                    photoUrl = summary.detail.photoUrl,
                    originalPhotoUrl = summary.detail.originalPhotoUrl,
                    hashtag = summary.detail.hashtag),
                Reservation(
                    openDatetime = summary.reservation.openDatetime.toEpochSecond(),
                    closeDatetime = summary.reservation.closeDatetime.toEpochSecond()),
                UserEntity.fromResponse(summary.owner)
            )
    }

    /**
     * Every field is nullable with a null default, so a partly filled Detail can be built.
     */
    data class Detail(
        val description: String? = null,
        val hashtag: String? = null,
        val originalPhotoUrl: String? = null,
        val photoUrl: String? = null,
        val subtitle: String? = null
    )

    // Unix time seconds
    data class Reservation(
        val closeDatetime: Long,
        val openDatetime: Long
    )
}
