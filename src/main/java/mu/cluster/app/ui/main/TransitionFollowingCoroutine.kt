/*
 * Looks up the signed-in account's userId and emits the following destination for it on the
 * navigation channel.
 */
package mu.cluster.app.ui.main

internal class TransitionFollowingCoroutine(
    private val viewModel: MainViewModel
) {
    // フォロー中画面表示
    suspend operator fun invoke() {
        val userId = viewModel.accountRepository.getAccount().userId
        viewModel.navChannel.emit(MainDestination.Following(userId))
    }
}
