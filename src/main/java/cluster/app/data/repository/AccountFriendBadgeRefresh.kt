/*
 * Counts friends whose status is a received request and stores that number as the friend badge on
 * the account extra row.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.AccountExtraEntity
import mu.cluster.app.data.db.entity.FriendStatus

class AccountFriendBadgeRefresh(
    private val repository: AccountRepository,
){

    suspend operator fun invoke(){
        val friendUserCount = repository.friendUserSaver.queryFriends()
            .count { it.friendStatus == FriendStatus.ReceivedRequest }
        // Updates the stored row for account id 1 when it exists; otherwise a new entity holding
        // only the badge count is inserted.
        val entity = repository.accountExtraDao.getByAccountId(1L)
            ?.apply { friendBadgeCount = friendUserCount }
            ?: AccountExtraEntity(
                friendBadgeCount = friendUserCount,
            )
        repository.accountExtraDao.insert(entity)
    }
}
