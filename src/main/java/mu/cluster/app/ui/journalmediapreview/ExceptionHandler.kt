/*
 * Forwards uncaught coroutine exceptions to the view model. Each exception is emitted on its error
 * events flow from a new coroutine launched in the view model's scope.
 */
package mu.cluster.app.ui.journalmediapreview

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ExceptionHandler(
    private val model: JournalMediaPreviewViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * The trailing let { } discards the launched Job, so this override returns Unit.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        model.viewModelScope.launch {
            model.errorEvents.emit(exception)
        }.let { }
}
