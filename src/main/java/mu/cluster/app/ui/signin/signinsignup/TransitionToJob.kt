/*
 * Forwards the destination to the view model's destinations flow; emit may suspend.
 */
package mu.cluster.app.ui.signin.signinsignup

import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.Destination

internal suspend fun transitionToJob(viewModel: SignInSignUpViewModel, destination: Destination) {
    viewModel.destinations.emit(destination)
}
