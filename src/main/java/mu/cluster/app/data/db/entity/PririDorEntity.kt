/*
 * Holds a last entry time in epoch seconds and the played world, both taken from a
 * PririDorResponse.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.PririDorResponse

data class PririDorEntity(
    val id: Int = 0,
    val lastEntryTime: Long,
    val playedWorld: WorldEntity
) {
    companion object {
        /**
         * Leaves id at its default of 0.
         */
        fun fromResponse(response: PririDorResponse): PririDorEntity {
            return PririDorEntity(
                lastEntryTime = response.lastEntryTime.toEpochSecond(),
                playedWorld = WorldEntity.fromLantaDex(response.detail)
            )
        }
    }
}
