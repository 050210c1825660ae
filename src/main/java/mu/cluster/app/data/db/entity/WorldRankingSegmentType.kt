/*
 * Lists the segments that a world ranking can be split into.
 */
package mu.cluster.app.data.db.entity

/**
 * ワールドランキングのセグメントの種類
 */
enum class WorldRankingSegmentType {
    Social,
    Game,
    Art,
}
