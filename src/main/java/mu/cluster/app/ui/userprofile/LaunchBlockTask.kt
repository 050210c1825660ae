/*
 * Callback that launches BlockUserAction in the view model's viewModelScope, with exceptionHandler
 * added to the coroutine context.
 */
package mu.cluster.app.ui.userprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.userprofile.BlockUserAction

internal class LaunchBlockTask(
    private val viewModel: UserProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(
            context = viewModel.exceptionHandler,
            block = { BlockUserAction(viewModel)() }
        )
    }
}
