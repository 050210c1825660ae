/*
 * Loads the friends saved locally by the account repository and turns each entity into a User.
 */
package cluster.app.data.repository

import mu.cluster.app.model.User

class FriendUsersLoader(private val repository: AccountRepository) {
    suspend operator fun invoke(): List<User> {
        return repository.friendUserSaver.queryFriends().map { User.fromEntity(it) }
    }
}
