/*
 * Suspending extension on the account repository whose only step is calling refreshFriends.
 */
package app.realtimesync

import cluster.app.data.repository.AccountRepository

internal suspend fun AccountRepository.FriendRequestCoroutine() {
    refreshFriends()
}
