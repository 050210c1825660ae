/*
 * Routes a returning user and does nothing if they are not signed in. With the tutorial completed,
 * they go to the deeplink, or to the main screen when there is none. Otherwise they go to the
 * tutorial, which receives the deeplink, possibly null.
 */
package mu.cluster.app.ui.signin.signinsignup

import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.Destination

internal suspend fun navigateForResumeJob(viewModel: SignInSignUpViewModel) {
    if (!viewModel.accountRepository.isSignedIn())
        return

    val account = viewModel.accountRepository.getAccount()
    if (account.isTutorialCompleted) {
        viewModel.deeplink
            ?.let { d ->
                viewModel.transitionTo(Destination.DeeplinkDestination(d))
            }
            ?: viewModel.transitionTo(Destination.MainDestination)
    } else {
        viewModel.transitionTo(Destination.TutorialDestination(viewModel.deeplink))
    }
}
