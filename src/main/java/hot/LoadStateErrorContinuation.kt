/*
 * Returns a suspend block that emits the given error on the view model's loadStateErrors stream
 * once launched.
 */
package hot

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.hot.HotViewModel

object LoadStateErrorContinuation {
    fun showLoadStateError(viewModel: HotViewModel, error: Throwable): suspend CoroutineScope.() -> Unit = {
        viewModel.loadStateErrors.emit(error)
    }
}
