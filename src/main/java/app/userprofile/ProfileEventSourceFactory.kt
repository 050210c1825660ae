/*
 * Builds a new UserProfileWorldPagingSource for one user each time it is invoked, taking the API
 * client wrapper and page-bounds factory from the view model.
 */
package app.userprofile

import mu.cluster.app.model.User
import mu.cluster.app.ui.userprofile.UserProfileViewModel

class ProfileEventSourceFactory(
    private val viewModel: UserProfileViewModel,
    private val user: User
) : () -> UserProfileWorldPagingSource {
    override fun invoke(): UserProfileWorldPagingSource {
        return UserProfileWorldPagingSource(
            user.userId,
            viewModel.apiClientWrapper,
            viewModel.pageBoundsFactory
        )
    }
}
