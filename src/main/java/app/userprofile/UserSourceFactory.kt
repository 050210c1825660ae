/*
 * Acts as a factory function that creates a new event paging source for the given user on each
 * call, backed by the view model's API client.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.model.User

class UserSourceFactory(
    private val viewModel: UserProfileViewModel,
    private val user: User,
) : () -> UserProfileEventPagingSource {
    override fun invoke(): UserProfileEventPagingSource {
        return UserProfileEventPagingSource(
            apiClient = viewModel.apiClientWrapper,
            userId = user.userId,
        )
    }
}
