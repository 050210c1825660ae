/*
 * Routes uncaught coroutine failures into the view model's error state by keying this handler as a
 * CoroutineExceptionHandler context element.
 */
package mu.cluster.app.ui.pellelio

import androidx.lifecycle.viewModelScope
import app.ui.common.wrapByConsumable as errorOf
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ViewModelExceptionHandler(private val model: PelleLioViewModel) :
  AbstractCoroutineContextElement(
    CoroutineExceptionHandler,
  ),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    with(model) {
      // A new viewModelScope coroutine applies the update on that scope's main dispatcher,
      // whichever thread raised the exception.
      viewModelScope.launch {
        errorState.value = exception.errorOf()
      }
    }
  }
}
