/*
 * Handles uncaught coroutine exceptions by launching a new coroutine in the view model's scope.
 * That coroutine emits the throwable to errorEvents, because emit suspends and handleException
 * cannot.
 */
package mu.cluster.app.ui.emailverification

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(private val model: EmailVerificationViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.viewModelScope.launch { ExceptionEmitter(model, exception).invoke() }
    }
}
