/*
 * Coroutine exception handler for the journal detail view model that turns uncaught failures into
 * events.
 */
package em

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mu.cluster.app.ui.journaldetail.JournalDetailViewModel

internal class JournalDetailExceptionHandler(private val viewModel: JournalDetailViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * handleException is not suspending, so the exception is emitted to mutableEvents from a new
     * coroutine in viewModelScope.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch {
            viewModel.mutableEvents.emit(exception)
        }
    }
}
