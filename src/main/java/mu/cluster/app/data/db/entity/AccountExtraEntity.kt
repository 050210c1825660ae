/*
 * Mutable per-account badge counters, zero by default; accountId defaults to 1.
 */
package mu.cluster.app.data.db.entity

data class AccountExtraEntity(
    val accountId: Long = 1,
    var friendBadgeCount: Int = 0,
    var messageBadgeCount: Int = 0
)
