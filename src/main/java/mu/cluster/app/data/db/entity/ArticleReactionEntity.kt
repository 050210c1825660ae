/*
 * Reaction counts for one article; userReaction may be null.
 */
package mu.cluster.app.data.db.entity

data class ArticleReactionEntity(
    val articleId: String,
    val heart: Long,
    val thumbsUp: Long,
    val smile: Long,
    val userReaction: String?
)
