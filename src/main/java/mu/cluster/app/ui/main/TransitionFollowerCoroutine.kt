/*
 * Looks up the signed-in account's userId and emits the follower destination for it on the
 * navigation channel.
 */
package mu.cluster.app.ui.main

internal class TransitionFollowerCoroutine(
    private val viewModel: MainViewModel
) {
    // フォロワー画面表示
    suspend operator fun invoke() {
        val userId = viewModel.accountRepository.getAccount().userId
        viewModel.navChannel.emit(MainDestination.Follower(userId))
    }
}
