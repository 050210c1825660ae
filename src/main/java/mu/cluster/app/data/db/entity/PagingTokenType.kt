/*
 * Kinds of paged list that a PagingTokenEntity token belongs to.
 */
package mu.cluster.app.data.db.entity

enum class PagingTokenType {
    MessageThreadList,
    HotSpace,
    WorldRankingWeeklySocial,
    WorldRankingWeeklyGame,
    WorldRankingWeeklyArt
}
