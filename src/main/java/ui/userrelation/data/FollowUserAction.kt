/*
 * Follows a listed user through the view model's account repository, converting the
 * BlockedUserItem to a User and passing the analytics screen along.
 */
package ui.userrelation.data

import app.analytics2.AnalyticsScreen
import app.ui.common.BlockedUserItem
import mu.cluster.app.model.User
import mu.cluster.app.ui.userrelation.UserRelationViewModel

internal class FollowUserAction(
    private val model: UserRelationViewModel,
    private val followRequest: AnalyticsScreen,
    private val listUser: BlockedUserItem,
) {
    /**
     * Suspends until the follow call returns, and anything it throws reaches the caller.
     */
    internal suspend fun execute() {
        model
            .accountRepository
            .follow(
                followRequest,
                User.fromListUser(listUser),
            )
    }
}
