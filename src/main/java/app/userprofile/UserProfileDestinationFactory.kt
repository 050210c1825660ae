/*
 * Builds a fresh UserProfileJournalPagingSource, imported here under the alias
 * UserProfileDestination, for one user each time it is invoked, wiring in the view model's API
 * client and account repository.
 */
package app.userprofile

import mu.cluster.app.ui.userprofile.UserProfileViewModel
import mu.cluster.app.model.User
import app.userprofile.UserProfileJournalPagingSource as UserProfileDestination

class UserProfileDestinationFactory(
    private val viewModel: UserProfileViewModel,
    private val user: User
) : () -> UserProfileDestination {
    override fun invoke(): UserProfileDestination {
        return UserProfileDestination(
            uuidGenerator = viewModel.navArgs,
            userId = user.userId,
            apiClientWrapper = viewModel.apiClientWrapper,
            accountRepository = viewModel.accountRepository
        )
    }
}
