/*
 * Acts as a coroutine exception handler that passes any uncaught exception to
 * ShowLoadStateErrorCoroutine in a new coroutine on the view model scope.
 */
package app.journal

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mu.cluster.app.ui.journalcontentlist.JournalContentListViewModel

class LoadErrorHandler(
    private val viewModel: JournalContentListViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // A launch is needed because handleException cannot suspend; if viewModelScope is already
        // cancelled, the block never runs.
        viewModel.viewModelScope.launch {
            ShowLoadStateErrorCoroutine(
                viewModel = viewModel,
                error = exception
            ).invoke()
        }
    }
}
