/*
 * Ranking periods; Weekly is the only one defined here.
 */
package mu.cluster.app.data.db.entity

enum class WorldRankingPeriodType {
    Weekly
}
