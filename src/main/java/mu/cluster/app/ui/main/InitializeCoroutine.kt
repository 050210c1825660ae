/*
 * Sends the user to sign-in when not logged in, then launches tracking setup in a separate view
 * model coroutine whether or not the user is logged in.
 */
package mu.cluster.app.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.main.setupTrackingInfo
import kotlinx.coroutines.launch

internal class InitializeCoroutine(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // 未ログイン時はログイン画面へ
        val isLoggedIn = viewModel.accountRepository.isSignedIn()
        if (!isLoggedIn) {
            viewModel.navChannel.emit(MainDestination.SignIn)
        }

        viewModel.viewModelScope.launch(viewModel.coroutineExceptionHandler) {
            setupTrackingInfo(viewModel)
        }
    }
}
