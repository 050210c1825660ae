/*
 * Forwards a throwable from the edit content to handleErrorSuspend, launched in the view model's
 * scope with its exception handler.
 */
package mu.cluster.app.ui.synefen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import synefen.handleErrorSuspend

internal class ErrorHandler(
    private val viewModel: SyneFenViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            handleErrorSuspend(viewModel, throwable)
        }
    }
}
