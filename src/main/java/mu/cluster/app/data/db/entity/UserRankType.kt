/*
 * Lists three user rank values, whose ordinals follow declaration order.
 */
package mu.cluster.app.data.db.entity

enum class UserRankType {
    Traveler,
    Beginner,
    User,
}
