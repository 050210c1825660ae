/*
 * Immutable UI model for a craft detail screen; it holds data only and has no logic. Parts that
 * can take several shapes are nested sealed classes, so readers branch on them with an exhaustive
 * when. Utilization appears both in Metadata and in each Publication case.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.ui.common.PlayStats
import mu.cluster.api.models.CraftDetailResponse
import java.time.OffsetDateTime

data class JaltaVexDetail(
    val wrsId: String,
    val name: String,
    val thumbnailUrl: String,
    val webUrl: String,
    val adjustEventToken: String?,
    val owner: Owner,
    val followerCountByOwner: Long,
    val isOwned: Boolean,
    val publication: Publication,
    val playingUsers: PlayingUsers,
    val metadata: Metadata,
    val craftUseType: CraftDetailResponse.CraftUseType,
) {
    data class Metadata(
        val utilization: Utilization,
        val venueSize: Long,
        val createdAt: OffsetDateTime,
        val updatedAt: OffsetDateTime?,
    )

    data class Owner(
        val userId: String,
        val username: String?,
        val photoUrl: String?,
        val displayName: String?,
        val isCertified: Boolean,
    )

    /**
     * Empty carries no users at all, while Existing pairs the listed users with a MoreEntry that
     * says what follows the list.
     */
    sealed class PlayingUsers {
        data object Empty : PlayingUsers()

        data class Existing(
            val users: List<PlayingUser>,
            val moreEntry: MoreEntry,
        ) : PlayingUsers() {
            /**
             * The three variants are a numeric count, nothing, or a bare symbol with no count
             * attached.
             */
            sealed class MoreEntry {
                data class Counting(val count: Int) : MoreEntry()

                data object Nothing : MoreEntry()

                data object Symbol : MoreEntry()
            }

            data class PlayingUser(
                val photoUrl: String,
                val displayName: String,
            )
        }
    }

    sealed class Publication {
        /**
         * Published repeats its own id, name, thumbnail and ownership flag, kept apart from the
         * outer fields, and adds a stats summary.
         */
        data class Published(
            val wrsId: String,
            val name: String,
            val thumbnailUrl: String,
            val isOwned: Boolean,
            val worldStatsSummary: PlayStats.Summary,
            val utilization: Utilization,
        ) : Publication()

        data class Unpublished(
            val utilization: Utilization,
        ) : Publication()
    }

    /**
     * Only the two calculated cases carry an Int, and each holds its own value.
     */
    sealed class Utilization {
        data object NotCalculated : Utilization()

        data class WithInCapacity(val value: Int) : Utilization()

        data class OverCapacity(val value: Int) : Utilization()
    }
}
