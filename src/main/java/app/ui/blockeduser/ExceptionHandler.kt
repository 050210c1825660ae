/*
 * Converts uncaught coroutine failures into UI error handling. It is registered under the
 * CoroutineExceptionHandler key and hands each exception to handleErrorCoroutine.
 */
package app.ui.blockeduser

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import mu.cluster.app.ui.blockeduser.BlockedUserViewModel

class ExceptionHandler(
    val viewModel: BlockedUserViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException cannot suspend, so the suspending state and error emits run in a new
        // coroutine in the view model's scope.
        viewModel.viewModelScope.launch {
            handleErrorCoroutine(viewModel, exception)
        }
    }
}
