/*
 * Returns a suspend block that, once launched, emits the destination on the view model's
 * navigation stream.
 */
package hot

import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.main.hot.HotNavigation
import mu.cluster.app.ui.main.hot.HotViewModel

object TransitionToContinuation {
    fun transitionTo(viewModel: HotViewModel, destination: HotNavigation): suspend CoroutineScope.() -> Unit = {
        viewModel.navigation.emit(destination)
    }
}
