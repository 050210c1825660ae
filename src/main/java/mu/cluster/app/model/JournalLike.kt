/*
 * Holds a journal's like state, like count and client event timestamp.
 */
package mu.cluster.app.model

data class JournalLike(
    val journalId: String,
    val isLiked: Boolean,
    val likeCount: Long,
    val timestamp: ClientEventTimestamp
)
