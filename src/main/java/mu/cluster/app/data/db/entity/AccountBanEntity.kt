/*
 * Records whether one account is banned; accountId defaults to 1 when it is not given.
 */
package mu.cluster.app.data.db.entity

data class AccountBanEntity(
    val accountId: Long = 1,
    val isBanned: Boolean
)
