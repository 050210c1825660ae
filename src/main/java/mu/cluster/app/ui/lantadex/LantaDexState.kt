package mu.cluster.app.ui.lantadex

import roomentry.RoomEntryType
import android.net.Uri
import app.ui.common.PlayStats
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.WorldCategory

/**
 * What the world detail list shows: header image, category and title with play stats and like,
 * the creator row with its follow status, and the expandable description section.
 */
data class LantaDexState(
    val thumbnailUrl: String,
    val category: WorldCategory,
    val name: String,
    val playStats: PlayStats.Detail,
    val isLiked: Boolean,
    val creator: CreatorState,
    val friendStatus: FriendStatus,
    val followerCount: Long,
    val description: String,
    val createdAt: String,
    val updatedAt: String,
    val visitCount: Long,
    val likeCount: Long,
    val wrsId: String,
    val url: String,
    val venueSize: Long,
    val adjustEventToken: String,
    /** How the user may enter the world; null until known. */
    val roomEntryType: RoomEntryType? = null,
) {
    /**
     * The world's creator as the creator row shows it; the name may be missing.
     */
    data class CreatorState(
        val iconUrl: Uri?,
        val name: String?,
        val badge: String?,
        val userId: String,
        val username: String,
    )
}
