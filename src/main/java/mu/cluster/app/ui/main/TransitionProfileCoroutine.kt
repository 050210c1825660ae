/*
 * Looks up the account and emits the profile destination keyed by its username, not by its userId.
 */
package mu.cluster.app.ui.main

internal class TransitionProfileCoroutine(
    private val viewModel: MainViewModel
) {
    // プロフィール画面表示
    suspend operator fun invoke() {
        val username = viewModel.accountRepository.getAccount().username
        viewModel.navChannel.emit(MainDestination.Profile(username))
    }
}
