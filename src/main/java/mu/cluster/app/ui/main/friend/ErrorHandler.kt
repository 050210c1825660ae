package mu.cluster.app.ui.main.friend

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Registered under the CoroutineExceptionHandler key, so coroutines launched with it route
 * uncaught failures here.
 */
class ErrorHandler(private val model: FriendViewModel) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
  CoroutineExceptionHandler {

  /**
   * Emits an exception that a launched coroutine did not handle
   * to the view model's error flow.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // A new coroutine is needed because emit suspends and this callback does not.
    model.viewModelScope.launch {
      model.errors.emit(value = exception)
    }
  }
}
