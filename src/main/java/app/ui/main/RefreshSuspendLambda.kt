/*
 * Refreshes the message thread badge count, the account and the coins.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.MainViewModel

internal class RefreshSuspendLambda(
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        // Launched separately, so run does not wait for the badge refresh before the account and
        // coin refreshes.
        viewModel.viewModelScope.launch(viewModel.coroutineExceptionHandler) {
            RefreshMessageThreadBadgeCount(viewModel).run()
        }
        viewModel.accountRepository.refreshAccount()
        viewModel.refreshCoins()
    }

}
