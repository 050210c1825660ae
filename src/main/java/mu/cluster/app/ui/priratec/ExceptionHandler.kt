/*
 * Routes uncaught coroutine failures to the view model: handleException cannot suspend, so it
 * launches a coroutine in viewModelScope that emits the throwable into exceptionsFlow.
 */
package mu.cluster.app.ui.priratec

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ExceptionHandler (val viewModel : PriraTecViewModel) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch {
            // Emit waits until every current collector has taken the exception; if nothing is
            // collecting, the exception is dropped, since the shared flow keeps no replay.
            viewModel.exceptionsFlow.emit(exception)
        }
    }
}
