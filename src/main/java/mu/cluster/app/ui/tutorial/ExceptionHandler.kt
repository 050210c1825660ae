/*
 * Forwards uncaught coroutine exceptions into the view model's errorFlow, which collectors read as
 * errorEvents.
 */
package mu.cluster.app.ui.tutorial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ExceptionHandler(private val model: TutorialViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
{
    // This is not a suspend function, so it needs a new coroutine to call the suspending emit.
    override fun handleException(context: CoroutineContext, exception: Throwable)
    {
        model.viewModelScope.launch {
            model.errorFlow.emit(exception)
        }
    }
}
