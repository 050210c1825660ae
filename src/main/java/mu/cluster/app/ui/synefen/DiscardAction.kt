/*
 * Runs when the user confirms discarding changes, emitting the Finish effect from the view model's
 * scope.
 */
package mu.cluster.app.ui.synefen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DiscardAction(
    private val viewModel: SyneFenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.transitionTo(SyneFenViewModel.Effect.Finish)
        }
    }
}
