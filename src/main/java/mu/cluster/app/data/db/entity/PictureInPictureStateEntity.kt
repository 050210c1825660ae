/*
 * Room row holding the last picture-in-picture timestamp in epoch seconds, plus a portal flag.
 * create stamps the current time.
 */
package mu.cluster.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

@Entity(tableName = "pictureInPictureState")
data class PictureInPictureStateEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val lastPictureInPictureDateTime: Long,
    val canPutPortal: Boolean
) {
    /**
     * True while the stamp is newer than now minus four frequencySec periods. With frequencySec at
     * 1, a stamp from 3 seconds ago counts and one from 5 seconds ago does not.
     */
    val isPictureInPictureMode: Boolean
        get() = OffsetDateTime.now().minusSeconds(frequencySec * 4).isBefore(
            OffsetDateTime.ofInstant(Instant.ofEpochSecond(lastPictureInPictureDateTime), ZoneOffset.UTC)
        )

    companion object {
        const val frequencyMillSec = 1000L
        const val frequencySec = 1L

        fun create(canPutPortal: Boolean): PictureInPictureStateEntity {
            return PictureInPictureStateEntity(
                lastPictureInPictureDateTime = OffsetDateTime.now().toEpochSecond(),
                canPutPortal = canPutPortal
            )
        }
    }
}
