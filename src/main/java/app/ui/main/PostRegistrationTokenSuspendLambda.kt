/*
 * Asks the view model's account repository to post the registration token and does nothing else.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainViewModel

internal class PostRegistrationTokenSuspendLambda(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.accountRepository.postRegistrationToken()
    }
}
