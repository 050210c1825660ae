/*
 * Callback that launches CancelFriendRequestAction for the view model in viewModelScope with
 * exceptionHandler as context, returning before it finishes.
 */
package mu.cluster.app.ui.userprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.userprofile.CancelFriendRequestAction

internal class LaunchRefreshTask(
    private val viewModel: UserProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(
            context = viewModel.exceptionHandler,
            block = { CancelFriendRequestAction(viewModel)() }
        )
    }
}
