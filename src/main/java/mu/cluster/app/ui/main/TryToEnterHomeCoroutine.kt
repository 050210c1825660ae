/*
 * Emits the home world destination from createHomeWorld when signed in, otherwise the sign-in
 * destination; each call emits exactly one destination.
 */
package mu.cluster.app.ui.main

internal class TryToEnterHomeCoroutine(
    private val viewModel: MainViewModel
) {
    // ホームワールドに遷移
    suspend operator fun invoke() {
        val isLoggedIn = viewModel.accountRepository.isSignedIn()
        val destination = if (isLoggedIn) {
            viewModel.createHomeWorld()
        } else {
            MainDestination.SignIn
        }
        viewModel.navChannel.emit(destination)
    }
}
